/*
 * One Callback class serves several click handlers chosen by kind, with first and second holding
 * each handler's captured values. Those are a context and a benefits record, a submit function and
 * the text state, a tab selector and its tab, or two strings for the native redeem.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.renvenor.app.NativeBridge;

/**
 * Click actions: 2 copy the invite code, 3 redeem the typed code, 8 select a main tab,
 * 14 the redeem operation (returns the native result).
 */
public final class PairClickAction implements Callback {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairClickAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2: {
                Context context = (Context) first;
                String code = ((AccountBenefits) second).a;
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("invite_code", code));
                Toast.makeText(context, "\u9080\u8bf7\u7801\u5df2\u590d\u5236", Toast.LENGTH_SHORT).show();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // The typed code is trimmed, and an empty or whitespace-only entry never reaches
                // the submit function.
                String code = ((String) ((MutableState) second).getValue()).trim();
                if (!code.isEmpty()) {
                    ((StateSaver) first).invoke(code);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8:
                ((StateSaver) first).invoke(second);
                return kotlin.Unit.INSTANCE;
            // Every kind other than 2, 3 and 8 lands here, so first and second must be strings.
            // The native result is returned instead of Unit.
            default:
                return NativeBridge.INSTANCE.nativeRedeem((String) first, (String) second);
        }
    }
}
