// Stand-in for a Compose scope-element marker interface.
package unnamed;

public interface ScopeElement {
}
