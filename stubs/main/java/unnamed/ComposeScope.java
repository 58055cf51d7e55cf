// Stand-in for Compose runtime RecomposeScope held by a text-field state.
package unnamed;

public interface ComposeScope {
}
