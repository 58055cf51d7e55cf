/*
 * Forwards every argument unchanged to MainScreenKt.MainScreen.
 */
package unnamed;

/** LoginScreenContent's name for MainScreenKt.MainScreen. */
public final class Dialogs {
    public static void show(String title, StateSaver onTabSelected, Boolean running, boolean processing,
                            Invokable3 content, Composer composer, int changed) {
        MainScreenKt.MainScreen(title, onTabSelected, running, processing, content, composer, changed);
    }
}
