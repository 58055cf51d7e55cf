// Stand-in for Compose foundation TextFieldSelectionManager (the members its context-menu actions use).
package unnamed;

public final class SelectionState {
    public boolean readOnly;
    public StateSaver onValueChange;
    public SelectionRange previousSelection;
    public TextValue oldValue;
    public TextValue value;
    public Callback requestAction;
    public boolean selectionMode;

    public TextValue currentValue() {
        return value;
    }

    public void enterSelectionMode(boolean showFloatingToolbar) {
        // Ignores showFloatingToolbar, unlike Compose, which uses it for the toolbar.
        selectionMode = true;
    }

    /** TextFieldValue(text, selection). */
    public static TextValue withSelection(AnnotatedText text, long selection) {
        return new TextValue(text, selection, null);
    }
}
