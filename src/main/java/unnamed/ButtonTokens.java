package unnamed;

public abstract class ButtonTokens {
    public static final zl a;

    public static final zl b;

    public static final zl c;

    public static final float d;

    public static final zl e;

    public static final zl f;

    static {
        c11 ignored = d11.a;
        a = zl.Primary;
        b = zl.OnSurface;
        c = zl.OnPrimary;
        d = 40.0F;
        // e aliases b, so both are OnSurface. d is 40.
        e = b;
        f = zl.OnSurfaceVariant;
    }
}
