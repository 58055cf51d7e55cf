// Stand-in for Compose's Indication (ripple): press feedback the view stand-in does not draw.
package unnamed;

public final class Indication {
}
