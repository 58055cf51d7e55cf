// Stand-in for Compose's ComposeUiNode.Companion.
package unnamed;

public final class ComposeUiNodeCompanion {
    public static final ComposeUiNodeCompanion instance = new ComposeUiNodeCompanion();
}
