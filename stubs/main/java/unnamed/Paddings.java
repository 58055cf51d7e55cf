// Stand-in for a padding modifier constant (the route row's vertical padding).
package unnamed;

public final class Paddings {
    public static final PaddingModifier ROW_PADDING = new PaddingModifier(0f, 4f, 0f, 4f);
}
