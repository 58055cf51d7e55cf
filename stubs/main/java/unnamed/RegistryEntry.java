// Stand-in for Compose runtime SaveableStateRegistry.Entry: a registered provider that can unregister itself.
package unnamed;

public interface RegistryEntry {
    void unregister();
}
