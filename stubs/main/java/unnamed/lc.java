// Stand-in for Compose's Arrangement.spacedBy under its shrunk name.
package unnamed;

public final class lc extends SpacedArrangement {
    public lc(float space, ic alignment) {
        super(space, alignment);
    }
}
