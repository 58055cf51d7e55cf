// Stand-in for Compose ui-graphics Paint() factory.
package unnamed;

public final class Paints {
    public static PaintHolder create() {
        return new PaintHolder();
    }
}
