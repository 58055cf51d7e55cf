// Stand-in for Compose's PopupPositionProvider; the view stand-in shows tooltips over their anchor.
package unnamed;

public interface PositionProvider {
}
