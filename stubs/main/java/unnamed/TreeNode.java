// Stand-in for Compose ui LayoutNode as the lookahead delegate sees it: parent, density, direction and pass delegates.
package unnamed;

public class TreeNode {
    public TreeNode parent;
    public boolean attached;
    public float density = 1.0F;
    public float fontScale = 1.0F;
    public Direction layoutDirection = Direction.Ltr;
    public final Passes layoutDelegate = new Passes();

    /** LayoutNodeLayoutDelegate: the lookahead pass exists only for nodes laid out in a lookahead scope. */
    public static final class Passes {
        public LookaheadPass lookaheadPass;
    }
}
