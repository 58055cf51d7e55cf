// Stand-in for Compose foundation lazy-list measured item.
package unnamed;

public interface ResultItem {
}
