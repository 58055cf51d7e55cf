package unnamed;

import java.util.function.Consumer;

/** Hands a check's result to fn (kind 0: latest check, kind 1: required check). */
public final class ThenAcceptConsumer implements Consumer {
    public final StateSaver fn;

    public ThenAcceptConsumer(StateSaver fn, byte kind) {
        this.fn = fn;
    }

    @Override
    public final void accept(Object value) {
        fn.invoke(value);
    }
}
