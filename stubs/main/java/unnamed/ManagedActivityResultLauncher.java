// Stand-in for androidx.activity-compose's ManagedActivityResultLauncher: launch(input) starts the
// contract's intent for a result through the ComposeActivity; the parsed result goes to the callback.
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ManagedActivityResultLauncher extends ActivityResultLauncher implements RememberObserver {
    private final ComposeActivity activity;
    private Panels contract;
    private StateSaver onResult;
    private int requestCode = -1;

    private ManagedActivityResultLauncher(ComposeActivity activity) {
        this.activity = activity;
    }

    static ManagedActivityResultLauncher remember(Panels contract, StateSaver onResult, Composer composer) {
        composer.startReplaceGroup(-1408504823);
        Object v = composer.rememberedValue();
        if (v == Marker.EMPTY) {
            v = new ManagedActivityResultLauncher((ComposeActivity) composer.context);
            composer.updateRememberedValue(v);
        }
        ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) v;
        launcher.contract = contract;
        launcher.onResult = onResult;
        composer.end(false);
        return launcher;
    }

    @Override
    public void launch(Object input) {
        Intent intent = contract.createIntent(activity, input);
        if (intent == null) {
            deliver(Activity.RESULT_OK, null);
        } else {
            // Before onRemembered the request code is still -1, and Android returns no result for
            // a negative request code; the library launcher instead throws when launched before it
            // is registered.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    void deliver(int resultCode, Intent data) {
        onResult.invoke(contract.parseResult(resultCode, data));
    }

    @Override
    public void onRemembered() {
        requestCode = activity.register(this);
    }

    @Override
    public void onForgotten() {
        activity.unregister(requestCode);
    }
}
