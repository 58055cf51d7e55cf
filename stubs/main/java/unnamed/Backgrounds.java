// Stand-in for Compose's Modifier.background(color, shape).
package unnamed;

public final class Backgrounds {
    public static Modifier background(ChainedOperation modifier, long color, Shape shape) {
        return ((Modifier) modifier).then(new BackgroundElement(color, shape));
    }
}
