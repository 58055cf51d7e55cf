package unnamed;

public abstract class TypographyKt {
    public static final ConditionalFlow localTypography;

    static {
        LocalDefaultFactory factory = new LocalDefaultFactory((byte) 17);
        localTypography = new ConditionalFlow(factory, (byte) 1);
    }

    public static final TextStyle fromToken(TypographyKeyTokens token, Composer composer) {
        // The Typography is read from composer through key a on every call.
        Typography typography = (Typography) composer.consume(localTypography);
        // The mapping follows neither field-letter order nor a single run. For example, 0–2 map to
        // j–l, 3–8 to a–f and 9–11 to m–o. Reordering TypographyKeyTokens constants changes every result.
        switch (token.ordinal()) {
            case 0:
                return typography.j;
            case 1:
                return typography.k;
            case 2:
                return typography.l;
            case 3:
                return typography.a;
            case 4:
                return typography.b;
            case 5:
                return typography.c;
            case 6:
                return typography.d;
            case 7:
                return typography.e;
            case 8:
                return typography.f;
            case 9:
                return typography.m;
            case 10:
                return typography.n;
            case 11:
                return typography.o;
            case 12:
                return typography.g;
            case 13:
                return typography.h;
            case 14:
                return typography.i;
            case 15:
                return typography.y;
            case 16:
                return typography.z;
            case 17:
                return typography.A;
            case 18:
                return typography.p;
            case 19:
                return typography.q;
            case 20:
                return typography.r;
            case 21:
                return typography.s;
            case 22:
                return typography.t;
            case 23:
                return typography.u;
            case 24:
                return typography.B;
            case 25:
                return typography.C;
            case 26:
                return typography.D;
            case 27:
                return typography.v;
            case 28:
                return typography.w;
            case 29:
                return typography.x;
            default:
                // Ordinals above 29 reach Errors.unexpectedBranch(), and if that call returns, the result is null.
                Errors.unexpectedBranch();
                return null;
        }
    }
}
