/*
 * Collects the upstream flow through a ValueCollector that gets this flow, the downstream
 * collector and a fresh kind-0 RegexHolder seeded with Symbols.INITIAL. It passes the suspended
 * marker through, and otherwise returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CollectingFlow implements Flow {

    public final Flow upstream;

    public CollectingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        RegexHolder previous = new RegexHolder();
        previous.value = Symbols.INITIAL;
        Object objCollect = this.upstream.collect(new ValueCollector(this, previous, collector), continuation);
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
