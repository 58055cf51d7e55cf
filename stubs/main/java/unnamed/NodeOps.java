// Stand-in for Compose's ComposeUiNode companion setters under another name.
package unnamed;

public final class NodeOps {
    public static final NodeFactory constructor = UiNodes.CONSTRUCTOR;
    public static final NodeSetter setMeasurePolicy = UiNodes.SET_MEASURE_POLICY;
    public static final NodeSetter setCompositionLocals = UiNodes.SET_COMPOSITION_LOCALS;
    public static final NodeSetter setCompositeKeyHash = UiNodes.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setModifier = UiNodes.SET_MODIFIER;
}
