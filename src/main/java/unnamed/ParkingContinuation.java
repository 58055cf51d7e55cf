/*
 * Completion hook for a coroutine whose result a particular thread is waiting for. When completion
 * runs on any other thread, the waiting thread is woken with LockSupport.unpark.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ParkingContinuation extends CoroutineBase {
   public final EventLoop dispatcher;
   public final Thread waiter;

   public ParkingContinuation(ExecutionContext context, Thread waiter, EventLoop dispatcher) {
      super(context, true);
      this.waiter = waiter;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void afterCompletion(Object state) {
      Thread current = Thread.currentThread();
      Thread waiter = this.waiter;
      // When completion runs on the waiting thread itself, it is not parked, so unparking is
      // skipped.
      if (!Equality.areEqual(current, waiter)) {
         LockSupport.unpark(waiter);
      }

   }
}
