package unnamed;

/** Password-reset form stage: ask for the e-mail code, then confirm with code and new password. */
public enum ResetStage {
    Request,
    Confirm
}
