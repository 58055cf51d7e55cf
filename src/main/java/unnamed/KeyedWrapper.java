package unnamed;

public final class KeyedWrapper implements FunInterface, d40 {
    public final hg0 key;

    public KeyedWrapper(hg0 key) {
        this.key = key;
    }

    @Override
    public final c40 a() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any object implementing both FunInterface and d40, comparing this key with that object's
        // a() result.
        if (!(obj instanceof FunInterface)) {
            return false;
        }
        if (!(obj instanceof d40)) {
            return false;
        }
        c40 other = ((d40) obj).a();
        return this.key.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
