package unnamed;

/** Kind 4: the update dialog's dismiss request, handed on to the wrapped callback. */
public final class CallbackWrapper implements Callback {
    public final Callback callback;
    public final byte kind;

    public CallbackWrapper(Callback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callback.invoke();
    }
}
