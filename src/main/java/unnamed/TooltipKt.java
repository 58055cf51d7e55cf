/*
 * Renders tooltips through a Composer that tracks which arguments changed. PlainTooltip resolves
 * default size, shape and colors from tooltip tokens and draws the content inside a surface.
 * TooltipBox remembers anchor-bounds state and a TooltipScope, wraps anchor and text as composable
 * lambdas and passes them to Equality.tooltipBox. Both open a restart group, skip work when flags
 * show nothing new, and register a recompose object that reruns them.
 */
package unnamed;

public abstract class TooltipKt {

    public static final PaddingSpec contentPadding = new PaddingSpec(8.0f, 4.0f, 8.0f, 4.0f);

    public static final void PlainTooltip(TooltipScope state, Modifier operation, float size, ShapeSpec shape, long color,
            long contentColor, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(-343758958);
        int dirty;
        // Each parameter has a 3-bit slot in changed; when the caller left the state slot open,
        // the composer is asked and the slot becomes 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Several slots are filled with constant values instead of being checked against the
        // composer.
        int dirty1 = dirty | 0xdb0;
        if ((changed & 0x6000) == 0) {
            dirty1 = dirty | 0x2db0;
        }
        if ((0x30000 & changed) == 0) {
            dirty1 |= 0x10000;
        }
        int dirty2 = 0x6c00000 | ((0x180000 & changed) == 0 ? dirty1 | 0x80000 : dirty1);
        if ((0x30000000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        Modifier modifier;
        ShapeSpec tooltipShape;
        // The body runs when bit 0 forces it or when the masked flags differ from the pattern
        // where every checked slot reads unchanged; otherwise the group is skipped.
        if (composer.shouldExecute(dirty2 & 1, (0x12492493 & dirty2) != 306783378)) {
            composer.startDefaults();
            int dirty3;
            // With bit 0 set and defaults still valid, the defaults block is skipped and the
            // passed modifier and shape are kept; otherwise size, shape and colors are replaced.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty3 = dirty2 & ~0x3fe000;
                modifier = operation;
                tooltipShape = shape;
            } else {
                // Defaults for size, shape and colors come from the tooltip tokens.
                size = TooltipDefaults.defaultSize;
                tooltipShape = ShapeTokens.resolve(TooltipTokens.shapeKey, composer);
                color = ColorTokens.resolveColor(TooltipTokens.contentColorKey, composer);
                contentColor = ColorTokens.resolveColor(TooltipTokens.containerColorKey, composer);
                dirty3 = dirty2 & ~0x3fe000;
                modifier = ModifierDefaults.empty;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1719831991);
            composer.end(false);
            ComposableContent body = Equality.composableLambda(-1573998995, new PlainTooltipContent(size, color, content), composer);
            // Shifting by 9 moves the flags down three slots so two of them line up with the slots
            // surface reads, OR'd with a fixed constant.
            int shifted = dirty3 >> 9;
            Surfaces.surface(modifier, tooltipShape, contentColor, 0L, 0.0f, 0.0f, null, body, composer,
                    0xe000 & shifted | 0xc00000 | shifted & 0x70000, 72);
        } else {
            composer.skipToGroupEnd();
            modifier = operation;
            tooltipShape = shape;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose object captures the resolved modifier, size and shape with the
            // original changed flags.
            scope.block = new PlainTooltipRecompose(state, modifier, size, tooltipShape, color, contentColor, content, changed);
        }
    }

    public static final void TooltipBox(PositionProvider alignment, ComposableContent text, TooltipStateHolder tooltipState,
            Modifier operation, boolean focusable, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(-293753984);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(alignment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(text) ? 32 : 16;
        }
        int dirty1 = ((changed & 0x180) == 0
                ? dirty | (((changed & 0x200) == 0 ? composer.changed(tooltipState) : composer.changedInstance(tooltipState)) ? 256 : 128)
                : dirty) | 0xdb6c00;
        if ((0x6000000 & changed) == 0) {
            dirty1 |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        Modifier modifier;
        // Same skip test as PlainTooltip, masked to this function's slots.
        if (composer.shouldExecute(dirty1 & 1, (0x2492493 & dirty1) != 38347922)) {
            TransitionHandle transition = Transitions.updateTransition(tooltipState.transitionState, "tooltip transition", composer, 48);
            // rememberedValue returns Marker.EMPTY on first composition, so anchor-bounds state
            // and the scope are created once and stored; the two reads run in a fixed order, which
            // is how each finds its own value.
            Object anchorBounds = composer.rememberedValue();
            Marker empty = Marker.EMPTY;
            if (anchorBounds == empty) {
                anchorBounds = Sets.mutableStateOf(null);
                composer.updateRememberedValue(anchorBounds);
            }
            MutableState anchorBoundsState = (MutableState) anchorBounds;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = new TooltipScope(new StateAction(anchorBoundsState, (byte) 16));
                composer.updateRememberedValue(scopeValue);
            }
            TooltipScope tooltipScope = (TooltipScope) scopeValue;
            // The anchor content gets the anchor-bounds state and the tooltip text gets the
            // transition and scope, so both share the same remembered bounds.
            ComposableContent anchor = Equality.composableLambda(-23901870,
                    new StateContentLambda(anchorBoundsState, content, (byte) 4), composer);
            Equality.tooltipBox(alignment,
                    Equality.composableLambda(-527401546, new TooltipContentLambda(transition, text, tooltipScope), composer),
                    tooltipState, anchor, composer,
                    dirty1 & 0xe | 0x6000030 | dirty1 & 0x380 | dirty1 & 0x1c00 | 0xe000 & dirty1 | 0x70000 & dirty1
                    | 0x380000 & dirty1 | dirty1 & 0x1c00000);
            modifier = ModifierDefaults.empty;
            focusable = true;
        } else {
            composer.skipToGroupEnd();
            modifier = operation;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TooltipBoxRecompose(alignment, text, tooltipState, modifier, focusable, content, changed);
        }
    }
}
