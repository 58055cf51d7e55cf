// Stand-in for Compose ui DragAndDropEvent (and pointer-input carriers): a kind and the packed position in root.
package unnamed;

public final class Carrier {
    public final byte kind;
    public long position;

    public Carrier(byte kind) {
        this.kind = kind;
    }
}
