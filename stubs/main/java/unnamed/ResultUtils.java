// Stand-in for kotlin.Result.exceptionOrNull on a boxed result value.
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ResultFailure f) {
            return f.exception;
        }
        return result instanceof kotlin.Result.Failure f ? f.exception : null;
    }
}
