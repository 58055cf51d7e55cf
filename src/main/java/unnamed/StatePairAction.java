package unnamed;

/** 14: a main tab was picked: select it and clear the tab's secondary state. */
public final class StatePairAction implements Lambda1 {
    public final MutableState first;
    public final MutableState second;

    public StatePairAction(MutableState first, MutableState second, byte kind) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        first.setValue(value);
        second.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
