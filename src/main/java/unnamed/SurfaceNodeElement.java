/*
 * Node element for a toggle surface. create builds a ToggleSwitchItem from the stored settings,
 * and update pushes the same settings onto an existing item. equals and hashCode cover the same
 * six inputs, so an element can be matched against the previous one. toggleState and onClick are
 * compared by identity, while colors and border use null-tolerant equality.
 */
package unnamed;

class SurfaceNodeElement extends NodeElement {
   public final ToggleValue toggleState;
   public final Palette colors;
   public final BorderSpec border;
   public final boolean enabled;
   public final InteractionSpec interactionSource;
   public final Callback onClick;

   public SurfaceNodeElement(ToggleValue toggleState, Palette colors, BorderSpec border, boolean enabled, InteractionSpec interactionSource, Callback onClick) {
      this.toggleState = toggleState;
      this.colors = colors;
      this.border = border;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.onClick = onClick;
   }

   @Override
   public final SaveState create() {
      Callback onClick = this.onClick;
      Palette colors = this.colors;
      BorderSpec border = this.border;
      boolean enabled = this.enabled;
      InteractionSpec interactionSource = this.interactionSource;
      // The third argument is fixed to false and the fifth to null, both here and in update, so a
      // new item and an updated item get the same configuration.
      ToggleSwitchItem item = new ToggleSwitchItem(colors, border, false, enabled, null, interactionSource, onClick);
      item.getToggleState = this.toggleState;
      return item;
   }

   @Override
   public final void update(SaveState node) {
      ToggleSwitchItem item = (ToggleSwitchItem) node;
      ToggleValue current = item.getToggleState;
      ToggleValue toggleState = this.toggleState;
      // Only a different toggle object invalidates the item; the same reference leaves it
      // untouched.
      if (current != toggleState) {
         item.getToggleState = toggleState;
         Checks.invalidate(item);
      }

      // All other properties are re-applied on every update; any change detection there is left to
      // updateProperties.
      item.updateProperties(this.colors, this.border, false, this.enabled, null, this.interactionSource, this.onClick);
   }

   @Override
   public final int hashCode() {
      // The hash folds in each field in turn with multiplier 31: toggleState, colors and border (0
      // when null), the constant false, enabled and interactionSource.value. onClick's hash is
      // then added without a final multiply.
      int result = this.toggleState.hashCode() * 31;
      Palette colors = this.colors;
      int withColors = (result + (colors != null ? colors.hashCode() : 0)) * 31;
      BorderSpec border = this.border;
      int withFlags = HashUtil.mixBoolean(HashUtil.mixBoolean((withColors + (border != null ? border.hashCode() : 0)) * 31, 31, false), 31, this.enabled);
      int withSource = HashUtil.mix(this.interactionSource.value, withFlags, 31);
      return this.onClick.hashCode() + withSource;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (SurfaceNodeElement.class != other.getClass()) {
         return false;
      } else {
         SurfaceNodeElement element = (SurfaceNodeElement) other;
         // Identity rather than equals, matching how update decides whether to invalidate.
         if (this.toggleState != element.toggleState) {
            return false;
         } else if (!Equality.equal(this.colors, element.colors)) {
            return false;
         } else if (!Equality.equal(this.border, element.border)) {
            return false;
         } else if (this.enabled != element.enabled) {
            return false;
         } else if (!this.interactionSource.equals(element.interactionSource)) {
            return false;
         } else {
            return this.onClick == element.onClick;
         }
      }
   }
}
