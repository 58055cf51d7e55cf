// Stand-in for Compose foundation isSelectionHandleInVisibleBound(manager, isStartHandle).
package unnamed;

public final class HandleChecks {
    /**
     * This stub returns a stored flag, while Compose works this out from the handle's position and
     * the visible text bounds.
     */
    public static boolean isHandleVisible(SelectionController controller, boolean isStartHandle) {
        return isStartHandle ? controller.startHandleVisible : controller.endHandleVisible;
    }
}
