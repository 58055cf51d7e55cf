// Stand-in for Material3's TooltipKt under its R8 name: a = PlainTooltipContentPadding.
package unnamed;

public final class qg1 {
    public static final PaddingValues a = TooltipKt.contentPadding;
}
