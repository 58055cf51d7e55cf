// Stand-in for a Compose runtime saveable-registry key.
package unnamed;

public interface RegistryKey {
}
