// Stand-in for kotlin.ResultKt (createFailure/throwOnFailure); a static holder that other stand-ins share.
package unnamed;

public class Checks {
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            throw Errors.<RuntimeException>sneaky(exception);
        }
    }
}
