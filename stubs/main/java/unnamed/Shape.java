// Stand-in for Compose's Shape; shapes here are rounded rectangles (radius in dp, infinite = pill).
package unnamed;

public interface Shape {
    float cornerRadius();

    static float radius(Shape shape) {
        return shape == null ? 0f : Math.min(shape.cornerRadius(), 10000f);
    }
}
