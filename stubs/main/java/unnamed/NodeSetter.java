// Stand-in for Compose's node setter (ComposeUiNode.Set*): invoke(node view, value) applies the value.
package unnamed;

public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
