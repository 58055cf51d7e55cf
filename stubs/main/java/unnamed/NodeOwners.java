// Stand-in for Compose ui requireOwner(): the Owner (AndroidComposeView) an attached node belongs to.
package unnamed;

public final class NodeOwners {
    /** The owner of a node tree. */
    public interface Owner {
        Object getDragAndDropManager();
    }

    public static Owner requireOwner(ModifierNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return node.owner;
    }
}
