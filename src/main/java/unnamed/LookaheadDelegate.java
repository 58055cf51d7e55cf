/*
 * Lookahead-pass view of a LayerCoordinator. It keeps its own position, measure result and
 * alignment-line copy. Size, density, layout direction, parent data and parent/child links are
 * read through the wrapped coordinator and its layout node. setMeasureResult must run before
 * getMeasureResult or placeChildren. Placement goes through placeAt, which updates the position
 * and then places children unless shallow placement is in effect.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class LookaheadDelegate extends MeasuredPlaceable implements LayoutScope {
   /**
    * Created on first need in setMeasureResult and afterwards cleared and refilled in place, so
    * the map instance stays the same.
    */
   public LinkedHashMap alignmentLines;
   public final LayerCoordinator wrapped;
   public final DelegateCoordinates lookaheadScope;
   public MeasureOutcome measureResult;
   public final KeyIndexMap lookaheadBlock;
   /**
    * Packed offset value; 0 is the starting position and is compared through PackedOffsets.
    */
   public long position;

   public LookaheadDelegate(LayerCoordinator coordinator) {
      this.wrapped = coordinator;
      this.position = 0L;
      this.lookaheadScope = new DelegateCoordinates(this);
      KeyIndexMap block = new KeyIndexMap();
      this.lookaheadBlock = block;
   }

   @Override
   public final TreeNode getLayoutNode() {
      return this.wrapped.layoutNode;
   }

   @Override
   public final MeasureOutcome getMeasureResult() {
      // Null until setMeasureResult has been given a non-null result, or again after it is given
      // null.
      MeasureOutcome result = this.measureResult;
      if (result != null) {
         return result;
      } else {
         throw RuntimeHelpers.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
      }
   }

   @Override
   public final MeasuredPlaceable getParent() {
      LayerCoordinator parent = this.wrapped.parentCoordinator;
      // Parent and child delegates are found through the coordinator chain, so this class holds no
      // links of its own.
      return parent != null ? parent.getLookaheadDelegate() : null;
   }

   @Override
   public final long getPosition() {
      return this.position;
   }

   @Override
   public final void replace() {
      // Places again at the current position with z-index 0 and no layer block.
      this.placeAt(this.position, 0.0F, (StateSaver)null);
   }

   public void placeChildren() {
      this.getMeasureResult().placeChildren();
   }

   public final void updatePosition(long newPosition) {
      // Position listeners are notified only on a real change; placing at the same position skips
      // them.
      if (!PackedOffsets.areEqual(this.position, newPosition)) {
         this.position = newPosition;
         LayerCoordinator coordinator = this.wrapped;
         // The lookahead pass may be absent, so it is notified only when present; the coordinator
         // hook runs either way.
         LookaheadPass lookaheadPass = coordinator.layoutNode.layoutDelegate.lookaheadPass;
         if (lookaheadPass != null) {
            lookaheadPass.notifyPositionChanged();
         }

         MeasuredPlaceable.onPositionChanged(coordinator);
      }

      // The measure result is captured on every placement unless placement is only for alignment,
      // even when the position did not move.
      if (!isPlacingForAlignment) {
         this.captureMeasureResult(this.getMeasureResult());
      }

   }

   /**
    * Adds up positions while walking parent coordinators from this delegate to the ancestor. The
    * ancestor must lie on that parent chain, because the loop only stops when it reaches it. The
    * ancestor's own position is not added.
    */
   public final long positionIn(LookaheadDelegate ancestor, boolean excludeMotionFrame) {
      long offset = 0L;

      long next;
      LookaheadDelegate current;
      for(current = this; !current.equals(ancestor); current = current.wrapped.parentCoordinator.getLookaheadDelegate()) {
         // With excludeMotionFrame set, a delegate placed under a motion frame adds nothing; for
         // example offsets 10 and 5, with the second flagged, total 10.
         if (current.placedUnderMotionFrame && excludeMotionFrame) {
            next = offset;
         } else {
            next = PackedOffsets.plus(offset, current.position);
         }

         offset = next;
      }

      return offset;
   }

   public final void setMeasureResult(MeasureOutcome result) {
      if (result != null) {
         // For example, width 3 and height 2 pack to 0x0000000300000002.
         int width = result.getWidth();
         int height = result.getHeight();
         // Width in the high 32 bits, height in the low 32 bits
         this.setMeasuredSize(height & 4294967295L | (long)width << 32);
      } else {
         // A null result resets the measured size to zero.
         this.setMeasuredSize(0L);
      }

      // Alignment lines are compared only when the result really changed and is not null.
      if (!Equality.areEqual(this.measureResult, result) && result != null) {
         LinkedHashMap lines = this.alignmentLines;
         // The copy is refreshed when the old or the new map has entries and the two differ. Both
         // empty means no work and no change mark.
         if ((lines != null && lines.isEmpty() ^ true || !result.getAlignmentLines().isEmpty()) && !Equality.areEqual(result.getAlignmentLines(), this.alignmentLines)) {
            LookaheadPass lookaheadPass = this.wrapped.layoutNode.layoutDelegate.lookaheadPass;
            // Marking the pass's alignment lines as changed happens before the local copy is
            // rewritten.
            lookaheadPass.alignmentLines.markChanged();
            lines = this.alignmentLines;
            Object target = lines;
            if (lines == null) {
               target = new LinkedHashMap();
               this.alignmentLines = (LinkedHashMap)target;
            }

            ((LinkedHashMap)target).clear();
            ((LinkedHashMap)target).putAll(result.getAlignmentLines());
         }
      }

      // The field is assigned last so that the comparison above still sees the previous result.
      this.measureResult = result;
   }

   @Override
   public final float getDensity() {
      return this.wrapped.getDensity();
   }

   @Override
   public final Direction getLayoutDirection() {
      return this.wrapped.layoutNode.layoutDirection;
   }

   @Override
   public final void placeAt(long newPosition, float zIndex, StateSaver layerBlock) {
      this.updatePosition(newPosition);
      // Shallow placement moves only this delegate and leaves children where they were.
      if (!isShallowPlacing) {
         this.placeChildren();
      }

   }

   @Override
   public final Object getParentData() {
      return this.wrapped.getParentData();
   }

   @Override
   public final float getFontScale() {
      return this.wrapped.getFontScale();
   }

   @Override
   public final boolean isLookingAhead() {
      return true;
   }

   @Override
   public final MeasuredPlaceable getChild() {
      LayerCoordinator child = this.wrapped.childCoordinator;
      return child != null ? child.getLookaheadDelegate() : null;
   }

   @Override
   public final Coordinates getCoordinates() {
      return this.lookaheadScope;
   }

   @Override
   public final boolean hasMeasureResult() {
      boolean measured;
      if (this.measureResult != null) {
         measured = true;
      } else {
         measured = false;
      }

      return measured;
   }
}
