/*
 * Composable entry that remembers one CertExportHost for this call site. The host is built on
 * first composition from prefs, the current Context and a coroutine scope on the composer's effect
 * context, then handed to content as both of its first two arguments.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlinx.coroutines.CoroutineScopeKt;

/** Hosts the app's screens: content(scope, action) gets the CA export (CertExportHost) as both. */
public final class ScreenHost {
    public static void Content(SharedPreferences prefs, Invokable4 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1024755283);
        Object value = composer.rememberedValue();
        // Marker.EMPTY means nothing has been remembered yet, which is the first composition.
        if (value == Marker.EMPTY) {
            value = new CertExportHost(prefs, (Context) composer.consume(AndroidCompositionLocals_androidKt.b),
                    CoroutineScopeKt.CoroutineScope(composer.effectContext.coroutineContext));
            composer.updateRememberedValue(value);
        }
        CertExportHost scope = (CertExportHost) value;
        // The launcher is reassigned on every recomposition, so the remembered host always holds
        // the launcher from the latest composition.
        scope.folderPicker = Equality.rememberLauncher(new Panels((byte) 2), scope, composer);
        content.invoke(scope, scope, composer, 0);
        composer.end(false);
    }
}
