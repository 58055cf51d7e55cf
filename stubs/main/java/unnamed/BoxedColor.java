// Stand-in for a boxed Compose Color.
package unnamed;

public final class BoxedColor {
    public static final long f = ColorDefaults.transparent;
    public final long a;

    public BoxedColor(long value) {
        this.a = value;
    }
}
