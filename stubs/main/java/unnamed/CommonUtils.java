// Stand-in for an R8-merged static holder (the app's labelled text field, and other helpers).
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static void textField(String label, String value, StateSaver onValueChange, boolean enabled, boolean slot4, boolean password,
                                 Object composer, int changed, int mask) {
        FormFields.textField(label, value, onValueChange, enabled, slot4, password, composer, changed, mask);
    }
}
