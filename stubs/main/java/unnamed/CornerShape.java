// Stand-in for Compose's RoundedCornerShape / RectangleShape / CircleShape.
package unnamed;

public record CornerShape(float cornerRadius) implements ShapeSpec, c11, kl1 {
}
