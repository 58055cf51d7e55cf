package unnamed;

import android.content.Context;

import com.renvenor.app.NativeBridge;

import java.io.File;
import java.nio.file.Files;

import kotlin.Unit;

/** CA export steps on IO: 2 prepares the CA (nativeEnsureMitmCa, result code), 3 reads its certificate (files/mitm/ca.crt). */
public final class CaPrepareStep extends BaseContinuation implements Invokable {
    public final Context context;
    public final int kind;

    public CaPrepareStep(Context context, Continuation continuation, int kind) {
        this.context = context;
        this.kind = kind;
        super(2, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CaPrepareStep) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CaPrepareStep(context, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        File dataDir = context.getFilesDir();
        if (kind == 2) {
            return NativeBridge.INSTANCE.nativeEnsureMitmCa(dataDir.getAbsolutePath());
        }
        try {
            return Files.readAllBytes(new File(new File(dataDir, "mitm"), "ca.crt").toPath());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
