package unnamed;

/** When an install was requested, in epoch milliseconds. */
public final class InstallTimestamp {
    public final long millis;

    public InstallTimestamp(long millis) {
        this.millis = millis;
    }
}
