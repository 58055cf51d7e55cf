package unnamed;

/** Button click that runs the captured action (0 send reset e-mail, 1 confirm reset). */
public final class ClickAction implements Callback {
    public final Callback action;
    public final byte kind;

    public ClickAction(Callback action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
