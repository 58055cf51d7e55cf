// Stand-in for Compose ui TextInputService: the platform service and the current input session.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionHolder {
    public final RendererCallbacks source;
    public final AtomicReference current = new AtomicReference();

    public SessionHolder(RendererCallbacks source) {
        this.source = source;
    }
}
