// Stand-in for Compose ui-text OffsetMapping.
package unnamed;

public interface LayoutCallbacks {
}
