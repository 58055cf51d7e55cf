/*
 * Runs one NativeBridge account call chosen by kind, passing the captured value, and returns that
 * call's result unchanged. The call runs on whichever thread calls invoke.
 */
package unnamed;

import com.renvenor.app.NativeBridge;

/** Account operations over one captured string (data dir or e-mail); each returns the native result code. */
public final class ResultLambda implements Callback {
    public final String value;
    public final byte kind;

    public ResultLambda(String value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        NativeBridge bridge = NativeBridge.INSTANCE;
        // Kinds 1 to 5 pick a specific call. Any other value, 0 included, reaches the default
        // branch.
        switch (kind) {
            case 1:
                return bridge.nativeRestoreAccount(value);
            case 2:
                return bridge.nativeRefreshAccount(value);
            case 3:
                return bridge.nativeLogout(value);
            case 4:
                return bridge.nativeClaimTrial(value);
            case 5:
                return bridge.nativeRequestRegistrationCode(value);
            // The fallback means a kind outside 1 to 5 still makes a native call, namely
            // nativePasswordResetRequest with value.
            default:
                return bridge.nativePasswordResetRequest(value);
        }
    }
}
