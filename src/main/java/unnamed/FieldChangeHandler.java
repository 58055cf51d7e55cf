/*
 * Builds an edited copy of the reset-password state and passes it to onStateChange. kind picks the
 * replaced field; the other fields and stage are copied unchanged.
 */
package unnamed;

/** Reset-form edit: a copy of the state with one field replaced (0 e-mail, 1 code, 2 new password, 3 confirm). */
public final class FieldChangeHandler implements StateSaver {
    public final StateSaver onStateChange;
    public final ResetPasswordState state;
    public final byte kind;

    public FieldChangeHandler(StateSaver onStateChange, ResetPasswordState state, byte kind) {
        this.onStateChange = onStateChange;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        ResetPasswordState s = state;
        // Example: kind 2 with "abc" yields a copy whose newPassword is "abc"; a kind outside 0 to
        // 3 passes an unchanged copy.
        onStateChange.invoke(new ResetPasswordState(kind == 0 ? text : s.email, kind == 1 ? text : s.resetCode,
                kind == 2 ? text : s.newPassword, kind == 3 ? text : s.confirmPassword, s.stage));
        return kotlin.Unit.INSTANCE;
    }
}
