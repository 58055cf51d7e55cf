package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/** Storage behind CredentialVault: the preferences with the cipher text and the key file. */
public final class CredentialHolder {
    public final SharedPreferences prefs;
    public final File keyFile;

    public CredentialHolder(Context context) {
        this.prefs = context.getSharedPreferences("renvenor_vault", Context.MODE_PRIVATE);
        this.keyFile = new File(context.getNoBackupFilesDir(), "renvenor_vault.key");
    }
}
