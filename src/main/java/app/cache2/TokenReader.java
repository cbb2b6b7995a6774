/*
 * Loads the access and refresh tokens from encrypted preferences into the shared TokenCache.
 * SecureTokenStore.loadTokens runs it on the IO dispatcher, and the body never suspends.
 */
package app.cache2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Suspend lambda that loads both tokens into the token cache.
public final class TokenReader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SecureTokenStore store;

    public TokenReader(SecureTokenStore store, Continuation<Object> continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Object invoke(CoroutineScope o, Continuation<? super Unit> o2) {
        return ((TokenReader) create(o, o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new TokenReader(store, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SecureTokenStore s = this.store;
        TokenCache cache = s.tokenCache;
        // A missing entry reads as null and then clears that cache field.
        String accessToken = s.encryptedPrefs.getString("access_token", null);
        String refreshToken = store.encryptedPrefs.getString("refresh_token", null);
        // Both reads finish before either cache field changes, so a read that throws leaves the
        // cache as it was.
        cache.accessToken = accessToken;
        cache.refreshToken = refreshToken;
        return Unit.INSTANCE;
    }
}
