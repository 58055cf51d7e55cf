/*
 * Renders one of three tab bodies inside a column, chosen by the string held in selectedTab; any
 * value other than the two checked literals renders home. Reads come from MutableState fields on
 * MainActivity and from the passed states. Clicks are routed to MainActivityCallback,
 * GameSettingAction, PairClickAction or the given hostAction and onToggleVpn callbacks. Each
 * branch and each optional part opens its own replace group with a distinct key, so Compose can
 * add or drop a part without mixing up the slots of its siblings.
 */
package unnamed;

import com.renvenor.app.MainActivity;

import java.util.List;

/**
 * The logged-in main screen's body (a ColumnScope content): the selected tab, 首页 (acceleration
 * card, node picker, account), 游戏 (per-game settings) or 设置 (account benefits, login options,
 * update, diagnostics and CA export).
 */
public final class DialogBody implements Lambda3 {
    public final MainActivity activity;
    public final MutableState dialogState;
    public final ContentScope scope;
    public final String accountError;
    public final Callback hostAction;
    public final boolean vpnBusy;
    public final Callback onToggleVpn;
    public final MutableState selectedTab;
    public final MutableState vpnMessage;
    public final MutableState vpnActive;

    public DialogBody(MainActivity activity, MutableState dialogState, ContentScope scope, String accountError,
                      Callback hostAction, boolean vpnBusy, Callback onToggleVpn, MutableState selectedTab, Ref ref,
                      MutableState vpnMessage, MutableState vpnActive, MutableState vpnToggling,
                      MutableState requestedVpnState) {
        this.activity = activity;
        this.dialogState = dialogState;
        this.scope = scope;
        this.accountError = accountError;
        this.hostAction = hostAction;
        this.vpnBusy = vpnBusy;
        this.onToggleVpn = onToggleVpn;
        this.selectedTab = selectedTab;
        this.vpnMessage = vpnMessage;
        this.vpnActive = vpnActive;
    }

