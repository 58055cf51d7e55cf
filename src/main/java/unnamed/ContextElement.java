/*
 * A context element that can stand alone as a whole execution context. With kind 0 it reports the
 * shared KEY token as its key; with any other kind it is its own key. Adding, looking up and
 * removing all go to CommonUtils with this element as the receiver. Fold applies the operation
 * exactly once, to the initial value and this element.
 */
package unnamed;

public final class ContextElement implements ContextItem, ContextItemKey {
   public static final Token KEY = new Token((byte)15);
   /**
    * Shared element built with kind 1, so getKey returns the element itself.
    */
   public static final ContextElement INSTANCE = new ContextElement((byte)1);
   /**
    * Only getKey behaves differently for 0 and non-zero; the other overrides run the same call on
    * both branches.
    */
   public final byte kind;

   public ContextElement(final byte kind) {
      this.kind = kind;
   }

   @Override
   public final ContextItemKey getKey() {
      ContextItemKey key;
      // Kind 0 maps to the common KEY token, so all kind-0 elements share one key slot.
      switch (this.kind) {
         case 0:
            key = KEY;
            break;
         default:
            key = (ContextItemKey)this;
      }

      return key;
   }

   @Override
   public final ExecutionContext plus(final ExecutionContext context) {
      switch (this.kind) {
         case 0:
            return CommonUtils.plusContext((ContextItem)this, context);
         default:
            return CommonUtils.plusContext((ContextItem)this, context);
      }
   }

   @Override
   public final ContextItem get(final ContextItemKey key) {
      switch (this.kind) {
         case 0:
            return CommonUtils.getElement((ContextItem)this, key);
         default:
            return CommonUtils.getElement((ContextItem)this, key);
      }
   }

   @Override
   public final Object fold(final Invokable operation, final Object initial) {
      switch (this.kind) {
         case 0:
            return operation.invoke(initial, this);
         default:
            return operation.invoke(initial, this);
      }
   }

   @Override
   public final ExecutionContext minusKey(final ContextItemKey key) {
      switch (this.kind) {
         case 0:
            return CommonUtils.minusElement((ContextItem)this, key);
         default:
            return CommonUtils.minusElement((ContextItem)this, key);
      }
   }
}
