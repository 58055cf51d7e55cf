// Stand-in for a suspend delay (kotlinx.coroutines.DelayKt.delay) that SuspendStep re-enters.
package unnamed;

public final class Delays {
    private Delays() {
    }

    public static Object awaitDelay(Object receiver, long timeMillis, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }
}
