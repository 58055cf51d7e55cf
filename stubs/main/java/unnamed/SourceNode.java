// Stand-in for a Compose ui Modifier.Node that holds one data object and is invalidated when it changes.
package unnamed;

public final class SourceNode extends SaveState {
    public SourceData source;
    public int invalidations;
}
