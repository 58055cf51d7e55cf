// Stand-in for Compose ui node invalidation helpers (invalidateDraw and the like).
package unnamed;

public final class NodeUpdates {
    public static void invalidate(SourceNode node) {
        node.invalidations++;
    }
}
