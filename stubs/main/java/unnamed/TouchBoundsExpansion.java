// Stand-in for Compose ui DpTouchBoundsExpansion.
package unnamed;

public interface TouchBoundsExpansion {
}
