package unnamed;

/**
 * Draws g inside a box sized from e, providing f as a color and the jm1.j typography.
 */
public final class pg1 implements u30 {
    public final float e;

    public final long f;

    public final ln g;

    public pg1(float sizeDp, long color, ln content) {
        this.e = sizeDp;
        this.f = color;
        this.g = content;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        qo composer = (qo) p0;
        int flags = ((Number) p1).intValue();
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            zr0 iconPadding = qg1.a;
            float size = e;
            rk0 sized = ol.N(e71.h(ok0.a, 40.0f, 24.0f, size, 8), qg1.a);
            cj0 icon = ug.c(t2.f, false);
            int hash = pb0.w(composer);
            au0 providers = composer.l();
            rk0 modifier = jm1.E(composer, sized);
            ho.c.getClass();
            ep factory = go.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            jd0.v(composer, go.e, icon);
            jd0.v(composer, go.d, providers);
            mm setHash = go.f;
            // The hash is written only when S is true or the stored slot value differs from hash,
            // which avoids a write on unchanged passes.
            if (composer.S || !ca0.e(composer.L(), hash)) {
                m2.k(hash, composer, hash, setHash);
            }
            jd0.v(composer, go.c, modifier);
            // Two values are provided to g: color f wrapped in tl, then the typography from pi1.a.
            ux0[] emptyState = new ux0[2];
            pf1 typography = pi1.a(jm1.j, composer);
            emptyState[0] = xp.a.a(new tl(f));
            emptyState[1] = ye1.a.a(typography);
            k5.g(emptyState, g, composer, 8);
            composer.p(true);
        } else {
            composer.R();
        }
        return zi1.a;
    }
}
