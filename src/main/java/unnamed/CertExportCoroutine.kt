package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Prepares a certificate and exports it, reporting progress and the outcome through the MutableState
 * fields.
 */
class CertExportCoroutine(
    private val preferences: SharedPreferences,
    private val requestHandler: ActivityResultLauncher,
    private val context: Context,
    private val errorMessage: MutableState,
    private val prepared: MutableState,
    private val fileName: MutableState,
    private val savedPath: MutableState,
    private val locationRequested: MutableState,
    private val busy: MutableState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val code = (withContext(
                Dispatchers.IO,
                CaPrepareStep(context, null, 2) as suspend CoroutineScope.() -> Any?
            ) as Number).toInt()
            // Any nonzero result ends the run with the message from CaExportConstants.c, and prepared stays
            // unset.
            if (code != 0) {
                errorMessage.setValue(CaExportConstants.c(code))
                return
            }
            prepared.setValue(true)
            val certificate = withContext(
                Dispatchers.IO,
                CaPrepareStep(context, null, 3) as suspend CoroutineScope.() -> Any?
            ) as ByteArray
            // From API 29 the shown path is built from the returned name under Downloads, and the
            // stored folder is never read.
            if (Build.VERSION.SDK_INT >= 29) {
                val name = withContext(
                    Dispatchers.IO,
                    CaMediaStoreSave(context, certificate, null, 0) as suspend CoroutineScope.() -> Any?
                ) as String
                fileName.setValue(name)
                savedPath.setValue("Downloads/" + name)
                return
            }
            // Older releases write into the folder stored in the preferences, if there is one
            val folder = CaExportFolder.a(preferences)
            // The variant 1 call must return true before the variant 0 call on the same folder
            // supplies the name. A null folder skips both calls.
            if (folder != null && withContext(
                    Dispatchers.IO,
                    CaFolderExport(context, folder, certificate, null, 1) as suspend CoroutineScope.() -> Any?
                ) as Boolean
            ) {
                val name = withContext(
                    Dispatchers.IO,
                    CaFolderExport(context, folder, certificate, null, 0) as suspend CoroutineScope.() -> Any?
                ) as String
                fileName.setValue(name)
                savedPath.setValue((TextTemplates.f.g as ValueTemplate).g(name) as String)
                return
            }
            // A stored folder that returned false is passed to CaFolderReleaseStep before a new location is
            // requested.
            if (folder != null) {
                withContext(
                    Dispatchers.IO,
                    CaFolderReleaseStep(context, folder, null, 1) as suspend CoroutineScope.() -> Any?
                )
            }
            // No usable folder: ask for a new save location
            locationRequested.setValue(true)
            requestHandler.launch(CaExportConstants.a)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure clears the location request and shows a fixed message.
            locationRequested.setValue(false)
            errorMessage.setValue("\u8bc1\u4e66\u51c6\u5907\u6216\u5bfc\u51fa\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u4fdd\u5b58\u4f4d\u7f6e\u540e\u91cd\u8bd5\uff1b\u5e94\u7528\u5185\u5df2\u6709 CA \u4e0d\u4f1a\u88ab\u91cd\u7f6e\u3002")
        } finally {
            // busy is cleared on every exit, including the early returns and cancellation.
            AppWidgets.setState(busy, false)
        }
    }
}
