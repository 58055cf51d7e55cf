package unnamed;

/** Update-gate state held in MainActivity.updateState: IdleState, PendingState or ReadyState. */
public abstract class AccountState {
}
