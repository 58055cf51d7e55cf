/*
 * Stores one remembered e-mail and password pair in app preferences, sealed with AES-GCM under a
 * 32-byte key kept in a separate file. save serializes the pair to JSON, encrypts it with a fresh
 * 12-byte IV and writes the Base64 cipher text and IV to holder.prefs. load reads both back,
 * decrypts through the same cipher helper and rebuilds the pair. Both paths share cipher(), which
 * reads the key file or, if it is absent, creates and writes a new random key. Both methods catch
 * every exception and log only the exception's class name.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Keeps one remembered e-mail and password, encrypted with AES-GCM under a random key kept in the
 * app's no-backup storage. Cipher text and IV sit in holder.prefs.
 */
public final class CredentialVault {
    public final CredentialHolder holder;

    public CredentialVault(Context context) {
        this.holder = new CredentialHolder(context);
    }

    /** Returns the remembered (email, password), or null when nothing readable is stored. */
    public Pair load() {
        String cipherText = holder.prefs.getString("auth_remembered_cipher", null);
        String iv = holder.prefs.getString("auth_remembered_iv", null);
        // The key file is checked here so that load never reaches cipher()'s branch that would
        // create a new key, which could not open text sealed under an earlier key.
        if (cipherText == null || iv == null || !holder.keyFile.exists()) {
            return null;
        }
        try {
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, Base64.decode(iv, Base64.NO_WRAP));
            JSONObject json = new JSONObject(new String(cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP)),
                    StandardCharsets.UTF_8));
            // Any failure (bad Base64, a failed GCM tag check, a missing JSON field) falls to the
            // catch and yields null, the same as nothing stored.
            return new Pair(json.getString("email"), json.getString("password"));
        } catch (Exception e) {
            Log.w("ExampleAccount", "remembered credentials unreadable: " + e.getClass().getSimpleName());
            return null;
        }
    }

    public void save(String email, String password) {
        try {
            // A new random IV for each save; the IV is stored next to the cipher text because GCM
            // needs the same IV to decrypt.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            String plain = new JSONObject().put("email", email).put("password", password).toString();
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            holder.prefs.edit().putString("auth_remembered_cipher", Base64.encodeToString(sealed, Base64.NO_WRAP))
                    .putString("auth_remembered_iv", Base64.encodeToString(iv, Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            Log.w("ExampleAccount", "credentials not saved: " + e.getClass().getSimpleName());
        }
    }

    /**
     * Reads the 32-byte key from the key file, or writes a new random one on first use, so the
     * first save fixes the key that later loads depend on.
     */
    private Cipher cipher(int mode, byte[] iv) throws Exception {
        File file = holder.keyFile;
        byte[] key;
        if (file.exists()) {
            key = Files.readAllBytes(file.toPath());
        } else {
            key = new byte[32];
            new SecureRandom().nextBytes(key);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), key);
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
