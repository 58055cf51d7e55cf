// Stand-in for the unidentified anchor type that ValueKey pairs with a scale; nothing reaches it.
package unnamed;

public interface AnchorSpec {
}
