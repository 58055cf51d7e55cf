// Stand-in for a Compose ui event-handler interface (members stripped in the app).
package unnamed;

public interface EventHandler {
}
