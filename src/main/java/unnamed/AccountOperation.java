package unnamed;

import com.renvenor.app.MainActivity;
import com.renvenor.app.NativeBridge;

/**
 * Account operations over several strings: 6 login(email, password, dataDir), 7 select node
 * (nodeId, dataDir, activity), 8 reset confirm(email, code, newPassword), 9 register.
 */
public final class AccountOperation implements Callback {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final MainActivity activity;
    public final byte kind;

    public AccountOperation(String a, String b, String c, byte kind) {
        this(a, b, c, null, null, null, kind);
    }

    public AccountOperation(String nodeId, String dataDir, MainActivity activity, byte kind) {
        this(nodeId, dataDir, null, null, null, activity, kind);
    }

    public AccountOperation(String email, String password, String code, String referral, String dataDir, byte kind) {
        this(email, password, code, referral, dataDir, null, kind);
    }

    private AccountOperation(String a, String b, String c, String d, String e, MainActivity activity, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        NativeBridge bridge = NativeBridge.INSTANCE;
        switch (kind) {
            case 6:
                return bridge.nativeLogin(a, b, c);
            case 7: {
                int result = bridge.nativeSelectNode(a, b);
                if (result == 0) {
                    activity.selectedNodeId.setValue(a);
                }
                return result;
            }
            case 8:
                return bridge.nativePasswordResetConfirm(a, b, c);
            default:
                return bridge.nativeRegister(a, b, c, d, e);
        }
    }
}
