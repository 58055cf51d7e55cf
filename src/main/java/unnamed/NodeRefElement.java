/*
 * Element that creates NodeRefNode instances pointing at its NodeRef. On update it moves an
 * existing node out of its old NodeRef's node collection and into the current one's. Equality
 * follows the wrapped NodeRef.
 */
package unnamed;

final class NodeRefElement extends NodeElement {
   public final NodeRef node;

   public NodeRefElement(NodeRef node) {
      this.node = node;
   }

   @Override
   public final SaveState create() {
      NodeRefNode created = new NodeRefNode();
      created.ref = this.node;
      return created;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = false;
      if (this == other) {
         same = true;
      } else {
         // Leaving the block early means the refs matched; falling through returns false.
         matched: {
            if (other instanceof NodeRefElement) {
               other = ((NodeRefElement)other).node;
               NodeRef own = this.node;
               if (Equality.areEqual(own, other)) {
                  break matched;
               }
            }

            return same;
         }

         same = true;
      }

      return same;
   }

   @Override
   public final void update(SaveState state) {
      NodeRefNode refNode = (NodeRefNode)state;
      NodeRef current = refNode.ref;
      if (current != null) {
         // The node is removed from the old ref before being added to the new one, so updating
         // never leaves it listed under both.
         current.nodes.remove(refNode);
      }

      current = this.node;
      if (current != null) {
         current.nodes.add(refNode);
      }

      refNode.ref = current;
   }

   @Override
   public final int hashCode() {
      // Unlike update, this call needs a non-null node.
      return this.node.hashCode();
   }
}
