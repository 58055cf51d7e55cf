package unnamed;

/** Pair of remembered e-mail and password, or of the remember/auto-login flags. */
public final class CredentialPair extends ValuePair {
    public CredentialPair(Object first, Object second) {
        super(first, second);
    }
}
