package app.cache2;

import android.content.SharedPreferences;

// Suspend lambda that saves both tokens and updates the token cache.
public final class TokenWriter extends I5.i_2 implements P5.e_2 {
    public final SecureTokenStore store;
    public final String accessToken;
    public final String refreshToken;

    public TokenWriter(SecureTokenStore store, String accessToken, String refreshToken, G5.d_2 continuation) {
        this.store = store;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        super(2, continuation);
    }

    @Override
    public final Object i(Object o, Object o2) {
        return ((TokenWriter) o((b6.A_2) o, (G5.d_2) o2)).t(C5.B_2.a);
    }

    @Override
    public final G5.d_2 o(Object obj, G5.d_2 continuation) {
        return new TokenWriter(store, accessToken, refreshToken, continuation);
    }

    @Override
    public final Object t(Object obj) {
        C5.a_2.e(obj);
        // Both tokens go into one editor and are applied together.
        SharedPreferences.Editor edit = store.encryptedPrefs.edit();
        String str = accessToken;
        SharedPreferences.Editor putString = edit.putString("access_token", str);
        String str2 = refreshToken;
        // apply() updates the in-memory preferences at once and writes to disk in the background;
        // the cache update below does not wait for that write.
        putString.putString("refresh_token", str2).apply();
        TokenCache tokenCache = store.tokenCache;
        // The two volatile fields are set one after the other, not as a single atomic update.
        tokenCache.accessToken = str;
        tokenCache.refreshToken = str2;
        return C5.B_2.a;
    }
}
