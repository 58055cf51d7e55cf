// Stand-in for Material3's ShapeKeyTokens.value under another name.
package unnamed;

public final class ShapeTokens {
    public static ShapeSpec resolve(Object key, Composer composer) {
        return Shapes.resolve(key, composer);
    }
}
