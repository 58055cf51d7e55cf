package unnamed;

import android.content.Context;

import com.renvenor.app.MainActivity;

import kotlin.Unit;

/** Activity actions (update: 1 open the dialog, 2 and 6 install, 3 close the dialog, 5 retry the required check) and lazy initialisers: 4 the app preferences, 7 the credential vault. */
public final class ActionFactory implements Callback {
    public final MainActivity activity;
    public final byte kind;

    public ActionFactory(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MainActivity activity = this.activity;
        switch (kind) {
            case 1:
                activity.updateDialogVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
            case 6:
                activity.installDownloadedUpdate();
                return Unit.INSTANCE;
            case 3:
                activity.updateDialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                activity.startRequiredUpdateCheck();
                return Unit.INSTANCE;
            case 4:
                return activity.getSharedPreferences("renvenor_prefs", Context.MODE_PRIVATE);
            case 7:
                return new CredentialVault(activity);
            default:
                throw new IllegalStateException("ActionFactory kind " + kind);
        }
    }
}
