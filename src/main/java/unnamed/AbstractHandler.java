/*
 * Abstract base for event handlers that adds no members of its own.
 */
package unnamed;

public abstract class AbstractHandler implements EventHandler {
}
