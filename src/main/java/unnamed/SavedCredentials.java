package unnamed;

/** Other name of CredentialVault: the remembered e-mail and password, or null. */
public interface SavedCredentials {
    fs0 credentials();
}
