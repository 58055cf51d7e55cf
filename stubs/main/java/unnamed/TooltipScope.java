// Stand-in for Material3's TooltipScope (TooltipScopeImpl): the receiver of tooltip content; carets are not drawn here.
package unnamed;

public final class TooltipScope {
}
