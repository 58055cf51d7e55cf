// Stand-in for Compose's ComposeUiNode.Companion under its shrunk name.
package unnamed;

public final class ComposeUiNodeCompanion {
    public static final ComposeUiNodeCompanion c = new ComposeUiNodeCompanion();
}
