// Stand-in for Compose ui LookaheadPassDelegate: alignment-line and placement bookkeeping of the lookahead pass.
package unnamed;

public final class LookaheadPass {
    public final Lines alignmentLines = new Lines();
    /** Set when children that read coordinates while placing must be placed again. */
    public boolean childrenNeedPlacement;

    public void notifyPositionChanged() {
        childrenNeedPlacement = true;
    }

    /** AlignmentLines: dirty once a child's lines or position changed, until recalculated. */
    public static final class Lines {
        public boolean dirty;

        public void markChanged() {
            dirty = true;
        }
    }
}
