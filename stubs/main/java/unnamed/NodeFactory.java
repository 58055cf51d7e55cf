// Stand-in for Compose's node factory (the ComposeUiNode constructor): invoke() makes the node view.
package unnamed;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
