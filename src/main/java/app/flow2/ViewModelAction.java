/*
 * No-argument callback that likes the first pet in a FeedViewModel's state when kind is 0 and
 * dislikes it for any other kind. It first triggers haptic feedback, then stops if the list is
 * empty or isActing is already set. Otherwise it writes true into the fourth FeedUiState field
 * through the shared state flow and launches the view model's like or dislike action in its
 * viewModelScope. Because the flow is shared, the flag is visible to every observer of the view
 * model's state.
 */
package app.flow2;

import androidx.lifecycle.ViewModelKt;

import app.feed.DislikePetAction;
import app.feed.FeedUiState;
import app.feed.FeedViewModel;
import app.feed.LikePetAction;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.dorrarix.app.core.network.models.PetDto;

public final class ViewModelAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback navigator;
    public final FeedViewModel viewModel;

    public ViewModelAction(androidx.compose.ui.hapticfeedback.HapticFeedback navigator, FeedViewModel feedViewModel, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.viewModel = feedViewModel;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch (this.kind) {
            case 0:
                // Haptic feedback fires on every invoke, even when no action follows.
                app.ui.ComposeInteropKt.performHapticFeedback(this.navigator, 0);
                FeedViewModel feedViewModel = this.viewModel;
                // Reads the current list once; an empty list gives null and ends the call.
                PetDto petDto = (PetDto) kotlin.collections.CollectionsKt.firstOrNull(((FeedUiState) feedViewModel.stateFlow.getValue()).pets);
                if (petDto != null) {
                    MutableStateFlow mutableStateFlow = feedViewModel.stateFlow;
                    // A pending action blocks a new one, so repeated taps while isActing is true
                    // only vibrate.
                    if (!((FeedUiState) mutableStateFlow.getValue()).isActing) {
                        // Retry until the acting flag is set atomically
                        do {
                            value = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.compareAndSet(value, FeedUiState.copy$default((FeedUiState) value, null, false, false, true, null, null, null, null, false, null, false, 0, false, false, 16375)));
                        // Launched with an empty context and default start, so the coroutine runs
                        // in the view model scope and is cancelled along with it.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(feedViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, feedViewModel.likeAction(petDto));
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                app.ui.ComposeInteropKt.performHapticFeedback(this.navigator, 0);
                FeedViewModel feedViewModel2 = this.viewModel;
                PetDto petDto2 = (PetDto) kotlin.collections.CollectionsKt.firstOrNull(((FeedUiState) feedViewModel2.stateFlow.getValue()).pets);
                if (petDto2 != null) {
                    MutableStateFlow mutableStateFlow2 = feedViewModel2.stateFlow;
                    if (!((FeedUiState) mutableStateFlow2.getValue()).isActing) {
                        do {
                            value = mutableStateFlow2.getValue();
                        } while (!mutableStateFlow2.compareAndSet(value, FeedUiState.copy$default((FeedUiState) value, null, false, false, true, null, null, null, null, false, null, false, 0, false, false, 16375)));
                        // Same sequence as the like path, but it launches dislikeAction for the
                        // pet.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(feedViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, feedViewModel2.dislikeAction(petDto2));
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
