// Stand-in for Compose ui FocusOwner: the root focus node.
package unnamed;

public final class FocusManager {
    public FocusNode rootNode;
}
