/*
 * Saves both tokens to encrypted preferences in one editor and then mirrors them into the shared
 * TokenCache. SecureTokenStore.saveTokens runs it on the IO dispatcher.
 */
package app.cache2;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Suspend lambda that saves both tokens and updates the token cache.
public final class TokenWriter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SecureTokenStore store;
    public final String accessToken;
    public final String refreshToken;

    public TokenWriter(SecureTokenStore store, String accessToken, String refreshToken, Continuation<Object> continuation) {
        super(2, continuation);
        this.store = store;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    @Override
    public final Object invoke(CoroutineScope o, Continuation<? super Unit> o2) {
        return ((TokenWriter) create(o, o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new TokenWriter(store, accessToken, refreshToken, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SharedPreferences.Editor edit = store.encryptedPrefs.edit();
        String str = accessToken;
        // putString with null deletes that entry, so passing null for a token clears it on disk
        // and, below, in the cache.
        SharedPreferences.Editor putString = edit.putString("access_token", str);
        String str2 = refreshToken;
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so later reads see the tokens even before the write lands. Both keys change in one
        // commit.
        putString.putString("refresh_token", str2).apply();
        TokenCache tokenCache = store.tokenCache;
        tokenCache.accessToken = str;
        tokenCache.refreshToken = str2;
        return Unit.INSTANCE;
    }
}
