// Stand-in for Material3's TooltipState: transitionState holds whether the tooltip is shown.
package unnamed;

public final class TooltipStateHolder {
    public final MutableState transitionState = Sets.mutableStateOf(false);
}
