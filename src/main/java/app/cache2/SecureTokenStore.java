package app.cache2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Opens the encrypted token preferences behind the token lambdas, creating the keystore master key
 * on first use; any setup failure is rethrown unchanged from the constructor.
 */
public final class SecureTokenStore {
    public final TokenCache tokenCache;
    public final SharedPreferences encryptedPrefs;

    public SecureTokenStore(Context context, TokenCache tokenCache) {
        try {
            this.tokenCache = tokenCache;
            // Master key: AES-256-GCM in the Android keystore, created under its alias on first use.
            // An existing alias is reused, so data written earlier can still be decrypted.
            String keystoreAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            // Preference names go through the deterministic cipher (AES256-SIV), so the same name
            // always maps to the same stored key. Values use GCM. The file is private to this app.
            encryptedPrefs = EncryptedSharedPreferences.create("vse_hvostiki_tokens", keystoreAlias,
                    context.getApplicationContext(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Throwable thrown) {
            // Rethrows the original exception, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /** The stored access token. */
    public final String readToken() {
        return encryptedPrefs.getString("access_token", null);
    }

    /** Loads both stored tokens into the token cache (TokenReader). */
    public final Object loadTokens(Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new TokenReader(this, null), continuation);
    }

    /** Saves both tokens and puts them in the cache (TokenWriter). */
    public final Object saveTokens(String accessToken, String refreshToken, Continuation<? super Unit> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new TokenWriter(this, accessToken, refreshToken, null), continuation);
    }

    /** The stored refresh token, also put in the cache (RefreshTokenReader). */
    public final Object getRefreshToken(Continuation<? super String> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RefreshTokenReader(this, null), continuation);
    }

    /**
     * Removes both tokens (TokenStoreWork) on the IO dispatcher. The suspension marker is passed
     * through as it is; any other completed result is discarded.
     */
    public final Object runInBackground(Continuation<? super Unit> continuation) {
        Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new TokenStoreWork(this, null), continuation);
        return withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? withContext : Unit.INSTANCE;
    }

    // Rethrows checked exceptions from the key setup without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
