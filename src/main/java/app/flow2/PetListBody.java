/*
 * Composes the feed body inside a constrained box: it builds one layout node sized from the
 * incoming maximum width and fills it with one of four views chosen from FeedUiState and the
 * error. Loading with no pets shows a loading indicator, an error with no pets shows an error
 * message with retryAction, no pets otherwise shows BuyOrRentActionBar, and a non-empty list shows
 * a single pet card. The callbacks captured in the fields are passed straight through to those
 * views; none is called here.
 */
package app.flow2;

import O.j0_2;

import android.content.Context;

import app.common.ComparableUtils;
import app.feed.FeedUiState;
import app.notifications.PetActionLambda;
import app.pets.PetInfoKt;
import app.theme.ThemeDimens;
import app.tls.ScreenHelpers;

import p.D0_2;

import ru.dorrarix.app.core.network.ApiError;
import ru.dorrarix.app.core.network.ApiErrorMapper;
import ru.dorrarix.app.core.network.models.PetDto;

public final class PetListBody implements P5.f_2 {
    public final D0_2 modifier;
    public final FeedUiState petListState;
    public final ApiError error;
    public final Context context;
    public final P5.a_2 retryAction;
    public final P5.a_2 onSearch;
    public final P5.a_2 onRetry;
    public final P5.a_2 onBack;
    public final P5.a_2 onRefresh;
    public final P5.a_2 onFilter;
    public final P5.c_2 onPetClick;
    public final P5.c_2 onPetDelete;

