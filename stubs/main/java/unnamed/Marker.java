// Stand-in for Compose's Composer.Empty: the one marker a remembered slot holds before its first write.
package unnamed;

public final class Marker {
    static final Marker EMPTY = new Marker();

    private Marker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
