// Stand-in for Compose's RoundedCornerShape(dp) under its shrunk holder name.
package unnamed;

public final class d11 {
    public static c11 a(float radius) {
        return new CornerShape(radius);
    }
}
