package unnamed;

/** Which check an update task serves: the optional latest release or the required update. */
public enum UpdateMode {
    LATEST,
    REQUIRED
}
