// Stand-in for a boxed Compose Color.
package unnamed;

public final class BoxedColor {
    public static final long transparent = ColorDefaults.transparent;
    public final long value;

    public BoxedColor(long value) {
        this.value = value;
    }
}
