package app.cache2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Suspend lambda that removes both tokens and empties the token cache.
public final class TokenStoreWork extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SecureTokenStore store;

    public TokenStoreWork(SecureTokenStore store, Continuation<Object> continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Object invoke(CoroutineScope o, Continuation<? super Unit> o2) {
        return ((TokenStoreWork) create(o, o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new TokenStoreWork(store, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        store.encryptedPrefs.edit().remove("access_token").remove("refresh_token").apply();
        TokenCache tokenCache = store.tokenCache;
        tokenCache.accessToken = null;
        tokenCache.refreshToken = null;
        return Unit.INSTANCE;
    }
}
