// Stand-in for Material3's TextKt under its shrunk name.
package unnamed;

public final class ye1 {
    /** LocalTextStyle: the style Text uses by default. */
    public static final ConditionalFlow a = new ConditionalFlow(() -> new pf1(0L, null), (byte) 1);

    public static void b(String text, rk0 modifier, long color, long fontSize, w20 fontWeight, long letterSpacing, Object decoration,
                         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, pf1 style, Composer composer, int changed, int mask) {
        TextComponents.text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, mask);
    }
}
