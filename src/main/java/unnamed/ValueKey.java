/*
 * Key that compares a non-null Float scale with Float.equals and an optional anchor with
 * Equality.areEqual. hashCode mixes the scale's hash and then adds the anchor's hash.
 */
package unnamed;

public final class ValueKey {
   public final Float scale;
   public AnchorSpec anchor;

   public ValueKey(Float scale, AnchorSpec anchor) {
      this.scale = scale;
      this.anchor = anchor;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity shortcut before any field is read.
      if (other == this) {
         return true;
      } else {
         // Float.equals treats NaN as equal to NaN and 0.0 as different from -0.0, so keys follow
         // those rules.
         return other instanceof ValueKey
            && ((ValueKey)other).scale.equals(this.scale)
            && Equality.areEqual(((ValueKey)other).anchor, this.anchor);
      }
   }

   /**
    * hashCode reads both fields; scale must be non-null, a null anchor hashes as 0.
    */
   @Override
   public final int hashCode() {
      int hash = this.scale.hashCode();
      hash = RuntimeHelpers.mixHash(0, hash * 31, 31);
      return (this.anchor == null ? 0 : this.anchor.hashCode()) + hash;
   }
}
