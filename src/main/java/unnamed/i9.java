package unnamed;

/** Text-field edit (0, 1): writes the new text into the state. */
public final class i9 implements q30 {
    public final MutableState state;

    public i9(MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