    public PetListBody(D0_2 d0, FeedUiState feedUiState, ApiError apiError, Context context, P5.a_2 actionFunction, P5.a_2 actionFunction2, P5.a_2 actionFunction3, P5.a_2 actionFunction4, P5.a_2 actionFunction5, P5.a_2 actionFunction6, P5.c_2 changeCallback, P5.c_2 changeCallback2) {
        this.modifier = d0;
        this.petListState = feedUiState;
        this.error = apiError;
        this.context = context;
        this.retryAction = actionFunction;
        this.onSearch = actionFunction2;
        this.onRetry = actionFunction3;
        this.onBack = actionFunction4;
        this.onRefresh = actionFunction5;
        this.onFilter = actionFunction6;
        this.onPetClick = changeCallback;
        this.onPetDelete = changeCallback2;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        float maxWidth;
        u.t_2 boxWithConstraintsScope = (u.t_2) p1;
        O.p_2 composer = (O.p_2) p2;
        int intValue = ((Number) p3).intValue();
        // The receiver scope must be non-null; the check throws otherwise.
        Q5.k_2.f("$this$BoxWithConstraints", boxWithConstraintsScope);
        // If bits 1 and 2 of p3 are both 0, a bit from composer.f on the scope is added, 4 when it
        // returns true and 2 otherwise; the skip applies only when the result masked with 19
        // equals 18 and B() returns true. Example: p3 0 with f true gives 4, and 4 & 19 is 4, so
        // the body runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(boxWithConstraintsScope) ? 4 : 2) : intValue) & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            long constraints = boxWithConstraintsScope.b;
            // Unbounded width falls back to infinity
            if (U0.a_2.c(constraints)) {
                maxWidth = boxWithConstraintsScope.a.t0(U0.a_2.g(constraints));
            } else {
                maxWidth = Float.POSITIVE_INFINITY;
            }
            a0.n_2 companion = a0.n_2.a;
            // maxWidth goes into the outer modifier, and this.modifier is chained onto it with
            // j4.a_2.W.
            a0.q_2 scrollModifier = j4.a_2.W(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), maxWidth, 0.0F, 2), this.modifier);
            u.v_2 rowMeasurePolicy = u.u_2.a(u.m_2.c, a0.b_2.C, composer, 0);
            int compoundKeyHash = composer.P_3;
            j0_2 currentCompositionLocalMap = composer.m();
            a0.q_2 materialize = a0.a_2.d(composer, scrollModifier);
            z0.k_2.p.getClass();
            z0.i_2 composeNodeFactory = z0.j_2.b;
            composer.Z();
            if (composer.O_3) {
                composer.l(composeNodeFactory);
            } else {
                composer.i0();
            }
            O.d_2.U(composer, z0.j_2.f, rowMeasurePolicy);
            O.d_2.U(composer, z0.j_2.e, currentCompositionLocalMap);
            z0.h_2 compositeKeyHashUpdate = z0.j_2.g;
            // The key hash is written only when inserting or when the stored value differs from
            // compoundKeyHash.
            if (composer.O_3 || !Q5.k_2.a(composer.K(), compoundKeyHash)) {
                n.a_2.n(compoundKeyHash, composer, compoundKeyHash, compositeKeyHashUpdate);
            }
            O.d_2.U(composer, z0.j_2.d, materialize);
            FeedUiState feedUiState = this.petListState;
            // Branch order sets priority: loading wins over an error, and once pets is non-empty
            // neither loading nor error is shown, only the pet content.
            if (feedUiState.isLoading && feedUiState.pets.isEmpty()) {
                composer.V(-639909933);
                ComparableUtils.LoadingIndicator(0, 0, composer, androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), maxWidth));
                composer.p(false);
            } else if (this.error != null && feedUiState.pets.isEmpty()) {
                composer.V(-639902762);
                // The error text comes from ApiErrorMapper using the captured context.
                String message = ApiErrorMapper.toMessage(this.error, this.context);
                ComparableUtils.ErrorMessage(message, this.retryAction, androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), maxWidth), composer, 0, 0);
                composer.p(false);
            } else if (feedUiState.pets.isEmpty()) {
                composer.V(-639893010);
                // The empty view receives emptyByFilters and the current segment from filters,
                // with onSearch, onRetry and onBack as its three actions.
                ScreenHelpers.BuyOrRentActionBar(feedUiState.emptyByFilters, feedUiState.filters.segment, this.onSearch, this.onRetry, this.onBack, androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), maxWidth), composer, 0, 0);
                composer.p(false);
            } else {
                composer.V(1638635935);
                // Only one PetDto is taken from the list; when it comes back null, nothing is
                // drawn in this branch.
                PetDto petDto = (PetDto) D5.l_2.x0(feedUiState.pets);
                if (petDto != null) {
                    a0.q_2 padding = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), maxWidth), ThemeDimens.spacingMedium, ThemeDimens.spacingSmall);
                    // Until isTopPetImagesReady is true, a loading indicator with the card's
                    // padding stands in for the card.
                    if (feedUiState.isTopPetImagesReady) {
                        composer.V(1639104624);
                        // The pet id is passed as the key to T for the card's group.
                        composer.T(-639861414, petDto.getId());
                        composer.V(-639853299);
                        P5.c_2 changeCallback = this.onPetClick;
                        // Both checks run because of the single |; a new click callback or a
                        // different pet rebuilds the bound lambda.
                        boolean changed = composer.f(changeCallback) | composer.h(petDto);
                        Object rememberedValue = composer.K();
                        if (changed || rememberedValue == O.l_2.a) {
                            // Binds onPetClick to this pet with code 4, so the card's click needs
                            // no argument.
                            rememberedValue = new PetActionLambda(changeCallback, 4, petDto);
                            composer.f0(rememberedValue);
                        }
                        P5.a_2 actionFunction = (P5.a_2) rememberedValue;
                        composer.p(false);
                        // onRefresh, onFilter and onPetDelete pass through unchanged alongside the
                        // bound click.
                        PetInfoKt.PetInfo(petDto, this.onRefresh, this.onFilter, actionFunction, this.onPetDelete, padding, composer, PetDto.$stable);
                        // Each V or T call in these branches is followed by one p(false), in
                        // reverse order, so the counts match on every path.
                        composer.p(false);
                        composer.p(false);
                    } else {
                        composer.V(1638992497);
                        ComparableUtils.LoadingIndicator(0, 0, composer, padding);
                        composer.p(false);
                    }
                }
                composer.p(false);
            }
            // Runs on every non-skipped path, after whichever of the four views was emitted.
            composer.p(true);
        }
        return C5.B_2.a;
    }
}
