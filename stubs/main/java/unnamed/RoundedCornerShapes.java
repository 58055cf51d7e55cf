// Stand-in for Compose's RoundedCornerShape(dp).
package unnamed;

public final class RoundedCornerShapes {
    /** CircleShape: corners of half the size (an infinite radius is a pill). */
    public static final Shape circleShape = new CornerShape(Float.POSITIVE_INFINITY);

    public static Shape roundedCornerShape(float radius) {
        return new CornerShape(radius);
    }
}
