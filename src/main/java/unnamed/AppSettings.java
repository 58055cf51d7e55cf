package unnamed;

/** Other name of ResetPasswordState. */
public interface AppSettings {
}
