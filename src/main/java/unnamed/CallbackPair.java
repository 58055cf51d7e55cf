/*
 * Immutable pair of StateSaver callbacks, one for success and one for failure, both fixed by the
 * constructor.
 */
package unnamed;

public final class CallbackPair {
   public final StateSaver onSuccess;
   public final StateSaver onFailure;

   public CallbackPair(final StateSaver onSuccess, final StateSaver onFailure) {
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
   }
}
