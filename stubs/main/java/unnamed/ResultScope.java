// Stand-in for Compose ui MeasureScope of a lazy-list measure result.
package unnamed;

public interface ResultScope {
}
