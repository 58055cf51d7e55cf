package unnamed;

/** Kind 4: the update dialog's dismiss request, handed on to the wrapped callback. */
public final class CallbackWrapper implements Callback {
    public final Callback callback;

    public CallbackWrapper(Callback callback, byte kind) {
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        return callback.invoke();
    }
}
