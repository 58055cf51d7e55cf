package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The CA export that ScreenHost hands the logged-in screen as its ContentScope: the export's
 * states. As the host action it starts the export (CertExportCoroutine); as the folder picker's
 * result handler it keeps the chosen folder (CaExportFolder) and exports into it.
 */
public final class CertExportHost implements ContentScope, Callback, StateSaver {
    public final MutableState errorMessage = Sets.mutableStateOf(null);
    public final MutableState prepared = Sets.mutableStateOf(Boolean.FALSE);
    public final MutableState fileName = Sets.mutableStateOf(null);
    public final MutableState savedPath = Sets.mutableStateOf(null);
    public final MutableState locationRequested = Sets.mutableStateOf(Boolean.FALSE);
    public final MutableState busy = Sets.mutableStateOf(Boolean.FALSE);
    public final SharedPreferences prefs;
    public final Context context;
    public final CoroutineScope coroutines;
    public ActivityResultLauncher folderPicker;

    public CertExportHost(SharedPreferences prefs, Context context, CoroutineScope coroutines) {
        this.prefs = prefs;
        this.context = context;
        this.coroutines = coroutines;
    }

    /** Starts the CA export unless one runs. */
    @Override
    public Object invoke() {
        if (!(Boolean) busy.getValue()) {
            busy.setValue(Boolean.TRUE);
            errorMessage.setValue(null);
            savedPath.setValue(null);
            BuildersKt.launch(coroutines, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2)
                    new CertExportCoroutine(prefs, folderPicker, context, errorMessage, prepared, fileName, savedPath,
                            locationRequested, busy));
        }
        return Unit.INSTANCE;
    }

    /** The folder picker's result: a document tree Uri, or null when cancelled. */
    @Override
    public Object invoke(Object folder) {
        locationRequested.setValue(Boolean.FALSE);
        if (folder != null) {
            context.getContentResolver().takePersistableUriPermission((Uri) folder,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            prefs.edit().putString(CaExportFolder.KEY, folder.toString()).apply();
            invoke();
        }
        return Unit.INSTANCE;
    }
}
