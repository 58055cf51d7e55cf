/*
 * Wraps a cancel handler as a CancelHook, where the kind byte says how handle is typed: kind 0
 * holds a StateSaver and any other kind a Disposer. toString uses the kind to label each case.
 */
package unnamed;

public final class CancelHandlerWrapper implements CancelHook {
   public final byte getHandlerKind;
   public final Object handle;

   public CancelHandlerWrapper(Object handle, byte kind) {
      this.getHandlerKind = kind;
      this.handle = handle;
   }

   @Override
   public final String toString() {
      byte kind = this.getHandlerKind;
      Object handle = this.handle;
      switch (kind) {
         case 0:
            return "CancelHandler.UserSupplied[" + ((StateSaver) handle).getClass().getSimpleName() + "@" + Debug.hexAddress(this) + "]";
         default:
            return "DisposeOnCancel[" + (Disposer) handle + "]";
      }
   }
}
