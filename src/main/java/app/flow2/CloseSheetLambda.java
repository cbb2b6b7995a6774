/*
 * Keeps an onClose callback. i builds a fresh copy through o, bound to the given continuation, and
 * runs that copy's t step. t calls C5.a_2.e on its argument, then a(0) on onClose cast to p0.b_2,
 * and returns C5.B_2.a.
 */
package app.flow2;

public final class CloseSheetLambda extends I5.i_2 implements P5.e_2 {
    public final p0.a_2 onClose;

    public CloseSheetLambda(p0.a_2 onClose, G5.d_2 completion) {
        super(2, completion);
        this.onClose = onClose;
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        CloseSheetLambda lambda = (CloseSheetLambda) o((b6.A_2) obj, (G5.d_2) continuation);
        C5.B_2 unit = C5.B_2.a;
        lambda.t(unit);
        return unit;
    }

    @Override
    public final G5.d_2 o(Object obj, G5.d_2 continuation) {
        return new CloseSheetLambda(this.onClose, continuation);
    }

    @Override
    public final Object t(Object obj) {
        C5.a_2.e(obj);
        ((p0.b_2) this.onClose).a(0);
        return C5.B_2.a;
    }
}
