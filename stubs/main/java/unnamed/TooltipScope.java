// Stand-in for Material3's TooltipScope (TooltipScopeImpl): the receiver of tooltip content, holding the anchor bounds; carets are not drawn here.
package unnamed;

public final class TooltipScope {
    public final Callback anchorBounds;

    public TooltipScope(Callback anchorBounds) {
        this.anchorBounds = anchorBounds;
    }
}
