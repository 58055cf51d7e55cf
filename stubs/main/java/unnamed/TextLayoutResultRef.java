// Stand-in for Compose ui TextInputSession: its TextInputService and platform service.
package unnamed;

public class TextLayoutResultRef {
    public final SessionHolder owner;
    public final RendererCallbacks renderer;

    public TextLayoutResultRef(SessionHolder owner, RendererCallbacks renderer) {
        this.owner = owner;
        this.renderer = renderer;
    }
}
