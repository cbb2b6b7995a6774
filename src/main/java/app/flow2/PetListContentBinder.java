/*
 * Replays a ShelterScreenContent call with a FeedUiState and eight callbacks captured at
 * construction, acting as a two-argument composable body given the composer and an Integer flag.
 */
package app.flow2;

import app.feed.FeedUiState;
import app.tls.ScreenHelpers;

public final class PetListContentBinder implements P5.e_2 {
    public final FeedUiState state;
    public final P5.c_2 onPetClick;
    public final P5.a_2 onAdd;
    public final P5.a_2 onEdit;
    public final P5.a_2 onRefresh;
    public final P5.a_2 onRetry;
    public final P5.a_2 onDelete;
    public final P5.c_2 onSearch;
    public final P5.a_2 onClose;
    public final int flags;

    public PetListContentBinder(FeedUiState feedUiState, P5.c_2 changeCallback, P5.a_2 actionFunction, P5.a_2 actionFunction2, P5.a_2 actionFunction3, P5.a_2 actionFunction4, P5.a_2 actionFunction5, P5.c_2 changeCallback2, P5.a_2 actionFunction6, int flags) {
        this.state = feedUiState;
        this.onPetClick = changeCallback;
        this.onAdd = actionFunction;
        this.onEdit = actionFunction2;
        this.onRefresh = actionFunction3;
        this.onRetry = actionFunction4;
        this.onDelete = actionFunction5;
        this.onSearch = changeCallback2;
        this.onClose = actionFunction6;
        this.flags = flags;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        O.p_2 composer = (O.p_2) p1;
        ((Integer) p2).intValue();
        // Arguments go out in constructor order, and the stored flags get their lowest bit set
        // before O.d_2.Y, so 0 becomes 1 and 5 stays 5.
        ScreenHelpers.ShelterScreenContent(this.state, this.onPetClick, this.onAdd, this.onEdit, this.onRefresh, this.onRetry, this.onDelete, this.onSearch, this.onClose, composer, O.d_2.Y(this.flags | 1));
        return C5.B_2.a;
    }
}
