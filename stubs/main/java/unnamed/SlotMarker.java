// Stand-in for Compose's Composer.Empty type under another name; Marker implements it.
package unnamed;

public interface SlotMarker {
}
