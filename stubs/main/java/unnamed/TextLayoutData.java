// Stand-in for Compose ui TextInputSession as the text-field state names it (joined to TextLayoutResultRef).
package unnamed;

public final class TextLayoutData extends TextLayoutResultRef {
    public TextLayoutData(SessionHolder owner, RendererCallbacks renderer) {
        super(owner, renderer);
    }
}
