// Stand-in for Compose ui-text ImeOptions.
package unnamed;

public interface BindOptions {
}
