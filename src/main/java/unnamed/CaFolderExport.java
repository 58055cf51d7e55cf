package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import kotlin.Unit;

/**
 * CA export into the chosen folder (a document tree, before API 29): kind 1 whether the folder is
 * still granted for writing (Boolean), kind 0 writes the certificate there and returns its name.
 */
public final class CaFolderExport extends BaseContinuation implements Invokable {
    public final Context context;
    public final Uri folder;
    public final byte[] certificate;
    public final int kind;

    public CaFolderExport(Context context, Uri folder, byte[] certificate, Continuation continuation, int kind) {
        this.context = context;
        this.folder = folder;
        this.certificate = certificate;
        this.kind = kind;
        super(2, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CaFolderExport) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CaFolderExport(context, folder, certificate, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        ContentResolver resolver = context.getContentResolver();
        if (kind == 1) {
            for (UriPermission permission : resolver.getPersistedUriPermissions()) {
                if (permission.getUri().equals(folder) && permission.isWritePermission()) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        }
        try {
            Uri parent = DocumentsContract.buildDocumentUriUsingTree(folder, DocumentsContract.getTreeDocumentId(folder));
            Uri document = DocumentsContract.createDocument(resolver, parent, CaMediaStoreSave.MIME, CaMediaStoreSave.FILE_NAME);
            if (document == null) {
                throw new IOException("cannot create " + CaMediaStoreSave.FILE_NAME);
            }
            write(resolver, document, certificate);
            return displayName(resolver, document, CaMediaStoreSave.FILE_NAME);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void write(ContentResolver resolver, Uri uri, byte[] data) throws IOException {
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("no output stream for " + uri);
            }
            out.write(data);
        }
    }

    /** The saved document's display name (the provider may have renamed it), or fallback. */
    static String displayName(ContentResolver resolver, Uri uri, String fallback) {
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        }
        return fallback;
    }
}
