// Stand-in for kotlin emptyList().
package unnamed;

public final class EmptyCollections {
    public static final java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
}
