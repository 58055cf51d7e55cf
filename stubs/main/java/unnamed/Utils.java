// Stand-in for an R8-merged static holder; this part is kotlin-stdlib (optimizeReadOnlyList, coerceIn).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Utils {
    private Utils() {
    }

    /** The update mode of progress, or null for NoUpdate. */
    public static UpdateMode modeOf(UpdateProgress progress) {
        return progress.mode;
    }

    public static List compact(List list) {
        return switch (list.size()) {
            case 0 -> EmptyList.INSTANCE;
            case 1 -> Collections.singletonList(list.get(0));
            default -> list;
        };
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** MotionScheme spec for a motion key; node views here do not animate, so changes snap. */
    public static SnapAnimationSpec motionSpec(Object key, Composer composer) {
        return SwitchDrawer.defaultDimens;
    }

    public static void updateNode(Composer composer, NodeSetter setter, Object value) {
        Updater.set(composer, setter, value);
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void UpdateNoticeHost(ProvidedValue value, Object content, Composer composer, int changed) {
        composer.provide(new ProvidedValue[] {value}, content);
    }
}
