// Stand-in for the alignment lambda of Arrangement.spacedBy under its shrunk name.
package unnamed;

public final class ic extends SpacingAlignment {
    public ic(byte kind) {
        super(kind);
    }
}
