// Stand-in for an R8-merged static holder (e = kotlin Intrinsics.areEqual).
package unnamed;

public final class ca0 {
    private ca0() {
    }

    public static boolean e(Object first, Object second) {
        return Equality.areEqual(first, second);
    }

    public static ComposableLambda F(int key, Object block, Composer composer) {
        return ComposableContent.remember(composer, key, block);
    }
}
