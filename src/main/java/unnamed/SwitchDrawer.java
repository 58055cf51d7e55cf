/*
 * Composes a switch from two nested layout nodes. drawToggle encodes which arguments changed into
 * bit flags and resolves the modifier and colours, building a ToggleColors from colour-scheme
 * tokens once and caching it on the scheme. It remembers one interaction source across passes,
 * adds toggle behaviour only when a saver is given, and calls drawTrack with the flags remapped to
 * its parameter order. drawTrack picks track, outline and thumb colours from the enabled and
 * checked flags and emits the track box with the thumb box as its child. Each function registers a
 * restarter on its scope that holds its arguments.
 */
package unnamed;

/**
 * Switch drawing: a size-constrained, optionally toggleable track with a thumb inside it.
 */
public abstract class SwitchDrawer {

    /**
     * The size constants are read from ToggleTokens; the switch's layout size comes from
     * paddingStart and paddingEnd, each passed twice to SizeElement in drawToggle.
     */
    public static final float minThumbSize = ToggleTokens.handleSize;

    public static final float trackHeight = ToggleTokens.smallHandleSize;

    public static final float paddingStart = ToggleTokens.trackWidth;

    public static final float paddingEnd = ToggleTokens.trackHeight;

    /**
     * Half the difference between paddingEnd and minThumbSize: a hypothetical paddingEnd of 32 and
     * minThumbSize of 20 would give 6.
     */
    public static final float thumbInset = (SwitchDrawer.paddingEnd - SwitchDrawer.minThumbSize) / 2.0F;

    public static final SnapAnimationSpec defaultDimens = new SnapAnimationSpec(0);

