// Stand-in for a Compose ui data object that a modifier node holds (and a text-input source).
package unnamed;

public interface SourceData {
}
