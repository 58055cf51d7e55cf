// Stand-in for the Compose ui-text onImeActionPerformed callback.
package unnamed;

public interface BindCallback {
}
