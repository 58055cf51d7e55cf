package unnamed;

/** Button click that runs the captured action (0 send reset e-mail, 1 confirm reset). */
public final class ClickAction implements Callback {
    public final Callback action;

    public ClickAction(Callback action, byte kind) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
