/*
 * One callback class with three behaviours, chosen by kind, that reads its three captured objects
 * in a different way for each. Kind 0 registers an entry and hands back a Disposer for it. Kind 1
 * decides whether to stop a drag-and-drop target search. Any other kind is a focus-search
 * predicate.
 */
package unnamed;

public final class FocusTraversalLambda extends LambdaBase implements StateSaver {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public FocusTraversalLambda(final Object first, final Object second, final Object third, final byte kind) {
      super(1);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(final Object argument) {
      byte kind = this.kind;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         // Registration happens when invoke runs, not at construction; the returned Disposer wraps
         // the same entry.
         case 0:
            Registry registry = (Registry)first;
            RegistryKey key = (RegistryKey)second;
            RegistryEntry entry = (RegistryEntry)third;
            registry.register(key, entry);
            Disposer disposer = new Disposer(entry, (byte)5);
            return (Object)disposer;
         case 1:
            ObjectProvider provider = (ObjectProvider)argument;
            ModifierNode node = (ModifierNode)provider;
            // The drag-and-drop manager is looked up through the owner of the node stored in
            // second.
            DropTargetRegistry manager = (DropTargetRegistry)NodeOwners.requireOwner((ModifierNode)second).getDragAndDropManager();
            TraversalAction action;
            // The search stops only when the node is a registered target and also contains the
            // event position taken from third. In that case the provider is recorded in first's
            // value.
            if (manager.targets.contains(node) && Lists.containsPosition(node, EventPositions.positionOf((Carrier)third))) {
               ((RegexHolder)first).value = provider;
               action = TraversalAction.CancelTraversal;
            } else {
               action = TraversalAction.ContinueTraversal;
            }

            return (Object)action;
         default:
            FocusNode focusNode = (FocusNode)argument;
            boolean accepted;
            // The node the search started from (first) is rejected outright.
            if (Equality.areEqual(focusNode, (FocusNode)first)) {
               accepted = false;
            } else {
               // Reaching the root node is reported through Errors.fail rather than passed to the
               // predicate.
               if (Equality.areEqual(focusNode, ((FocusManager)second).rootNode)) {
                  Errors.fail("Focus search landed at the root.");
                  return null;
               }

               // Every other node is accepted or rejected by the predicate held in third.
               accepted = (Boolean)((StateSaver)third).invoke(focusNode);
            }

            return accepted;
      }
   }
}
