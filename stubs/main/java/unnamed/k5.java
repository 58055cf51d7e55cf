// Stand-in for Compose's RectangleShape under a shrunk holder name.
package unnamed;

public final class k5 {
    public static final kl1 l = new CornerShape(0f);
}
