package unnamed;

/** The required check found no required update: the app is usable. */
public final class ReadyState extends AccountState {
    public static final ReadyState INSTANCE = new ReadyState();

    private ReadyState() {
    }
}
