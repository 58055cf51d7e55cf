// Stand-in for Compose's ComposeUiNode companion setters under another name.
package unnamed;

public final class NodeSlots {
    public static final NodeFactory factory = UiNodes.CONSTRUCTOR;
    public static final NodeSetter measurePolicy = UiNodes.SET_MEASURE_POLICY;
    public static final NodeSetter localMap = UiNodes.SET_COMPOSITION_LOCALS;
    public static final NodeSetter keyHash = UiNodes.SET_COMPOSITE_KEY_HASH;
    public static final NodeInitializer reuse = UiNodes.INIT_NODE;
    public static final NodeSetter modifier = UiNodes.SET_MODIFIER;
}
