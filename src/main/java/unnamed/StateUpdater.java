package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Register-form field updates (2 code, 3 password, 4 confirm, 5 invite, 9 e-mail) write the text
 * into the state. 10 is the code-request result: on success it starts the resend countdown, which
 * then ticks down once a second as a Runnable.
 */
public final class StateUpdater implements StateSaver, Runnable {
    public static final int COUNTDOWN_SECONDS = 60;
    public final MutableState state;
    public final byte kind;

    public StateUpdater(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 10) {
            state.setValue(value);
        } else if (((Integer) value) == 0) {
            state.setValue(COUNTDOWN_SECONDS);
            new Handler(Looper.getMainLooper()).postDelayed(this, 1000L);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void run() {
        int left = ((Number) state.getValue()).intValue() - 1;
        state.setValue(Math.max(left, 0));
        if (left > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(this, 1000L);
        }
    }
}
