package unnamed;

/**
 * Draws g inside a box sized from e, providing f as a color and the jm1.j typography.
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
            zr0 iconPadding = qg1.a;
            float size = e;
            Modifier sized = ol.N(e71.h(ok0.a, 40.0f, 24.0f, size, 8), qg1.a);
            cj0 icon = ug.c(t2.f, false);
            int hash = pb0.w(composer);
            CompositionLocalMap providers = composer.currentCompositionLocalMap();
            Modifier modifier = jm1.E(composer, sized);
            ho.c.getClass();
            NodeFactory factory = go.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            jd0.v(composer, go.e, icon);
            jd0.v(composer, go.d, providers);
            mm setHash = go.f;
            // The hash is written only when inserting is true or the stored slot value differs from hash,
            // which avoids a write on unchanged passes.
            if (composer.inserting || !ca0.e(composer.rememberedValue(), hash)) {
                m2.k(hash, composer, hash, setHash);
            }
            jd0.v(composer, go.c, modifier);
            // Two values are provided to g: color f wrapped in tl, then the typography from TypographyKt.a.
            ProvidedValue[] emptyState = new ProvidedValue[2];
            pf1 typography = TypographyKt.a(jm1.j, composer);
            emptyState[0] = xp.a.create(new tl(f));
            emptyState[1] = ye1.a.create(typography);
            k5.g(emptyState, g, composer, 8);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return zi1.a;
    }
}
