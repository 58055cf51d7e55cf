package unnamed;

/** Auth tab switches: 9 back to login, 10 to password reset, 11 to register; 16 reads the state (a tooltip's anchor bounds). */
public final class StateAction implements Callback {
    public static final String LOGIN_TAB = "\u767b\u5f55";
    public final MutableState state;
    public final byte kind;

    public StateAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                return state.getValue();
            case 10:
                state.setValue("\u5fd8\u8bb0\u5bc6\u7801");
                break;
            case 11:
                state.setValue("\u6ce8\u518c");
                break;
            default:
                state.setValue(LOGIN_TAB);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
