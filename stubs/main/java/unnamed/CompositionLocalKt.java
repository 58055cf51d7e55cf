// Stand-in for Compose's CompositionLocalProvider and RectangleShape (an R8-merged static holder).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class CompositionLocalKt {
    public static final Shape rectangleShape = new CornerShape(0f);

    /** CompositionLocalProvider(values) { content }. */
    public static void compositionLocalProvider(ProvidedValue[] values, ComposableLambda content, Composer composer, int changed) {
        composer.provide(values, content);
    }

    /** A composable known only by its restart lambda (MainScreenContent kind 2); nothing in the app calls it, so it draws nothing. */
    public static void n(boolean flag, String text, Function0 onClick, Function4 block, Lambda2 content, Composer composer, int changed) {
    }
}
