// Stand-in for the unidentified suspend function f(target, value) that SuspendingContinuation resumes; it completes at once.
package unnamed;

public final class StateMachine {
    public static Object resume(Object target, long value, SuspendingContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
