/*
 * Coroutine body for a LaunchedEffect that mirrors activity.isVpnServiceRunning into vpnActive
 * once a second. invoke builds a fresh copy through create, bound to the given continuation, and
 * starts it. create copies every captured field, kind included.
 */
package unnamed;

import com.renvenor.app.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/** Kind 1: LaunchedEffect(Unit) that follows the service: polls isVpnServiceRunning into vpnActive. */
public final class SyncFlow extends BaseContinuation implements Invokable {
    public final MainActivity activity;
    public final Ref ref;
    public final MutableState vpnActive;
    public final MutableState requested;
    public final MutableState message;
    public final MutableState request;
    public final byte kind;

    public SyncFlow(MainActivity activity, Ref ref, MutableState vpnActive, MutableState requested, MutableState message,
                    MutableState request, Continuation continuation, byte kind) {
        this.activity = activity;
        this.ref = ref;
        this.vpnActive = vpnActive;
        this.requested = requested;
        this.message = message;
        this.request = request;
        this.kind = kind;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per invoke means a restarted effect never shares suspension state with an
        // earlier run.
        return ((SyncFlow) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SyncFlow(activity, ref, vpnActive, requested, message, request, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The loop has no exit condition. It ends only when the coroutine is cancelled, which
        // surfaces from delay.
        for (;;) {
            Boolean running = activity.isVpnServiceRunning();
            // Writing only on change avoids triggering readers of vpnActive when the status is the
            // same.
            if (!Equality.areEqual(vpnActive.getValue(), running)) {
                vpnActive.setValue(running);
            }
            // Returning the suspended marker parks the coroutine. On resume, invokeSuspend runs
            // again from the top, because no step label is kept, so it checks the status and then
            // waits again.
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
    }
}
