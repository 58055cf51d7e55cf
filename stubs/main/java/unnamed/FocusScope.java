// Stand-in for Compose ui WindowInfo as the text field reads it.
package unnamed;

public interface FocusScope {
}
