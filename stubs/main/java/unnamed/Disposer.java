// Stand-in for Compose runtime DisposableEffectResult (and kotlinx DisposableHandle): dispose unregisters the entry.
package unnamed;

public final class Disposer {
    public final RegistryEntry entry;
    public final byte kind;

    public Disposer(RegistryEntry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    public void dispose() {
        entry.unregister();
    }
}
