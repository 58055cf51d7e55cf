// Stand-in for androidx.activity.ComponentActivity as a Compose host: activity results for the
// launchers, and saved instance state for rememberSaveable.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class ComposeActivity extends Activity {
    /** The rememberSaveable values saved by the previous instance, or null. */
    Bundle restored;
    private final Map<Integer, ManagedActivityResultLauncher> launchers = new HashMap<>();
    private int nextRequestCode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restored = savedInstanceState == null ? null : savedInstanceState.getBundle("compose:saveable");
    }

    int register(ManagedActivityResultLauncher launcher) {
        // Request codes here count up from 1 and are not saved, whereas ComponentActivity's
        // registry draws random codes and keeps them in instance state.
        int code = nextRequestCode++;
        launchers.put(code, launcher);
        return code;
    }

    void unregister(int requestCode) {
        launchers.remove(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ManagedActivityResultLauncher launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.deliver(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        View content = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (content instanceof ComposeView view && view.composer() != null) {
            Bundle saved = new Bundle();
            for (Map.Entry<String, Object> e : view.composer().saveables.entrySet()) {
                Object value = e.getValue() instanceof MutableState state ? state.getValue() : e.getValue();
                // Values of other types are dropped silently here, whereas Compose's saveable
                // registry accepts any type a Bundle can hold and throws for the rest.
                if (value == null || value instanceof Boolean || value instanceof String || value instanceof Number) {
                    saved.putSerializable(e.getKey(), (Serializable) value);
                }
            }
            outState.putBundle("compose:saveable", saved);
        }
    }
}
