/*
 * Composable builders for the pre-login screens. loginForm, registerForm and resetPasswordForm
 * each open a replace group and then a Column, draw their fields and buttons, and close the Column
 * with end(true) before the group with end(false). Form text lives in MutableStates remembered
 * through state. Also holds matchesVersion, a plain string test on update addresses.
 */
package unnamed;

/** The account forms shown before login: login, register and password reset. */
public final class Toolkit {
    /** True when the url's file name (its last path segment, before any query) contains versionName. */
    public static boolean matchesVersion(String url, String versionName) {
        // Splitting at the first ? or # drops the query and fragment. For example,
        // a/b/app-1.2.apk?x=1 leaves a/b/app-1.2.apk.
        String path = url.split("[?#]", 2)[0];
        // The file name is the text after the last slash. In the example that is app-1.2.apk,
        // which contains 1.2. With no slash, lastIndexOf gives -1 and the whole path is searched.
        return path.substring(path.lastIndexOf('/') + 1).contains(versionName);
    }

    private Toolkit() {
    }

    public static void loginForm(boolean busy, String error, boolean remember, boolean autoLogin, String email,
            String password, StateSaver onRemember, StateSaver onAutoLogin, Invokable onLogin, Callback toRegister,
            Callback toReset, Composer c, int changed) {
        c.startReplaceGroup(-1461907349);
        // The field is seeded from email and password only on first composition. Later changes to
        // those arguments do not reach the fields.
        MutableState emailState = state(c, email);
        MutableState passwordState = state(c, password);
        startColumn(c);
        text("\u767b\u5f55", c);
        String typed = (String) emailState.getValue();
        String secret = (String) passwordState.getValue();
        FormFields.textField("\u90ae\u7bb1", typed, new StateUpdater(emailState, (byte) 9), !busy, true, false,
                c, 0, 0);
        FormFields.textField("\u5bc6\u7801", secret, new StateUpdater(passwordState, (byte) 3), !busy, false, true,
                c, 0, 0);
        text("\u8bb0\u4f4f\u5bc6\u7801", c);
        SwitchDrawer.drawToggle(remember, onRemember, null, !busy, null, c, 0);
        text("\u81ea\u52a8\u767b\u5f55", c);
        SwitchDrawer.drawToggle(autoLogin, onAutoLogin, null, !busy, null, c, 0);
        error(error, c);
        // The button is enabled only when the form is not busy, the e-mail passes Strings.isBlank
        // as not blank, and the password is non-empty.
        Components.button(busy ? "\u767b\u5f55\u4e2d\u2026" : "\u767b\u5f55",
                !busy && !Strings.isBlank(typed) && !secret.isEmpty(), true, false,
                new CodeRequestAction(onLogin, emailState, passwordState, (byte) 1), c, 0, 0);
        Components.button("\u6ce8\u518c\u8d26\u53f7", !busy, false, false, toRegister, c, 0, 0);
        Components.button("\u5fd8\u8bb0\u5bc6\u7801", !busy, false, false, toReset, c, 0, 0);
        // The closes mirror the opens: the Column node first, then the replace group.
        c.end(true);
        c.end(false);
    }

    public static void registerForm(boolean busy, String error, Callback onBack, Invokable4 onRegister,
            Invokable onSendCode, Composer c, int changed) {
        c.startReplaceGroup(-1208400155);
        MutableState email = state(c, "");
        // The countdown starts at 0. A successful code request sets it to the resend period, and
        // it ticks back to 0.
        MutableState countdown = state(c, 0);
        MutableState code = state(c, "");
        MutableState password = state(c, "");
        MutableState confirm = state(c, "");
        MutableState invite = state(c, "");
        startColumn(c);
        text("\u6ce8\u518c", c);
        // The six states above are created here and handed to the content, so the form's text
        // lives as long as this group stays in the composition.
        new RegisterFormContent(email, busy, onSendCode, error, onRegister, countdown, code, password, confirm, invite)
                .invoke(ColumnScopeInstance.instance, c, 6);
        Components.button("\u8fd4\u56de", !busy, false, false, onBack, c, 0, 0);
        c.end(true);
        c.end(false);
    }

    public static void resetPasswordForm(SettingsSnapshot state, boolean busy, String error, StateSaver onStateChange,
            Callback onBack, Callback onSendCode, Callback onConfirm, Composer c, int changed) {
        c.startReplaceGroup(-1930167468);
        startColumn(c);
        text("\u627e\u56de\u5bc6\u7801", c);
        // The cast requires the caller to pass a ResetPasswordState. The form remembers nothing
        // itself, because edits go out through onStateChange and the caller stores the new state.
        new ResetPasswordContent((ResetPasswordState) state, onStateChange, busy, onSendCode,
                onConfirm, error).invoke(ColumnScopeInstance.instance, c, 6);
        Components.button("\u8fd4\u56de", !busy, false, false, onBack, c, 0, 0);
        c.end(true);
        c.end(false);
    }

    // A remembered mutable state, created with the initial value on first composition.
    private static MutableState state(Composer c, Object initial) {
        // Remembered slots are matched by call position. Every caller must therefore call state
        // the same number of times, in the same order, on each composition, or it gets back
        // another field's value.
        Object value = c.rememberedValue();
        if (value == Markers.EMPTY) {
            value = Sets.mutableStateOf(initial);
            c.updateRememberedValue(value);
        }
        return (MutableState) value;
    }

    private static void text(String s, Composer c) {
        TextComponents.text(s, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 262142);
    }

    private static void error(String message, Composer c) {
        // The two branches use different group keys, so text appearing or vanishing replaces the
        // group instead of shifting later slots. The null branch's group stays empty.
        if (message == null) {
            c.startReplaceGroup(-1044231508);
        } else {
            c.startReplaceGroup(-1044231507);
            FormComponents.errorText(message, c, 0);
        }
        c.end(false);
    }

    // Opens a Column node; the caller closes it with end(true).
    private static void startColumn(Composer c) {
        // The measure policy stacks children from the top and aligns them at the start edge.
        MeasurePolicy policy = Layouts.column(Colors.top, Telemetry.alignStart, c, 0);
        int hash = Long.hashCode(c.compoundKeyHash);
        CompositionLocalMap localMap = c.currentCompositionLocalMap();
        ChainedOperation modifier = IdentityLookup.materialize(c, EmptyModifier.INSTANCE);
        c.startReusableNode();
        // inserting is true when this position is composed for the first time, so a node is
        // created. Otherwise the existing node is reused.
        if (c.inserting) {
            c.createNode(NodeSlots.factory);
        } else {
            c.useNode();
        }
        // The properties are applied after the node is created or reused, so both paths end with
        // the same policy, locals, key hash and modifier.
        ComposeHelpers.set(c, NodeSlots.measurePolicy, policy);
        ComposeHelpers.set(c, NodeSlots.localMap, localMap);
        ComposeHelpers.setKeyHash(c, hash, NodeSlots.keyHash);
        ComposeHelpers.applyReuse(c, NodeSlots.reuse);
        ComposeHelpers.set(c, NodeSlots.modifier, modifier);
    }
}
