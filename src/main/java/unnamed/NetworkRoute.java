package unnamed;

/** Download route: the domestic mirror or the overseas (main) url. */
public enum NetworkRoute {
    DOMESTIC("domestic"),
    OVERSEAS("overseas");

    private final String key;

    NetworkRoute(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
