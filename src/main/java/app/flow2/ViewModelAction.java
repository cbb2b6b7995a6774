package app.flow2;

import androidx.lifecycle.O_2;

import app.feed.DislikePetAction;
import app.feed.FeedUiState;
import app.feed.FeedViewModel;
import app.feed.LikePetAction;

import app.flow.U_2;

import ru.dorrarix.app.core.network.models.PetDto;

/**
 * kind 0 starts a like and any other value starts a dislike. navigator.a(0) always runs first,
 * even when there is no pet.
 */
public final class ViewModelAction implements P5.a_2 {
    public final int kind;
    public final p0.a_2 navigator;
    public final FeedViewModel viewModel;

    public ViewModelAction(p0.a_2 navigator, FeedViewModel feedViewModel, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.viewModel = feedViewModel;
    }

    @Override
    public final Object b() {
        Object value;
        switch (this.kind) {
            case 0:
                ((p0.b_2) this.navigator).a(0);
                FeedViewModel feedViewModel = this.viewModel;
                PetDto petDto = (PetDto) D5.l_2.x0(((FeedUiState) feedViewModel.stateFlow.getValue()).pets);
                // With no pet there is nothing to act on, and the call just returns Unit.
                if (petDto != null) {
                    U_2 mutableStateFlow = feedViewModel.stateFlow;
                    // While an action is running, a second tap starts nothing.
                    if (!((FeedUiState) mutableStateFlow.getValue()).isActing) {
                        // Retry until the acting flag is set atomically
                        do {
                            value = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.h(value, FeedUiState.copy((FeedUiState) value, null, false, false, true, null, null, null, null, false, null, false, 0, false, false, 16375)));
                        // The action starts only after the state write and receives the pet read
                        // before it.
                        b6.C_2.r(O_2.k(feedViewModel), null, null, new LikePetAction(feedViewModel, petDto, null), 3);
                    }
                }
                return C5.B_2.a;
            default:
                ((p0.b_2) this.navigator).a(0);
                FeedViewModel feedViewModel2 = this.viewModel;
                PetDto petDto2 = (PetDto) D5.l_2.x0(((FeedUiState) feedViewModel2.stateFlow.getValue()).pets);
                if (petDto2 != null) {
                    U_2 mutableStateFlow2 = feedViewModel2.stateFlow;
                    if (!((FeedUiState) mutableStateFlow2.getValue()).isActing) {
                        do {
                            value = mutableStateFlow2.getValue();
                        } while (!mutableStateFlow2.h(value, FeedUiState.copy((FeedUiState) value, null, false, false, true, null, null, null, null, false, null, false, 0, false, false, 16375)));
                        // This mirrors kind 0, with DislikePetAction instead of LikePetAction.
                        b6.C_2.r(O_2.k(feedViewModel2), null, null, new DislikePetAction(feedViewModel2, petDto2, null), 3);
                    }
                }
                return C5.B_2.a;
        }
    }
}
