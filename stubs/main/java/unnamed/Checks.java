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

    /** Compose invalidateSemantics for a toggle node. */
    public static void invalidate(ToggleSwitchItem node) {
        node.semanticsVersion++;
    }

    /** ViewTreeLifecycleOwner.get: the owner tagged on view or its nearest ancestor. */
    public static Object lifecycleOwner(android.view.View view) {
        return ViewTree.owner(view, com.renvenor.app.R.id.view_tree_lifecycle_owner);
    }

    /** Compose's composeImmediateRuntimeError. */
    public static void reportError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }

    public static void check(long color, Owner style, Invokable content, Composer composer, int changed) {
        Guards.check(color, style, content, composer, changed);
    }
}
