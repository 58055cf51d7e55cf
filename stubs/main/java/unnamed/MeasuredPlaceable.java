// Stand-in for Compose ui LookaheadCapablePlaceable: a placeable that is also a measure scope.
package unnamed;

public abstract class MeasuredPlaceable extends Placeable implements LayoutScope {
    public boolean isPlacingForAlignment;
    public boolean isShallowPlacing;
    public boolean placedUnderMotionFrame;

    protected MeasuredPlaceable() {
        super(0, 0);
    }

    public abstract TreeNode getLayoutNode();

    public abstract MeasureOutcome getMeasureResult();

    public abstract boolean hasMeasureResult();

    public abstract MeasuredPlaceable getParent();

    public abstract MeasuredPlaceable getChild();

    public abstract long getPosition();

    public abstract void replace();

    public abstract void placeAt(long position, float zIndex, StateSaver layerBlock);

    public abstract float getDensity();

    public abstract float getFontScale();

    public abstract Direction getLayoutDirection();

    public abstract Object getParentData();

    public abstract boolean isLookingAhead();

    public abstract Coordinates getCoordinates();

    /** Packed size: width in the high 32 bits, height in the low 32 bits. */
    public final void setMeasuredSize(long size) {
        width = (int) (size >> 32);
        height = (int) size;
    }

    /** captureRulers: rulers are not modelled here, so a result has nothing more to record. */
    public final void captureMeasureResult(MeasureOutcome result) {
    }

    /** invalidateAlignmentLinesFromPositionChange: the node's lines, or its parent's when the inner coordinator is the same node's. */
    public static void onPositionChanged(LayerCoordinator coordinator) {
        LayerCoordinator wrapped = coordinator.childCoordinator;
        TreeNode node = wrapped != null && wrapped.layoutNode == coordinator.layoutNode ? coordinator.layoutNode.parent : coordinator.layoutNode;
        LookaheadPass pass = node != null ? node.layoutDelegate.lookaheadPass : null;
        if (pass != null) {
            pass.alignmentLines.markChanged();
        }
    }
}
