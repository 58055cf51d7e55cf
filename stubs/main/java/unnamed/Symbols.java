// Stand-in for kotlinx marker symbols (flow NULL, REUSABLE_CLAIMED).
package unnamed;

public final class Symbols {
    public static final MarkerToken INITIAL = new MarkerToken("NULL");
    public static final MarkerToken CLAIMED = new MarkerToken("REUSABLE_CLAIMED");

    private Symbols() {
    }
}
