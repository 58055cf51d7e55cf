// Stand-in for Compose foundation TextFieldSelectionManager: shows or hides the selection toolbar.
package unnamed;

public class SelectionController {
    public boolean toolbarShown;
    public boolean startHandleVisible;
    public boolean endHandleVisible;

    public void activate() {
        toolbarShown = true;
    }

    public void deactivate() {
        toolbarShown = false;
    }
}
