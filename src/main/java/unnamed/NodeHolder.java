/*
 * An element that creates and updates a SourceNode carrying its SourceData. create builds a fresh
 * node, and update reassigns the source on an existing node and invalidates it. Equality compares
 * sources by reference, and identical sources share a hashCode.
 */
package unnamed;

public final class NodeHolder extends NodeElement {
    public final SourceData source;

    public NodeHolder(SourceData source) {
        this.source = source;
    }

    @Override
    public final SaveState create() {
        SourceNode node = new SourceNode();
        node.source = this.source;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeHolder)) return false;
        NodeHolder holder = (NodeHolder) other;
        return holder.source == this.source;
    }

    @Override
    public final void update(SaveState node) {
        ((SourceNode) node).source = this.source;
        // The node is invalidated on every update, even when the source is unchanged.
        NodeUpdates.invalidate((SourceNode) node);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
