// Stand-in for Compose ui FocusRequesterNode: the node that holds its FocusRequester.
package unnamed;

public final class NodeRefNode extends SaveState {
    public NodeRef ref;
}
