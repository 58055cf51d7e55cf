// Stand-in for Material3's LocalContentColor (a boxed colour, black by default).
package unnamed;

public final class LocalContentColor {
    public static final ConditionalFlow local = new ConditionalFlow(() -> new BoxedColor(Color.pack(0xFF000000L)), (byte) 1);
}
