/*
 * Mutable input state: a pending event, a dirty flag, and a handler Carrier built with kind 15
 * that handlerRef also points to.
 */
package unnamed;

public final class InputStateHolder {
   public PendingInput pendingEvent;
   public boolean isDirty;
   public final Carrier handlers = new Carrier((byte)15);
   public final Carrier handlerRef;

   public InputStateHolder() {
      this.handlerRef = this.handlers;
   }
}
