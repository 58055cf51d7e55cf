// Stand-in for Compose ui DpTouchBoundsExpansion under its R8 name.
package unnamed;

public interface TouchBoundsExpansion {
}
