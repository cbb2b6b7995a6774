package app.cache2;

// Class: UserPreferencesStore (lambda)
public final class ClearUserPrefsLambda extends I5.i_2 implements P5.e_2 {
    public Object collector;

    public ClearUserPrefsLambda(int arity, G5.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ClearUserPrefsLambda lambda = (ClearUserPrefsLambda) o((t1.b_2) obj, (G5.d_2) obj2);
        C5.B_2 unit = C5.B_2.a;
        lambda.t(unit);
        return unit;
    }

    @Override
    public final G5.d_2 o(Object obj, G5.d_2 continuation) {
        // Arity is always 2 here, whatever the original instance was built with.
        ClearUserPrefsLambda lambda = new ClearUserPrefsLambda(2, continuation);
        lambda.collector = obj;
        return lambda;
    }

    @Override
    public final Object t(Object obj) {
        C5.a_2.e(obj);
        t1.b_2 mutablePreferences = (t1.b_2) collector;
        // Clears the access token, the refresh token and the optional string in one edit. Other
        // entries, including flagKey, are kept.
        mutablePreferences.d(UserPreferencesStore.accessTokenKey);
        mutablePreferences.d(UserPreferencesStore.refreshTokenKey);
        mutablePreferences.d(UserPreferencesStore.optionalStringKey);
        return C5.B_2.a;
    }
}
