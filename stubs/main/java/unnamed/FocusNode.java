// Stand-in for Compose ui FocusTargetNode.
package unnamed;

public class FocusNode extends ModifierNode {
}
