// Stand-in for Compose ui LayoutCoordinates (the attachment check).
package unnamed;

public interface LayoutHandle {
    boolean isAttached();
}
