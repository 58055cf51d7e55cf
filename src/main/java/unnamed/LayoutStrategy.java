/*
 * Layout contract where computeLayout runs two steps in order. measure turns the three vectors
 * into a long, and finalizeLayout receives that long together with the same three vectors.
 * buildLayout and isValid are left entirely to implementers.
 */
package unnamed;

public interface LayoutStrategy {
   default VectorValue computeLayout(VectorValue first, VectorValue second, VectorValue third) {
      long measured = this.measure(first, second, third);
      return this.finalizeLayout(measured, first, second, third);
   }

   VectorValue buildLayout(long value, VectorValue first, VectorValue second, VectorValue third);

   VectorValue finalizeLayout(long value, VectorValue first, VectorValue second, VectorValue third);

   boolean isValid();

   long measure(VectorValue first, VectorValue second, VectorValue third);
}
