// Stand-in for Compose's fixed arrangements (Arrangement.Top/Start/Center/End...).
package unnamed;

public class FixedArrangement extends Arrangement {
    public FixedArrangement(int position) {
        super(0f, position);
    }
}
