// Stand-in for a BaseStep argument type (library piece, not identified).
package unnamed;

public interface RequestMetadata {
}
