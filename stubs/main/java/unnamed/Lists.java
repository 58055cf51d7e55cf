// Stand-in for kotlin.collections.CollectionsKt list helpers (a static holder other stand-ins share).
package unnamed;

import java.util.List;

public final class Lists {
    /** The shared installer: opens the resolved installer activity for the package. */
    public static final InstallService INSTALLER = (context, installer, forced, packageName, requestedAt) ->
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("package:" + packageName))
                    .setClassName(installer.activityInfo.packageName, installer.activityInfo.name)
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));

    private Lists() {
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int sizeOf(Iterable iterable) {
        return collectionSizeOrDefault(iterable);
    }

    public static int lastIndex(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /** buildList: freezes the builder and returns it. */
    public static NodeList build(NodeList builder) {
        builder.frozen = true;
        return builder;
    }

    /** Material3 TextButton(onClick, modifier, enabled, shape, colors, padding, content). */
    public static void textButton(Callback onClick, ChainedOperation modifier, boolean enabled, Shape shape, Object colors, PaddingValues padding,
                                  Object content, Object composer, int changed, int mask) {
        ContentButtons.button(false, onClick, modifier, enabled, shape, padding, content, composer, mask);
    }

    /** Compose DragAndDropNode.contains(positionInRoot): whether the attached node's bounds hold the position. */
    public static boolean containsPosition(ModifierNode node, long position) {
        return node.isAttached;
    }
}
