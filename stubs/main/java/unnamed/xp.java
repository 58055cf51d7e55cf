// Stand-in for Material3's LocalContentColor under its R8 holder name (a boxed colour, black by default).
package unnamed;

public final class xp {
    public static final ConditionalFlow a = new ConditionalFlow(() -> new tl(Color.pack(0xFF000000L)), (byte) 1);
}
