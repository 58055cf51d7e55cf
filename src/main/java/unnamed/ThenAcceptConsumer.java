package unnamed;

import java.util.function.Consumer;

/** Hands a check's result to fn (kind 0: latest check, kind 1: required check). */
public final class ThenAcceptConsumer implements Consumer {
    public final StateSaver fn;
    public final byte kind;

    public ThenAcceptConsumer(StateSaver fn, byte kind) {
        this.fn = fn;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        fn.invoke(value);
    }
}
