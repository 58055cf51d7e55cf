// Stand-in for the collector of kotlinx DistinctFlowImpl: passes a value on only when it differs from the previous one.
package unnamed;

public final class ValueCollector implements FlowCollector {
    public final RegexHolder previous;
    public final FlowCollector downstream;

    public ValueCollector(CollectingFlow flow, RegexHolder previous, FlowCollector downstream) {
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        Object last = previous.value;
        if (last != Symbols.INITIAL && Equality.areEqual(last, value)) {
            return kotlin.Unit.INSTANCE;
        }
        previous.value = value;
        return downstream.emit(value, continuation);
    }
}
