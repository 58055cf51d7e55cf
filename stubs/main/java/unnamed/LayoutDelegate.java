// Stand-in for Compose foundation TextDelegate.
package unnamed;

public interface LayoutDelegate {
}