    /**
     * Only one branch runs, and each is wrapped in a group with its own key; the single end call
     * after the if chain closes whichever group was opened.
     */
    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        String tab = (String) selectedTab.getValue();
        if ("\u6e38\u620f".equals(tab)) {
            composer.startReplaceGroup(-1520144001);
            games(composer);
        } else if ("\u8bbe\u7f6e".equals(tab)) {
            composer.startReplaceGroup(-1520144002);
            settings(columnScope, composer);
        } else {
            composer.startReplaceGroup(-1520144003);
            home(columnScope, composer);
        }
        composer.end(false);
        return kotlin.Unit.INSTANCE;
    }

    private static void text(String value, Composer composer) {
        TextComponents.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
    }

    /** A muted line when text is set (its own group, so it may come and go). */
    private static void note(String text, Composer composer) {
        // Two different keys for the null and non-null case keep the slot table consistent when
        // the text appears or disappears between recompositions.
        composer.startReplaceGroup(text == null ? -1520144010 : -1520144011);
        if (text != null) {
            Components.label(text, composer, 0);
        }
        composer.end(false);
    }

    /**
     * Shows the acceleration card, the node list when it is open, the account lines and the
     * benefits card, in that order.
     */
    private void home(Object columnScope, Composer composer) {
        Boolean running = (Boolean) vpnActive.getValue();
        String selected = (String) activity.selectedNodeId.getValue();
        // Falls back to the raw selected id when no node matches it; if several nodes share the
        // id, the last one's name wins.
        String nodeName = selected;
        for (Object item : (List) activity.nodes.getValue()) {
            NodeEntry node = (NodeEntry) item;
            if (node.id.equals(selected)) {
                nodeName = node.name;
            }
        }
        // The picker button (PaddingAndButtonKt.textButton) opens and closes the node list; the tab's secondary state keeps it open.
        Callback openPicker = () -> {
            // Toggles between TRUE and null: a first tap opens the list, a second closes it.
            dialogState.setValue(Boolean.TRUE.equals(dialogState.getValue()) ? null : Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        new TrialInviteContent(running, openPicker, nodeName, vpnBusy, onToggleVpn, (String) vpnMessage.getValue(), null)
                .invoke(columnScope, composer, 0);
        // Boolean.TRUE.equals treats a null running or dialog value as false, so the list shows
        // only when it was opened and the VPN is not running.
        boolean open = Boolean.TRUE.equals(dialogState.getValue()) && !Boolean.TRUE.equals(running);
        composer.startReplaceGroup(open ? -1520144012 : -1520144013);
        if (open) {
            boolean canPick = !vpnBusy && !(Boolean) activity.accountBusy.getValue();
            StateSaver select = new MainActivityCallback(activity, (byte) 5);
            for (Object item : (List) activity.nodes.getValue()) {
                NodeEntry node = (NodeEntry) item;
                // The current node's button is marked and disabled, so picking it again does
                // nothing; the other buttons are disabled while the VPN or the account is busy.
                boolean current = node.id.equals(selected);
                // Keying each button group by node.id keeps a node's slots attached to that node
                // when the list reorders.
                composer.startReplaceGroup(node.id.hashCode());
                Components.button(current ? "\u2713 " + node.name : node.name, canPick && !current, current, false,
                        new PairClickAction(select, node.id, (byte) 8), composer, 0, 8);
                composer.end(false);
            }
        }
        composer.end(false);
        AccountInfo info = (AccountInfo) activity.accountInfo.getValue();
        text("账号：" + info.email, composer);
        text("会员：" + AccountStatus.getStatusText(info.expiresAt, info.entitlementActive), composer);
        note(accountError, composer);
        note((String) activity.benefitsMessage.getValue(), composer);
        // On first composition rememberedValue returns Marker.EMPTY, so an empty text state is
        // created once and reused on later recompositions; the call must keep its position in this
        // method for the slot to line up.
        Object code = composer.rememberedValue();
        if (code == Marker.EMPTY) {
            code = Sets.mutableStateOf("");
            composer.updateRememberedValue(code);
        }
        // GameSettingAction kinds 7, 8 and 9 are claim trial, refresh account and logout; the
        // remembered state is handed in as the card's text field.
        new TrialInviteContent((AccountBenefits) activity.accountBenefits.getValue(), (Boolean) activity.accountBusy.getValue(),
                new GameSettingAction(activity, null, 0, (byte) 7), new GameSettingAction(activity, null, 0, (byte) 8),
                new GameSettingAction(activity, null, 0, (byte) 9), new MainActivityCallback(activity, (byte) 6), (MutableState) code)
                .invoke(columnScope, composer, 0);
    }

    private void games(Composer composer) {
        List games = (List) activity.games.getValue();
        List modes = (List) activity.frameRateModes.getValue();
        boolean busy = (Boolean) activity.gameSettingBusy.getValue();
        // An empty catalog shows only the notice label, then falls through to the loop, which does
        // nothing, and to the error line.
        if (games.isEmpty()) {
            Components.label("\u6682\u65e0\u53ef\u52a0\u901f\u7684\u6e38\u620f", composer, 0);
        }
        for (Object item : games) {
            GameInfo game = (GameInfo) item;
            composer.startReplaceGroup(game.id.hashCode());
            text(game.displayName, composer);
            // Any availability other than "available" is shown as text, with the missing
            // capabilities appended when the list is not empty, e.g. ["a","b"] joined with the
            // separator.
            if (!"available".equals(game.availability)) {
                Components.label("\u4e0d\u53ef\u7528\uff1a" + game.availability
                        + (game.missingCapabilities.isEmpty() ? "" : "\uff08\u7f3a\u5c11 " + String.join("\u3001", game.missingCapabilities) + "\uff09"), composer, 0);
            }
            if (game.acceleration) {
                text("\u52a0\u901f", composer);
                SwitchDrawer.drawToggle(game.accelerationEnabled, new GameSettingAction(activity, game.id, 0, (byte) 0),
                        null, !busy, null, composer, 0);
            }
            if (game.frameRate) {
                text("\u5e27\u7387\u6a21\u5f0f", composer);
                for (Object m : modes) {
                    FrameRateMode mode = (FrameRateMode) m;
                    // A mode counts as current when its index equals the game's stored
                    // frameRateMode; that button is disabled, and the others send their own index
                    // through GameSettingAction kind 2.
                    boolean current = mode.index == game.frameRateMode;
                    Components.button(current ? "\u2713 " + mode.label : mode.label, !busy && !current, current, false,
                            new GameSettingAction(activity, game.id, mode.index, (byte) 2), composer, 0, 8);
                }
            }
            if (game.cache) {
                text("\u8fdc\u7a0b\u7f13\u5b58", composer);
                SwitchDrawer.drawToggle(game.cacheEnabled, new GameSettingAction(activity, game.id, 0, (byte) 1),
                        null, !busy, null, composer, 0);
            }
            // Closes the per-game group opened with the game id's hash key.
            composer.end(false);
        }
        String error = (String) activity.gameError.getValue();
        if (error != null) {
            Components.label(error, composer, 0);
        }
    }

    /**
     * The two login-option switches stay enabled at all times; only the CA export button depends
     * on export state.
     */
    private void settings(Object columnScope, Composer composer) {
        text("\u8bb0\u4f4f\u5bc6\u7801", composer);
        SwitchDrawer.drawToggle((Boolean) activity.rememberPassword.getValue(),
                new GameSettingAction(activity, null, 0, (byte) 3), null, true, null, composer, 0);
        text("\u81ea\u52a8\u767b\u5f55", composer);
        SwitchDrawer.drawToggle((Boolean) activity.autoLogin.getValue(),
                new GameSettingAction(activity, null, 0, (byte) 4), null, true, null, composer, 0);
        Components.button("\u68c0\u67e5\u66f4\u65b0", true, false, false, new GameSettingAction(activity, null, 0, (byte) 6),
                composer, 0, 8);
        Components.button("\u5bfc\u51fa\u8bca\u65ad\u4fe1\u606f", true, false, false,
                new GameSettingAction(activity, null, 0, (byte) 5), composer, 0, 8);
        // scope must be a CertExportHost, or this cast throws ClassCastException; its states drive
        // the export button and its notes.
        CertExportHost export = (CertExportHost) scope;
        boolean exporting = (Boolean) export.busy.getValue();
        Components.button("\u5bfc\u51fa CA \u8bc1\u4e66", !exporting, false, false, hostAction, composer, 0, 8);
        // Only one progress note shows: the exporting text takes precedence, then the folder
        // prompt when a location was requested, else none.
        note(exporting ? "\u6b63\u5728\u5bfc\u51fa CA \u8bc1\u4e66\u2026" : (Boolean) export.locationRequested.getValue()
                ? "\u8bf7\u9009\u62e9\u8bc1\u4e66\u7684\u4fdd\u5b58\u6587\u4ef6\u5939" : null, composer);
        String saved = (String) export.savedPath.getValue();
        note(saved == null ? null : "CA \u8bc1\u4e66\u5df2\u4fdd\u5b58\u5230 " + saved, composer);
        note((String) export.errorMessage.getValue(), composer);
        note((String) activity.settingsMessage.getValue(), composer);
    }
}
