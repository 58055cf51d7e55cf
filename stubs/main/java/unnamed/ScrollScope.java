// Stand-in for Compose foundation ScrollScope under its R8 name.
package unnamed;

public interface ScrollScope {
    /** Scrolls by pixels; returns the amount consumed. */
    float scrollBy(float pixels);
}
