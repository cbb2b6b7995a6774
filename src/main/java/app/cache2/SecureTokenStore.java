package app.cache2;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import B.i0_2;

import b6.K_2;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import w4.F_2;

/**
 * Opens the encrypted token preferences behind the token lambdas, creating the keystore master key
 * on first use; any setup failure is rethrown unchanged from the constructor.
 */
public final class SecureTokenStore {
    public final TokenCache tokenCache;
    public final V2.b_2 encryptedPrefs;

    public SecureTokenStore(Context context, TokenCache tokenCache) {
        try {
            this.tokenCache = tokenCache;
            context.getApplicationContext();
            // Master key: AES-256-GCM in the Android keystore.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            if (spec == null) {
                throw new NullPointerException("KeyGenParameterSpec was null after build() check");
            }
            Object keyLock = V2.c_2.a;
            // These checks read back the spec built just above, so they pass unless the builder
            // calls are changed; each message names the expected value.
            if (spec.getKeySize() != 256) {
                String message = "invalid key size, want 256 bits got " + spec.getKeySize() + " bits";
                throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                String message = "invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes());
                throw new IllegalArgumentException(message);
            }
            // 3 is PURPOSE_ENCRYPT (1) | PURPOSE_DECRYPT (2), the purpose passed to the builder.
            if (spec.getPurposes() != 3) {
                String message = "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes();
                throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                String message = "invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings());
                throw new IllegalArgumentException(message);
            }
            // This spec does not require user authentication, so this check passes as it stands.
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            // Checking and generating under one lock means the master key is created at most once.
            // An existing alias is reused, so data written earlier can still be decrypted.
            synchronized (V2.c_2.a) {
                String alias = spec.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // An AndroidKeyStore must be loaded, with a null parameter, before it can be
                // queried.
                keyStore.load(null);
                if (!keyStore.containsAlias(alias)) {
                    try {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        keyGenerator.init(spec);
                        keyGenerator.generateKey();
                    } catch (ProviderException e) {
                        String message = e.getMessage();
                        throw new GeneralSecurityException(message, e);
                    }
                }
            }
            String keystoreAlias = spec.getKeystoreAlias();
            // Reading the field triggers the class's static initialization.
            int initTrigger = p4.a_2.a;
            k4.n_2.g(p4.c_2.b);
            if (!o4.a_2.b.get()) {
                l4.f_2[] primitiveFactories = {new l4.f_2(k4.c_2.class, 9)};
                k4.n_2.e(new l4.h_2(F_2.class, primitiveFactories, 8), true);
            }
            l4.a_2.a();
            Context applicationContext = context.getApplicationContext();

            // Keyset for encrypting preference keys (deterministic AES256-SIV).
            Q4.c_2 keyKeysetBuilder = new Q4.c_2();
            keyKeysetBuilder.f = k4.b_2.a("AES256_SIV");
            // A null application context stops setup before any keyset is read.
            if (applicationContext == null) {
                throw new IllegalArgumentException("need an Android context");
            }
            keyKeysetBuilder.b = applicationContext;
            keyKeysetBuilder.a = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
            // Same name as the preferences file opened below for the tokens.
            keyKeysetBuilder.c = "vse_hvostiki_tokens";
            String keyMasterUri = O2.a_2.g("android-keystore://", keystoreAlias);
            // Both keysets must refer to the master key by an android-keystore URI.
            if (!keyMasterUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyKeysetBuilder.d = keyMasterUri;
            q4.a_2 keyKeysetManager = keyKeysetBuilder.b();
            i0_2 keyKeysetHandle;
            synchronized (keyKeysetManager) {
                keyKeysetHandle = keyKeysetManager.a.c();
            }

            // Keyset for encrypting preference values (AES256-GCM).
            Q4.c_2 valueKeysetBuilder = new Q4.c_2();
            valueKeysetBuilder.f = k4.b_2.a("AES256_GCM");
            valueKeysetBuilder.b = applicationContext;
            valueKeysetBuilder.a = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
            valueKeysetBuilder.c = "vse_hvostiki_tokens";
            String valueMasterUri = O2.a_2.g("android-keystore://", keystoreAlias);
            if (!valueMasterUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueKeysetBuilder.d = valueMasterUri;
            q4.a_2 valueKeysetManager = valueKeysetBuilder.b();
            i0_2 valueKeysetHandle;
            synchronized (valueKeysetManager) {
                valueKeysetHandle = valueKeysetManager.a.c();
            }

            // Preference names go through the deterministic cipher, so the same name always maps
            // to the same stored key. Values use GCM.
            k4.c_2 keyCipher = (k4.c_2) keyKeysetHandle.B(k4.c_2.class);
            k4.a_2 valueCipher = (k4.a_2) valueKeysetHandle.B(k4.a_2.class);
            // Mode 0 is MODE_PRIVATE, so only this app can access the file.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("vse_hvostiki_tokens", 0);
            encryptedPrefs = new V2.b_2(sharedPreferences, valueCipher, keyCipher);
        } catch (Throwable thrown) {
            // Rethrows the original exception, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The suspension marker is passed through as it is; any other completed result is discarded.
     */
    public final Object runInBackground(I5.c_2 continuation) {
        i6.e_2 dispatcher = K_2.a;
        Object withContext = b6.C_2.A(i6.d_2.s, new TokenStoreWork(this, null), continuation);
        return withContext == H5.a_2.COROUTINE_SUSPENDED ? withContext : C5.B_2.a;
    }

    // Rethrows checked exceptions from the key setup without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
