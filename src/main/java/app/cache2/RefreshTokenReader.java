package app.cache2;

// Suspend lambda that reloads the refresh token into the token cache.
public final class RefreshTokenReader extends I5.i_2 implements P5.e_2 {
    /**
     * Filled by the constructor, which sets it before calling super().
     */
    public final SecureTokenStore store;

    public RefreshTokenReader(SecureTokenStore store, G5.d_2 continuation) {
        this.store = store;
        super(2, continuation);
    }

    @Override
    public final Object i(Object o, Object o2) {
        return ((RefreshTokenReader) o((b6.A_2) o, (G5.d_2) o2)).t(C5.B_2.a);
    }

    @Override
    public final G5.d_2 o(Object obj, G5.d_2 continuation) {
        return new RefreshTokenReader(store, continuation);
    }

    @Override
    public final Object t(Object obj) {
        C5.a_2.e(obj);
        // A missing entry reads as null and clears any refresh token already in the cache.
        String stringIfPresent = store.encryptedPrefs.getString("refresh_token", null);
        store.tokenCache.refreshToken = stringIfPresent;
        return stringIfPresent;
    }
}
