package unnamed;

/** Kind 5: the update notice seen where no provider is present: no text, no action. */
public final class DefaultValueFactory implements Callback {
    public DefaultValueFactory(byte kind) {
    }

    @Override
    public Object invoke() {
        return new UpdateNotice(null, null);
    }
}
