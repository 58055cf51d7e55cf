// Stand-in for Material3's TooltipDefaults (PlainTooltipMaxWidth).
package unnamed;

public final class TooltipDefaults {
    public static final float defaultSize = 200f;
}
