package app.cache2;

// Class: UserPreferencesStore (lambda)
public final class SetFlagLambda extends I5.i_2 implements P5.e_2 {
    public Object collector;

    public SetFlagLambda(int arity, G5.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        SetFlagLambda lambda = (SetFlagLambda) o((t1.b_2) obj, (G5.d_2) obj2);
        C5.B_2 unit = C5.B_2.a;
        lambda.t(unit);
        return unit;
    }

    @Override
    public final G5.d_2 o(Object obj, G5.d_2 continuation) {
        // Arity is always 2 here, whatever the original instance was built with.
        SetFlagLambda lambda = new SetFlagLambda(2, continuation);
        lambda.collector = obj;
        return lambda;
    }

    @Override
    public final Object t(Object obj) {
        t1.d_2 key = UserPreferencesStore.flagKey;
        C5.a_2.e(obj);
        ((t1.b_2) collector).e(key, Boolean.TRUE);
        return C5.B_2.a;
    }
}
