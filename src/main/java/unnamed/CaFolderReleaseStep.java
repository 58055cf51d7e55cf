package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

/** CA export, kind 1: gives up a stored folder that can no longer be written (releases its grant). */
public final class CaFolderReleaseStep extends BaseContinuation implements Invokable {
    public final Context context;
    public final Uri folder;
    public final int kind;

    public CaFolderReleaseStep(Context context, Uri folder, Continuation continuation, int kind) {
        this.context = context;
        this.folder = folder;
        this.kind = kind;
        super(2, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CaFolderReleaseStep) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CaFolderReleaseStep(context, folder, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        try {
            context.getContentResolver().releasePersistableUriPermission(folder,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (SecurityException ignored) {
            // no grant left to release
        }
        return Unit.INSTANCE;
    }
}
