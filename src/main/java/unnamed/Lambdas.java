package unnamed;

import com.renvenor.app.MainActivity;

/** Update fetchers: 0 the required check (the activity constructor), 28 the latest check. Value factories: 25 main tab, 26 the tab's secondary state, 27 auth tab (rememberSaveable initialisers). */
public final class Lambdas implements Callback {
    public final byte kind;

    public Lambdas(byte kind) {
        this.kind = kind;
    }

    /** The required-check fetcher (kind 0). */
    public Lambdas(MainActivity activity) {
        this((byte) 0);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 21: // requested VPN state (Boolean, null = none)
            case 22: // op id (Long) waiting for the VPN permission result
            case 24: // VPN message
            case 26:
                return Sets.mutableStateOf(null);
            case 23: // VPN toggling
                return Sets.mutableStateOf(Boolean.FALSE);
            case 25:
                return Sets.mutableStateOf("\u9996\u9875");
            case 27:
                return Sets.mutableStateOf(StateAction.LOGIN_TAB);
            case 0:
                return MainActivity.fetchRequiredUpdate();
            case 28:
                return MainActivity.fetchLatestUpdate();
            default:
                throw new IllegalStateException("Lambdas kind " + kind);
        }
    }
}
