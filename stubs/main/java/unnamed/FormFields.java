// Stand-in for the app's labelled text field: an EditText (hint = label) whose edits go to onValueChange.
package unnamed;

public final class FormFields {
    /** (label, value, onValueChange, enabled, slot 4, password); mask bits mark defaulted slots. */
    public static void textField(String label, String value, StateSaver onValueChange, boolean enabled, boolean slot4, boolean password,
                                 Object composer, int changed, int mask) {
        UiNodes.emit(composer, UiNodes.TEXT_FIELD, SizeKt.fillMaxWidth, null, null, UiNodes.SET_HINT, label, UiNodes.SET_TEXT, value,
                UiNodes.SET_ON_VALUE_CHANGE, onValueChange, UiNodes.SET_ENABLED, enabled,
                UiNodes.SET_PASSWORD, (mask & 32) == 0 && password);
    }
}
