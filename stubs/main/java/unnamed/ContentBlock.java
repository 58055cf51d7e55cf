// Stand-in for Compose's ComposableLambda under another name; ComposableContent implements it.
package unnamed;

public interface ContentBlock extends Invokable, Invokable3 {
}
