// Stand-in for Compose's RoundedCornerShape / RectangleShape / CircleShape.
package unnamed;

public record CornerShape(float cornerRadius) implements ShapeSpec, Shape {
}
