// Stand-in for Compose's ComposeUiNode.Companion under its shrunk name.
package unnamed;

public final class ho {
    public static final ho c = new ho();
}
