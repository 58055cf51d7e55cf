/*
 * Contract for a time-indexed value; hasPassed(time) holds once time reaches deadline(),
 * inclusive.
 */
package unnamed;

public interface Expirable {
    default boolean hasPassed(long time) {
        return time >= deadline();
    }

    boolean isReady();

    Object valueAt(long time);

    long deadline();

    TwoWayConverter timeSource();

    Object current();

    VectorValue stateAt(long time);
}
