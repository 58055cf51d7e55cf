// Stand-in for Compose ui NodeCoordinator: one link of a node's coordinator chain, with its lookahead delegate.
package unnamed;

public class LayerCoordinator {
    public final TreeNode layoutNode;
    public LayerCoordinator parentCoordinator;
    public LayerCoordinator childCoordinator;
    public LookaheadDelegate lookaheadDelegate;
    public Object parentData;

    public LayerCoordinator(TreeNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public LookaheadDelegate getLookaheadDelegate() {
        return lookaheadDelegate;
    }

    public float getDensity() {
        return layoutNode.density;
    }

    public float getFontScale() {
        return layoutNode.fontScale;
    }

    public Object getParentData() {
        return parentData;
    }
}
