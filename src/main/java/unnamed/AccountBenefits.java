package unnamed;

/**
 * Account benefits: a invite code, b invite count, c reward days, d paid reward count, e trial
 * eligible, f trial days, g trial claimed. Built as AccountInvitationState.
 */
public abstract class AccountBenefits {
    public final String a;
    public final long b;
    public final long c;
    public final long d;
    public final boolean e;
    public final int f;
    public final boolean g;

    protected AccountBenefits(String a, long b, long c, long d, boolean e, int f, boolean g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
