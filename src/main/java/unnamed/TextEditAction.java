package unnamed;

/** Text-field edit (0, 1): writes the new text into the state. */
public final class TextEditAction implements Lambda1 {
    public final MutableState state;

    public TextEditAction(MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
