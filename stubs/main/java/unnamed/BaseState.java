// Stand-in for Compose ui DelegatableNode (marker interface).
package unnamed;

public interface BaseState {
}
