package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * LaunchedEffect keyed on (vpnActive, requested, toggling, message): clears a request the service
 * state has met; otherwise gives up after 20 s with a message. Waits while the permission dialog
 * is open (ref.value set).
 */
public final class ComputeFlow extends BaseContinuation implements Invokable {
    public final Ref ref;
    public final MutableState requested;
    public final MutableState vpnActive;
    public final MutableState toggling;
    public final MutableState message;
    private int label;

    public ComputeFlow(Ref ref, MutableState requested, MutableState vpnActive, MutableState toggling, MutableState message,
                       Continuation continuation) {
        this.ref = ref;
        this.requested = requested;
        this.vpnActive = vpnActive;
        this.toggling = toggling;
        this.message = message;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ComputeFlow) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ComputeFlow(ref, requested, vpnActive, toggling, message, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        Boolean wanted = (Boolean) requested.getValue();
        if (label == 0) {
            if (wanted == null) {
                if ((Boolean) toggling.getValue() && ref.value == null) {
                    toggling.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            if (wanted.equals(vpnActive.getValue())) {
                requested.setValue(null);
                toggling.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            if (ref.value != null) {
                return Unit.INSTANCE;
            }
            label = 1;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (DelayKt.delay(20000L, this) == suspended) {
                return suspended;
            }
        }
        if (wanted != null) {
            requested.setValue(null);
            toggling.setValue(Boolean.FALSE);
            message.setValue(wanted ? "\u52a0\u901f\u542f\u52a8\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5"
                    : "\u505c\u6b62\u52a0\u901f\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5");
        }
        return Unit.INSTANCE;
    }
}
