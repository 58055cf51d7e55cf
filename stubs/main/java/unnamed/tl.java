// Stand-in for a boxed Compose Color.
package unnamed;

public final class tl {
    public static final long f = ColorDefaults.transparent;
    public final long a;

    public tl(long value) {
        this.a = value;
    }
}
