// Stand-in for Compose's Arrangement.Top under another name.
package unnamed;

public final class Colors {
    public static final FixedArrangement top = ArrangementClickableKt.top;
}
