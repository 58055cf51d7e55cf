/*
 * Marker interface that extends ScopeElement and declares no members of its own.
 */
package unnamed;

public interface ActionScope extends ScopeElement {
}
