package app.cache2;

// Class: UserPreferencesStore (lambda)
public final class SetNullableStringLambda extends I5.i_2 implements P5.e_2 {
    public Object collector;
    public final String value;

    public SetNullableStringLambda(String str, G5.d_2 continuation) {
        this.value = str;
        super(2, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        SetNullableStringLambda lambda = (SetNullableStringLambda) o((t1.b_2) obj, (G5.d_2) obj2);
        C5.B_2 unit = C5.B_2.a;
        lambda.t(unit);
        return unit;
    }

    @Override
    public final G5.d_2 o(Object obj, G5.d_2 continuation) {
        // The value is carried over to each new instance; collector is set per invocation.
        SetNullableStringLambda lambda = new SetNullableStringLambda(value, continuation);
        lambda.collector = obj;
        return lambda;
    }

    @Override
    public final Object t(Object obj) {
        C5.a_2.e(obj);
        t1.b_2 mutablePreferences = (t1.b_2) collector;
        t1.d_2 key = UserPreferencesStore.optionalStringKey;
        String value = this.value;
        // A blank value removes the entry instead of storing it.
        if (value != null && !Y5.j_2.t0(value)) {
            mutablePreferences.e(key, value);
        } else {
            mutablePreferences.d(key);
        }
        return C5.B_2.a;
    }
}
