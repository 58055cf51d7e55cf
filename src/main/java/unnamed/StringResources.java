package unnamed;

/** Holder of the app's string tables. */
public final class StringResources {
    public static final StringResources INSTANCE = new StringResources();
    public static final UpdateTexts CURRENT = Messages.update;

    private StringResources() {
    }
}
