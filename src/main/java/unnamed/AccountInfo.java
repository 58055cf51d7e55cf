package unnamed;

/** Account snapshot shown on the account card: e-mail, entitlement (-1 unknown, 0 none, 1 active) and expiry. */
public final class AccountInfo {
    public final String email;
    public final int entitlementActive;
    public final String expiresAt;

    public AccountInfo(String email, int entitlementActive, String expiresAt) {
        this.email = email;
        this.entitlementActive = entitlementActive;
        this.expiresAt = expiresAt;
    }
}
