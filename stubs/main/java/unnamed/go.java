// Stand-in for Compose's ComposeUiNode companion setters under their shrunk names.
package unnamed;

public final class go {
    public static final NodeFactory b = UiNodes.CONSTRUCTOR;
    public static final NodeSetter c = UiNodes.SET_MODIFIER;
    public static final NodeSetter d = UiNodes.SET_COMPOSITION_LOCALS;
    public static final NodeSetter e = UiNodes.SET_MEASURE_POLICY;
    public static final NodeSetter f = UiNodes.SET_COMPOSITE_KEY_HASH;
    public static final NodeInitializer g = UiNodes.INIT_NODE;
}
