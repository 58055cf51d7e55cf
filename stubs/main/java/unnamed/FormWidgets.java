// Stand-in for the app button and error text under another holder name.
package unnamed;

public final class FormWidgets {
    public static void button(String label, boolean enabled, boolean primary, boolean unused, Callback onClick, Composer composer, int changed, int mask) {
        Components.button(label, enabled, primary, unused, onClick, composer, changed, mask);
    }

    /** ButtonStyleFlags' name for MainScreenKt.BottomBar. */
    public static void renderFlagged(int changed, int defaults, Composer composer, boolean flag) {
        MainScreenKt.BottomBar(changed, defaults, composer, flag);
    }

    public static void errorText(String text, Composer composer, int changed) {
        FormComponents.errorText(text, composer, changed);
    }
}
