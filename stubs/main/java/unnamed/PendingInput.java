// Stand-in for a Compose ui pending input event.
package unnamed;

public interface PendingInput {
}
