// Stand-in for kotlin.Result.exceptionOrNull on a boxed result value.
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure f ? f.exception : kotlin.Result.exceptionOrNull-impl(result);
    }
}
