// Stand-in for the app button and error text under another holder name.
package unnamed;

public final class FormComponents {
    public static void primaryButton(String label, boolean enabled, boolean primary, boolean unused, Callback onClick, Composer composer, int changed, int mask) {
        Components.button(label, enabled, primary, unused, onClick, composer, changed, mask);
    }

    public static void errorText(String text, Composer composer, int changed) {
        TextComponents.text(text, null, AppColors.errorText, TextUnitKt.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262122);
    }
}
