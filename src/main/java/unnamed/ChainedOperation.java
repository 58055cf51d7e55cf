/*
 * Chains operations: then returns this unchanged when next is NoOperation.INSTANCE, and otherwise
 * pairs both in a CombinedOperation.
 */
package unnamed;

public interface ChainedOperation {
   default ChainedOperation then(ChainedOperation next) {
      if (next == NoOperation.INSTANCE) {
         return this;
      }
      return new CombinedOperation(this, next);
   }

   Object apply(Invokable operation, Object initial);

   boolean matches(StateSaver predicate);
}
