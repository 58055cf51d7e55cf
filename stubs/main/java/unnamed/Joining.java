// Stand-in for kotlin CollectionsKt.joinToString$default(list, separator, prefix, mask).
package unnamed;

public final class Joining {
    public static String joinToString(java.util.List list, String separator, Object prefix, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(list, separator, "", "", -1, "...", null);
    }
}
