package unnamed;

/**
 * Draws g inside a box sized from e, providing f as a color and the LayoutKt.plainTooltipTextToken typography.
 */
public final class PlainTooltipContent implements Invokable {
    public final float e;

    public final long f;

    public final ComposableContent g;

    public PlainTooltipContent(float sizeDp, long color, ComposableContent content) {
        this.e = sizeDp;
        this.f = color;
        this.g = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = ((Number) p1).intValue();
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            PaddingValues iconPadding = TooltipKt.contentPadding;
            float size = e;
            Modifier sized = PaddingAndButtonKt.padding(SizeKt.sizeIn(EmptyModifier.INSTANCE, 40.0f, 24.0f, size, 8), TooltipKt.contentPadding);
            MeasurePolicy icon = BoxKt.boxMeasurePolicy(AlignmentKt.topStart, false);
            int hash = ChannelAndAnimationKt.currentCompositeKeyHash(composer);
            CompositionLocalMap providers = composer.currentCompositionLocalMap();
            Modifier modifier = LayoutKt.materializeModifier(composer, sized);
            ComposeUiNodeCompanion.instance.getClass();
            NodeFactory factory = go.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            jd0.v(composer, go.e, icon);
            jd0.v(composer, go.d, providers);
            NodeSetter setHash = go.f;
            // The hash is written only when inserting is true or the stored slot value differs from hash,
            // which avoids a write on unchanged passes.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hash)) {
                HashUpdates.applyCompositeKeyHash(hash, composer, hash, setHash);
            }
            jd0.v(composer, go.c, modifier);
            // Two values are provided to g: color f wrapped in BoxedColor, then the typography from TypographyKt.localTypography.
            ProvidedValue[] emptyState = new ProvidedValue[2];
            TextStyle typography = TypographyKt.fromToken(LayoutKt.plainTooltipTextToken, composer);
            emptyState[0] = LocalContentColor.local.create(new BoxedColor(f));
            emptyState[1] = TextKt.localTextStyle.create(typography);
            CompositionLocalKt.compositionLocalProvider(emptyState, g, composer, 8);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
