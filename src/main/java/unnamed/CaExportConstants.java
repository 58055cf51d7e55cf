package unnamed;

import android.net.Uri;

/** CA export constants: a the folder picker's initial location (Download), c the message of a failed CA preparation. */
public final class CaExportConstants {
    public static final Object a = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload");

    /** From the code alone: the native message belongs to the IO thread that prepared the CA. */
    public static String c(int code) {
        return "CA \u8bc1\u4e66\u51c6\u5907\u5931\u8d25\uff08" + code + "\uff09";
    }
}
