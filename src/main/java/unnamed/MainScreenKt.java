/*
 * Composables for the main screen chrome. MainScreen compares its parameters against the last pass
 * and either composes MainScreenContent around the tab body or skips it. StatusBadge draws a
 * padded bold label. BottomBar shows the update notice from a composition local. MainScreen and
 * BottomBar each leave a restart block that replays them with their original arguments.
 */
package unnamed;

/** The logged-in main screen (also called as Dialogs.show): chrome of MainScreenContent kind 0 around the tab body. */
public final class MainScreenKt {

    /** MainScreen(selectedTab, onTabSelected, running, processing, content: ColumnScope body). */
    public static void MainScreen(String title, StateSaver onTabSelected, Boolean running, boolean processing,
                                  Invokable3 content, Composer composer, int changed) {
        composer.startRestartGroup(-1553455263);
        int dirty = changed;
        // Each parameter owns a 3-bit slot: title 6, onTabSelected 48, running 384, processing
        // 3072, content 24576. When the caller left a slot zero, the composer is asked, and the
        // slot's high bit (changed) or low bit (same) is stored. A changed title gives dirty |= 4.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onTabSelected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(running) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(processing) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9363 keeps bit 1 plus every slot's "same" and "changed" bits; 9362 is all slots "same"
        // with bit 1 clear. Only that exact pattern can skip; any changed parameter, such as title
        // (dirty 9365), forces execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            Equality.composableLambda(-1170522575,
                    new MainScreenContent(title, (ComposableLambda) content, processing, running, (Lambda1) onTabSelected), composer)
                    .invoke(composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block stores the caller's original changed rather than dirty, so a replay
            // compares the parameters afresh.
            scope.block = new MainScreenContent(title, (Lambda1) onTabSelected, running, processing, (ComposableLambda) content, changed);
        }
    }

    /** The status pill right of the title: text in color. */
    public static void StatusBadge(String text, long color, Composer composer, int changed) {
        TextComponents.text(text, PaddingAndButtonKt.padding(EmptyModifier.INSTANCE, 10f, 4f), color, TextUnitKt.sp(13), FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 262056);
    }

    /** The footer: the update notice (DownloadScreens.LOCAL_VALUE) when there is one; a tap opens the update dialog. */
    public static void BottomBar(int changed, int defaults, Composer composer, boolean flag) {
        composer.startRestartGroup(1620430381);
        if (composer.shouldExecute(changed & 1, true)) {
            UpdateNotice notice = (UpdateNotice) composer.consume(DownloadScreens.LOCAL_VALUE);
            composer.startReplaceGroup(1620430382);
            // Nothing is drawn when no notice is provided or its text is null. The replace group
            // still opens and closes, so the group structure is the same either way.
            if (notice != null && notice.text != null) {
                TextComponents.text(notice.text, new ClickableElement(true, notice.onClick), AppColors.accent, TextUnitKt.sp(13),
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262120);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonStyleFlags(changed, defaults, flag);
        }
    }
}
