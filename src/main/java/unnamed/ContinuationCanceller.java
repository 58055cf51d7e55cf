/*
 * Completion callback that cancels a pending continuation with its owner's cancellation exception
 * once the owner completes. For a reusable continuation it first races on the handle's state slot
 * using compare-and-swap. A CLAIMED marker is replaced by the exception and the method returns at
 * once. A Throwable already in the slot also ends the method. Any other state is swapped to null,
 * and then the continuation is cancelled and, if not reusable, detached.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class ContinuationCanceller extends CompletionNode {
   public final PendingContinuation continuation;

   public ContinuationCanceller(PendingContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onComplete(Throwable cause) {
      // The same exception object is used both in the state slot and in the direct cancel call.
      CancellationException cancellation = getOwner().getCancellationException();
      PendingContinuation continuation = this.continuation;
      if (continuation.isReusable()) {
         ReusableHandle handle = (ReusableHandle) continuation.delegate;
         long offset = ReusableHandle.STATE_OFFSET;
         // Hand the cancellation to a claimed handle; otherwise clear its state and cancel directly.
         clearState:
         while (true) {
            Object state = UnsafeAccess.UNSAFE.getObjectVolatile(handle, offset);
            MarkerToken claimed = Markers.CLAIMED;
            if (Equality.equal(state, claimed)) {
               Unsafe unsafe;
               do {
                  unsafe = UnsafeAccess.UNSAFE;
                  if (unsafe.compareAndSwapObject(handle, ReusableHandle.STATE_OFFSET, claimed, cancellation)) {
                     return;
                  }
               } while (unsafe.getObjectVolatile(handle, offset) == claimed);
               continue;
            }

            // The slot already carries a failure, so no second cancellation is delivered.
            if (state instanceof Throwable) {
               return;
            }

            Unsafe unsafe;
            do {
               unsafe = UnsafeAccess.UNSAFE;
               if (unsafe.compareAndSwapObject(handle, ReusableHandle.STATE_OFFSET, state, null)) {
                  break clearState;
               }
            } while (unsafe.getObjectVolatile(handle, offset) == state);
         }
      }

      continuation.cancel(cancellation);
      // Reusable continuations stay attached after cancellation; only non-reusable ones are
      // detached.
      if (!continuation.isReusable()) {
         continuation.detach();
      }
   }
}
