// Stand-in for Compose's ComposeUiNode companion setters under their shrunk names.
package unnamed;

public final class go {
    public static final NodeFactory b = UiNodes.CONSTRUCTOR;
    public static final mm c = UiNodes.SET_MODIFIER;
    public static final mm d = UiNodes.SET_COMPOSITION_LOCALS;
    public static final mm e = UiNodes.SET_MEASURE_POLICY;
    public static final mm f = UiNodes.SET_COMPOSITE_KEY_HASH;
    public static final p4 g = UiNodes.INIT_NODE;
}