    /**
     * Draws a switch. It is toggleable when {@code saver} is non-null; unless supplied,
     * the colours are built from the current colour scheme and cached on it.
     *
     * @param checked whether or not this component is checked
     * @param enabled whether or not this component is enabled and can be interacted with
     * @param colors colours used for this switch in its different states
     */
    public static final void drawToggle(
            final boolean checked,
            final StateSaver saver,
            final Modifier modifier,
            final boolean enabled,
            final ToggleColors colors,
            Composer composer,
            final int changed
    ) {

        // Each parameter owns a 3-bit slot in changed, starting at bit 1. When the caller leaves a
        // slot zero, the composer is asked whether the argument differs from the last pass and the
        // slot gets a changed or unchanged value, e.g. 4 or 2 for checked and 32 or 16 for saver;
        // the other slots receive fixed bits (3456, 65536, 1572864) instead of a query.
        composer.startRestartGroup(-263339167);
        int i1 = changed;
        if ((changed & 6) == 0) {
            i1 |= composer.changed(checked) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            i1 |= composer.changedInstance(saver) ? 32 : 16;
        }
        i1 |= 3456;
        if ((changed & 24576) == 0) {
            i1 |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i1 |= 65536;
        }
        i1 |= 1572864;
        Modifier modifier1;
        ToggleColors localSwitchColors;
        // 599186 sets bit 1 of each of the seven slots, the bit every unchanged or fixed value
        // carries (2, 16, 128 and so on), and the mask 599187 adds bit 0; the second argument is
        // therefore false only when bit 0 is clear and no slot reports a change.
        if (composer.shouldExecute(i1 & 1, (i1 & 599187) != 599186)) {
            composer.startDefaults();
            Modifier modifier2 = Modifiers.empty;
            int i4;
            // On a first or invalidated pass, a modifier or colours not supplied (null) fall back
            // to Modifiers.empty and the scheme's colours; otherwise the caller's values are kept.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemes.localColorScheme);
                // Colours supplied by the caller win; otherwise the scheme's cached ToggleColors
                // is used, and only when that is still null are all sixteen colours computed and
                // stored back on the scheme at the end of this block, so later switches with the
                // same scheme skip the token lookups.
                localSwitchColors = colors != null ? colors : colorScheme.cachedToggleColors;
                // The surface colour is the backdrop for every composited colour below.
                long localContentColor = colorScheme.surface;
                if (localSwitchColors == null) {
                    long thumbUncheckedColor = ColorSchemes.fromToken(colorScheme, ToggleTokens.selectedHandleColor);
                    long trackUncheckedColor = ColorSchemes.fromToken(colorScheme, ToggleTokens.selectedTrackColor);
                    long thumbCheckedColor = ColorDefaults.transparent;
                    long trackCheckedColor = ColorSchemes.fromToken(colorScheme, ToggleTokens.selectedIconColor);
                    long disabledUncheckedThumbColor = ColorSchemes.fromToken(colorScheme, ToggleTokens.unselectedHandleColor);
                    long disabledUncheckedTrackColor = ColorSchemes.fromToken(colorScheme, ToggleTokens.unselectedTrackColor);
                    long disabledCheckedThumbColor = ColorSchemes.fromToken(colorScheme, ToggleTokens.unselectedOutlineColor);
                    long disabledCheckedTrackColor = ColorSchemes.fromToken(colorScheme, ToggleTokens.unselectedIconColor);
                    long disabledUncheckedBorderColor = ColorSchemes.fromToken(colorScheme, ToggleTokens.disabledSelectedHandleColor);
                    // The token colour is given the token's opacity and then composited over the
                    // surface, so the stored colour already includes that backdrop.
                    long uncheckedBorderColor = Color.compositeOver(
                            ColorDefaults.copyWithAlpha(ToggleTokens.disabledSelectedHandleOpacity, disabledUncheckedBorderColor), localContentColor);
                    long hoveredUncheckedBorderColor = ColorSchemes.fromToken(colorScheme, ToggleTokens.disabledSelectedTrackColor);
                    // One track opacity is shared by the three track colours composited below.
                    float disabledTrackAlpha = ToggleTokens.disabledTrackOpacity;
                    long uncheckedTrackColor = Color.compositeOver(
                            ColorDefaults.copyWithAlpha(disabledTrackAlpha, hoveredUncheckedBorderColor), localContentColor);
                    long hoveredUncheckedTrackColor = ColorSchemes.fromToken(colorScheme, ToggleTokens.disabledSelectedIconColor);
                    long checkedThumbColor = Color.compositeOver(
                            ColorDefaults.copyWithAlpha(ToggleTokens.disabledSelectedIconOpacity, hoveredUncheckedTrackColor), localContentColor);
                    long hoveredCheckedThumbColor = ColorSchemes.fromToken(colorScheme, ToggleTokens.disabledUnselectedHandleColor);
                    long checkedTrackColor = Color.compositeOver(
                            ColorDefaults.copyWithAlpha(ToggleTokens.disabledUnselectedHandleOpacity, hoveredCheckedThumbColor), localContentColor);
                    long hoveredCheckedTrackColor = Color.compositeOver(ColorDefaults.copyWithAlpha(disabledTrackAlpha,
                            ColorSchemes.fromToken(colorScheme, ToggleTokens.disabledUnselectedTrackColor)), localContentColor);
                    long focusedCheckedTrackColor = Color.compositeOver(ColorDefaults.copyWithAlpha(disabledTrackAlpha,
                            ColorSchemes.fromToken(colorScheme, ToggleTokens.disabledUnselectedOutlineColor)), localContentColor);
                    long hoveredCheckedBorderColor = ColorSchemes.fromToken(colorScheme, ToggleTokens.disabledUnselectedIconColor);
                    long checkedBorderColor = Color.compositeOver(
                            ColorDefaults.copyWithAlpha(ToggleTokens.disabledUnselectedIconOpacity, hoveredCheckedBorderColor), localContentColor);
                    localSwitchColors = colorScheme.cachedToggleColors = new ToggleColors(thumbUncheckedColor, trackUncheckedColor,
                            thumbCheckedColor, trackCheckedColor, disabledUncheckedThumbColor, disabledUncheckedTrackColor,
                            disabledCheckedThumbColor, disabledCheckedTrackColor, uncheckedBorderColor, uncheckedTrackColor,
                            thumbCheckedColor, checkedThumbColor, checkedTrackColor, hoveredCheckedTrackColor,
                            focusedCheckedTrackColor, checkedBorderColor);
                }
                i4 = i1 & ~0x70000;
                modifier1 = modifier != null ? modifier : modifier2;
            } else {
                // When the defaults are still valid and bit 0 of changed is set, the defaults
                // group is skipped and the arguments are used exactly as passed, with no fallback
                // for null.
                composer.skipToGroupEnd();
                i4 = i1 & ~0x70000;
                modifier1 = modifier;
                localSwitchColors = colors;
            }

            composer.endDefaults();

            composer.startReplaceGroup(1768604058);
            // The interaction source is created on the first pass, when the slot holds
            // Marker.EMPTY, and the same instance is returned on later passes, so the toggleable
            // modifier, the thumb and its ripple share one source across recompositions.
            Object o = composer.rememberedValue();
            if (o == Marker.EMPTY) {
                o = new MutableInteractionSource();
                composer.updateRememberedValue(o);
            }
            final MutableInteractionSource interactionSource = (MutableInteractionSource) o;
            composer.end(false);
            // Without a saver, modifier2 stays Modifiers.empty and the switch gets no toggle
            // handling or toggle semantics; with one, the toggleable modifier uses the remembered
            // interaction source that the thumb also uses.
            if (saver != null) {
                Indication indication = IndicationDefaults.defaultIndication;
                modifier2 = Toggleables.toggleable(checked, interactionSource, enabled, new SemanticRole(2), saver);
            }
            // The caller's modifier comes first, the toggle modifier after it, and the combined
            // chain is wrapped for a minimum touch target before the fixed size is applied.
            Modifier checkableModifier = TouchTargets.minimumTouchTarget(modifier1.then(modifier2));
            Modifier contentPadding = checkableModifier.then(new SizeElement(SwitchDrawer.paddingStart, SwitchDrawer.paddingEnd, SwitchDrawer.paddingStart, SwitchDrawer.paddingEnd, false));
            final Shape shape = Shapes.resolve(ToggleTokens.handleShape, composer);
            // The flag word is rearranged to match drawTrack's slots: checked moves from bits 1-3
            // to 4-6 by a left shift of 3, so a changed flag of 4 becomes 32; enabled moves from
            // bits 13-15 to 7-9 by a right shift of 6, so 16384 becomes 256; and bits 10-12 move
            // to 13-15.
            drawTrack(contentPadding, checked, enabled, localSwitchColors, interactionSource, shape, composer, (((i4 >> 6) & 896) | ((i4 << 3) & 112) | ((i4 << 3) & 57344)));
        } else {
            composer.skipToGroupEnd();
            // When the whole body is skipped, the modifier and colours are kept for the restarter
            // as given.
            modifier1 = modifier;
            localSwitchColors = colors;
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope's block receives a ComposableRestarter holding the resolved modifier and
            // colours and the original changed flags; when no scope is returned nothing is stored.
            scope.block = new ComposableRestarter(checked, saver, modifier1, enabled, localSwitchColors, changed, (byte) 1);
        }
    }

    /**
     * Draws the bordered track box and the thumb box inside it.
     *
     * @param checked whether or not this component is checked
     * @param enabled whether or not this component is enabled and can be interacted with
     * @param colors colours used for this switch in its different states
     * @param interactionSource the source of interactions for this switch
     */
    public static final void drawTrack(
            final Modifier modifier,
            final boolean checked,
            final boolean enabled,
            final ToggleColors colors,
            final MutableInteractionSource interactionSource,
            final Shape shape,
            Composer composer,
            final int changed
    ) {
        // Seven slots are queried the same way as in drawToggle, with changed values 4, 32, 256,
        // 2048, 16384, 131072 and 1048576; the fifth slot is queried with a null instance rather
        // than a parameter.
        composer.startRestartGroup(-670917213);
        int i = changed;
        if ((changed & 6) == 0) {
            i = (changed | (composer.changed(modifier) ? 4 : 2));
        }
        if ((changed & 48) == 0) {
            i |= (composer.changed(checked) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            i |= (composer.changed(enabled) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            i |= (composer.changed(colors) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            i |= (composer.changedInstance(null) ? 16384 : 8192);
        }
        if ((changed & 196608) == 0) {
            i |= (composer.changed(interactionSource) ? 131072 : 65536);
        }
        if ((changed & 1572864) == 0) {
            i |= (composer.changed(shape) ? 1048576 : 524288);
        }
        // The same 599186 pattern decides whether the body can be skipped.
        if (composer.shouldExecute(i & 1, (i & 599187) != 599186)) {
            // Track fill: enabled and checked gives checkedTrackColor, enabled and unchecked gives
            // uncheckedTrackColor, and the disabled pair uses the disabled track fields the same
            // way.
            long trackColor = enabled ? (checked ? colors.checkedTrackColor : colors.uncheckedTrackColor) : (checked ? colors.disabledCheckedTrackColor : colors.disabledUncheckedTrackColor);
            long borderColor;
            // This value comes from the ThumbColor fields and becomes the thumb box's background
            // below.
            if (enabled) {
                if (checked) {
                    borderColor = colors.checkedThumbColor;
                } else {
                    borderColor = colors.uncheckedThumbColor;
                }
            } else {
                if (checked) {
                    borderColor = colors.disabledCheckedThumbColor;
                } else {
                    borderColor = colors.disabledUncheckedThumbColor;
                }
            }
            Shape borderShape = Shapes.resolve(ToggleTokens.trackShape, composer);
            long thumbColor;
            // This value comes from the BorderColor fields and colours the track's outline.
            if (enabled) {
                thumbColor = checked ? colors.checkedBorderColor : colors.uncheckedBorderColor;
            } else {
                thumbColor = checked ? colors.disabledCheckedBorderColor : colors.disabledUncheckedBorderColor;
            }
            // The outline is added before the track fill, both in the track shape and with width
            // trackOutlineWidth; the caller's modifier comes first in the chain.
            Modifier borderModifier = Backgrounds.background(modifier.then(new BorderElement(ToggleTokens.trackOutlineWidth, new SolidColorBrush(thumbColor), borderShape)), trackColor, borderShape);
            // The track box aligns children to top start; the thumb places itself at centre start
            // through its own align modifier.
            MeasurePolicy borderBox = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int compositeHash = CompositeKeys.currentHash(composer);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializedBorder = ModifierMaterializer.materialize(composer, borderModifier);
            NodeFactory nodeFactory = NodeOps.constructor;
            // startReusableNode opens the track node: a new node is created on first insertion,
            // otherwise the existing one is reused, and the measure policy, composition locals,
            // key hash and modifier are then written to it in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Utils.updateNode(composer, setMeasurePolicy, borderBox);
            NodeSetter setLocals = NodeOps.setCompositionLocals;
            Utils.updateNode(composer, setLocals, localMap);
            NodeSetter setHash = NodeOps.setCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged node skips that update.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(compositeHash))) {
                HashUpdates.applyCompositeKeyHash(compositeHash, composer, compositeHash, setHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            Utils.updateNode(composer, setModifier, materializedBorder);

            // The thumb chain, in order: centre-start alignment, a ThumbElement given the
            // interaction source, checked and a fast spatial motion spec, an indication with a
            // ripple of radius stateLayerSize / 2 driven by the same interactions, and a
            // background in the shape passed from drawToggle.
            Modifier thumbModifier = Backgrounds.background(
                    IndicationModifiers.indication(
                            Alignments.boxScope.align(Modifiers.empty, Alignments.centerStart)
                                    .then(new ThumbElement(interactionSource, checked, Utils.motionSpec(MotionTokens.FastSpatial, composer))),
                            interactionSource,
                            Ripples.ripple(false, ToggleTokens.stateLayerSize / 2.0F, 4)),
                    borderColor, shape);
            MeasurePolicy thumbBox = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int thumbHash = CompositeKeys.currentHash(composer);
            CompositionLocalMap thumbLocalMap = composer.currentCompositionLocalMap();
            Modifier materializedThumb = ModifierMaterializer.materialize(composer, thumbModifier);
            // This node is started before the track node is ended, which makes the thumb the
            // track's only child.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Utils.updateNode(composer, setMeasurePolicy, thumbBox);
            Utils.updateNode(composer, setLocals, thumbLocalMap);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(thumbHash))) {
                HashUpdates.applyCompositeKeyHash(thumbHash, composer, thumbHash, setHash);
            }
            Utils.updateNode(composer, setModifier, materializedThumb);
            // An empty replace group is opened and closed, then the two end(true) calls close the
            // thumb node and then the track node, the reverse of their opening order.
            composer.startReplaceGroup(1236071411);
            composer.end(false);
            composer.end(true);
            composer.end(true);

        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps this call's arguments and original flags for the scope's next
            // run.
            scope.block = new TrackRestarter(modifier, checked, enabled, colors, interactionSource, shape, changed);
        }
    }
}
