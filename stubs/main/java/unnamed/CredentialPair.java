// Stand-in for kotlin.Pair under another name (saved credentials or the remember/auto-login flags).
package unnamed;

public final class CredentialPair extends ValuePair {
    public CredentialPair(Object first, Object second) {
        super(first, second);
    }
}
