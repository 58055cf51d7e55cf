// Stand-in for Material3's ShapeKeyTokens.value: the theme shape for a shape key.
package unnamed;

public final class Shapes {
    private Shapes() {
    }

    public static CornerShape resolve(Object key, Composer composer) {
        return new CornerShape(switch ((String) key) {
            case "cornerFull" -> Float.POSITIVE_INFINITY;
            case "cornerExtraSmall" -> 4f;
            default -> throw new IllegalArgumentException("shape " + key);
        });
    }
}
