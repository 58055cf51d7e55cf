// Stand-in for Compose's node initializer (Updater.init block): invoke(node view) runs once on a new node.
package unnamed;

public interface NodeInitializer extends kotlin.jvm.functions.Function1<Object, Object> {
}
