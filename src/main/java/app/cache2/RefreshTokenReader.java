/*
 * Reads the stored refresh token from encrypted preferences, copies it into the shared TokenCache
 * and returns it. SecureTokenStore.getRefreshToken runs it on the IO dispatcher.
 */
package app.cache2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Suspend lambda that reloads the refresh token into the token cache.
public final class RefreshTokenReader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public final SecureTokenStore store;

    public RefreshTokenReader(SecureTokenStore store, Continuation<Object> continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Object invoke(CoroutineScope o, Continuation<? super String> o2) {
        // Each call runs on a fresh copy. invokeSuspend never suspends, so the token string or
        // null comes back directly.
        return ((RefreshTokenReader) create(o, o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new RefreshTokenReader(store, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String stringIfPresent = store.encryptedPrefs.getString("refresh_token", null);
        // A missing entry yields null, which also clears any refresh token held in the cache.
        store.tokenCache.refreshToken = stringIfPresent;
        return stringIfPresent;
    }
}
