// Stand-in for Compose's Arrangement.spacedBy(dp).
package unnamed;

public class SpacedArrangement extends Arrangement {
    public SpacedArrangement(float space, SpacingAlignment alignment) {
        super(space, alignment.kind);
    }
}
