package app.cache2;

// Suspend lambda that loads both tokens into the token cache.
public final class TokenReader extends I5.i_2 implements P5.e_2 {
    public final SecureTokenStore store;

    public TokenReader(SecureTokenStore store, G5.d_2 continuation) {
        this.store = store;
        super(2, continuation);
    }

    @Override
    public final Object i(Object o, Object o2) {
        return ((TokenReader) o((b6.A_2) o, (G5.d_2) o2)).t(C5.B_2.a);
    }

    @Override
    public final G5.d_2 o(Object obj, G5.d_2 continuation) {
        return new TokenReader(store, continuation);
    }

    @Override
    public final Object t(Object obj) {
        C5.a_2.e(obj);
        // Each missing entry reads as null and overwrites the cached value, so an empty store also
        // empties the cache.
        SecureTokenStore s = this.store;
        TokenCache cache = s.tokenCache;
        String accessToken = s.encryptedPrefs.getString("access_token", null);
        String refreshToken = store.encryptedPrefs.getString("refresh_token", null);
        cache.accessToken = accessToken;
        cache.refreshToken = refreshToken;
        return C5.B_2.a;
    }
}
