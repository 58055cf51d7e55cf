package unnamed;

/** No required-check result yet, or the check failed: the gate stays closed. */
public final class IdleState extends AccountState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
