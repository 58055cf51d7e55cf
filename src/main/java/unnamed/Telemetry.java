package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.renvenor.app.NativeBridge;

import java.io.File;

/** Process-wide diagnostics: one DiagnosticsBundleWriter for the app and the service, and the bundle export. */
public final class Telemetry {
    public static final Telemetry INSTANCE = new Telemetry();
    public static volatile DiagnosticsBundleWriter sink;

    private Telemetry() {
    }

    /** Idempotent: the first call creates the writer under files/diagnostics/app and starts native diagnostics. */
    public final void init(Context context) {
        synchronized (this) {
            if (sink != null) {
                return;
            }
            File dir = new File(context.getFilesDir(), "diagnostics/app");
            dir.mkdirs();
            sink = new DiagnosticsBundleWriter(dir);
        }
        try {
            NativeBridge.INSTANCE.nativeInitDiagnostics(context.getFilesDir().getAbsolutePath());
        } catch (Throwable ignored) {
        }
    }

    /**
     * Kotlin default-argument form: mask bit 8 defaults opId to 0, 16 flowId, 32 error (to null);
     * elapsed time is always left out. Never throws.
     */
    public static void record(EventType type, Component stage, String outcome, long opId, String flowId,
                              ErrorKind error, int mask) {
        try {
            DiagnosticsBundleWriter writer = sink;
            if (writer != null) {
                writer.submit(new DiagnosticEvent(type, stage, outcome, (mask & 8) != 0 ? 0L : opId,
                        (mask & 16) != 0 ? null : flowId, (mask & 32) != 0 ? null : error, null));
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Blocking: writes a fresh bundle zip under cache/diagnostics/ and returns a chooser that
     * shares it through DiagnosticFileProvider.
     */
    public static Intent exportBundle(Context context) {
        INSTANCE.init(context);
        File out = new File(context.getCacheDir(), "diagnostics/renvenor-diagnostics-" + System.currentTimeMillis() + ".zip");
        out.getParentFile().mkdirs();
        long[] counters;
        try {
            counters = NativeBridge.INSTANCE.nativeDiagnosticStatus();
        } catch (Throwable t) {
            counters = null;
        }
        // The native writer's directory, separate from the app's.
        sink.writeBundle(out, new File(context.getFilesDir(), "native_diagnostics"), counters);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".diagnostics", out);
        Intent send = new Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Intent.createChooser(send, "\u5bfc\u51fa\u8bca\u65ad\u4fe1\u606f").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** Compose alignment constants that share this holder: Start, and the row's CenterVertically. */
    public static final HorizontalAlignment COLUMN_ALIGNMENT = AlignmentKt.start;
    public static final HorizontalAlignment alignStart = AlignmentKt.start;
    public static final VerticalAlignment ROW_ALIGNMENT = AlignmentKt.centerVertically;
    /** kotlinx Job's context key. */
    public static final kotlinx.coroutines.Job.Key JOB_KEY = kotlinx.coroutines.Job.Key;
}
