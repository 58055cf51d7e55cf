package unnamed;

import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Process;

import com.renvenor.app.RenvenorVpnService;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/** Static holder; resolve is the connection-owner lookup behind VpnIdentityResolver. */
public final class IdentityLookup {
    private IdentityLookup() {
    }

    /**
     * "kind|reason|package": "app|resolved|pkg", "self|own_app|pkg", or "unknown|reason|" for an
     * unsupported protocol, an unknown owner or a uid without a package. Addresses are IP literals.
     */
    public static String resolve(RenvenorVpnService service, int protocol, String localAddress, int localPort,
                                 String remoteAddress, int remotePort) throws Exception {
        if (protocol != 6 && protocol != 17) {
            return "unknown|unsupported_protocol|";
        }
        ConnectivityManager manager = service.getSystemService(ConnectivityManager.class);
        int uid = manager.getConnectionOwnerUid(protocol,
                new InetSocketAddress(InetAddress.getByName(localAddress), localPort),
                new InetSocketAddress(InetAddress.getByName(remoteAddress), remotePort));
        if (uid == Process.INVALID_UID) {
            return "unknown|owner_not_found|";
        }
        PackageManager packageManager = service.getPackageManager();
        String[] packages = packageManager.getPackagesForUid(uid);
        if (packages == null || packages.length == 0) {
            return "unknown|no_package|";
        }
        return (uid == Process.myUid() ? "self|own_app|" : "app|resolved|") + packages[0];
    }

    /** Compose's materializeModifier: modifiers here are already plain elements. */
    public static Modifier materialize(Object composer, ChainedOperation modifier) {
        return ModifierMaterializer.materialize((Composer) composer, modifier);
    }

    // kotlin-stdlib/kotlinx pieces merged into this holder.
    public static final Object UNDEFINED = kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS;

    /** AbstractList.checkRangeIndexes. */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static Object updateThreadContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** A layout default spacing in dp: Material's 8 dp step (read once by LayoutDefaults). */
    public static float defaultSpacing = 8.0F;

    /**
     * TextFieldDelegate.notifyFocusedRect: while focused with the open input session, tells the
     * platform service where the field is (no glyph layout here: the field's bounds stand for the cursor's).
     */
    public static void updateState(TextFieldState state, LayoutSnapshot value, LayoutCallbacks offsetMapping) {
        TextLayoutResultRef session = state.textLayoutResult;
        Coordinates coordinates = state.layoutResult;
        if (session != null && coordinates != null && state.isFocusedValue() && session.owner.current.get() == session) {
            session.renderer.update(coordinates.localBoundsOf(coordinates, false));
        }
    }
}
