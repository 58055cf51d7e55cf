// Stand-in for kotlin Intrinsics.areEqual and a few kotlin-stdlib/kotlinx helpers (an R8-merged static holder).
package unnamed;

import java.io.Closeable;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static String take(String text, int count) {
        return kotlin.text.StringsKt.take(text, count);
    }

    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.indexOf(text, c, 0, false) >= 0;
    }

    public static void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** Compose's rememberComposableLambda: a stable composable lambda whose block is replaced each pass. */
    public static ComposableContent composableLambda(int key, Object block, Composer composer) {
        return ComposableContent.remember(composer, key, block);
    }

    /** BasicTooltipBox: a box holding the anchor and, over it at its top start, the tooltip (which shows itself while visible). */
    public static void tooltipBox(PositionProvider positionProvider, ComposableContent tooltip, TooltipStateHolder state,
                                  ComposableContent anchor, Composer composer, int changed) {
        UiNodes.emit(composer, UiNodes.CONSTRUCTOR, null, BoxPolicy.TOP_START, (c, f) -> {
            anchor.invoke(c, 0);
            tooltip.invoke(c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** rememberLauncherForActivityResult: a launcher that starts contract's intent and hands the parsed result to onResult. */
    public static ManagedActivityResultLauncher rememberLauncher(Panels contract, StateSaver onResult, Composer composer) {
        return ManagedActivityResultLauncher.remember(contract, onResult, composer);
    }
}
