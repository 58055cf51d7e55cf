// Stand-in for Compose foundation ScrollScope.
package unnamed;

public interface ScrollScope {
    /** Scrolls by pixels; returns the amount consumed. */
    float scrollBy(float pixels);
}
