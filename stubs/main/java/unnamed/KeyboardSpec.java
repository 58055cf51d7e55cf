// Stand-in for Compose ui semantics Role as the composed toggle modifier names it (joined to InteractionSpec).
package unnamed;

public class KeyboardSpec extends InteractionSpec {
    public KeyboardSpec(int value) {
        super(value);
    }
}
