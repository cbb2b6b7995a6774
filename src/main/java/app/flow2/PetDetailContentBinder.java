/*
 * Replays a BuyOrRentActionBar call with arguments captured at construction, acting as a
 * two-argument composable body that receives the composer and an Integer.
 */
package app.flow2;

import app.feed.PurchaseType;
import app.tls.ScreenHelpers;

public final class PetDetailContentBinder implements P5.e_2 {
    public final boolean isLoading;
    public final PurchaseType state;
    public final P5.a_2 onBack;
    public final P5.a_2 onEdit;
    public final P5.a_2 onDelete;
    public final a0.q_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public PetDetailContentBinder(boolean isLoading, PurchaseType purchaseType, P5.a_2 actionFunction, P5.a_2 actionFunction2, P5.a_2 actionFunction3, a0.q_2 composeModifier, int changedFlags, int defaultFlags) {
        this.isLoading = isLoading;
        this.state = purchaseType;
        this.onBack = actionFunction;
        this.onEdit = actionFunction2;
        this.onDelete = actionFunction3;
        this.modifier = composeModifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        O.p_2 composer = (O.p_2) p1;
        ((Integer) p2).getClass();
        // The captured changedFlags get their lowest bit forced on before passing through O.d_2.Y,
        // while defaultFlags go through unchanged; for example changedFlags 6 becomes 7.
        ScreenHelpers.BuyOrRentActionBar(this.isLoading, this.state, this.onBack, this.onEdit, this.onDelete, this.modifier, composer, O.d_2.Y(this.changedFlags | 1), this.defaultFlags);
        return C5.B_2.a;
    }
}
