/*
 * Two-argument suspend lambda that takes an int and reports whether it is above zero.
 */
package app.flow;

public final class PositiveCountLambda extends I5.i_2 implements P5.e_2 {
    public int count;

    public PositiveCountLambda(int arity, G5.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int value = ((Number) obj).intValue();
        G5.d_2 continuation = (G5.d_2) obj2;
        // Builds a fresh instance through o so each call has its own count, then runs its body at
        // once.
        return ((PositiveCountLambda) o(value, continuation)).t(C5.B_2.a);
    }

    @Override
    public final G5.d_2 o(Object obj, G5.d_2 continuation) {
        PositiveCountLambda positiveCountLambda = new PositiveCountLambda(2, continuation);
        // o copies the int argument into the new instance; for example, 3 gives count 3.
        positiveCountLambda.count = ((Number) obj).intValue();
        return positiveCountLambda;
    }

    @Override
    public final Object t(Object obj) {
        C5.a_2.e(obj);
        // A count of 0 or below yields false and 3 yields true.
        return Boolean.valueOf(this.count > 0);
    }
}
