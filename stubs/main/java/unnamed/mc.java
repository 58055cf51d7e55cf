// Stand-in for Compose's fixed arrangements under their shrunk name.
package unnamed;

public final class mc extends FixedArrangement {
    public mc(int position) {
        super(position);
    }
}
