// Stand-in for Compose's ComposableLambdaImpl under another name (the content given to ComposeView.setContent).
package unnamed;

public final class ComposeContent extends ComposableContent {
    public ComposeContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
