/*
 * ViewModel behind the pet details screen. The constructor reads the pet id from the navigation
 * route in SavedStateHandle and seeds the state as loading with the current user id. It then opens
 * an event channel exposed as events and starts a LoadPetsAction immediately. State changes are
 * written to mutableState, with hideReport using a compare-and-set loop. One-off PetDetailsEvent
 * values go through channel, and receiveAsFlow hands each one to a single collector.
 */
package app.feed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.navigation.SavedStateHandleKt;

import app.auth.session.AuthRepository;
import app.feed2.FeedRepository;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.PetViewerStateDto;
import ru.dorrarix.app.navigation.AppRoute;

public final class PetDetailsViewModel extends ViewModel {
    public final FeedRepository feedRepository;
    public final AuthRepository sessionManager;
    public final String petId;
    public final MutableStateFlow<PetDetailsUiState> mutableState;
    public final StateFlow<PetDetailsUiState> state;
    public final Channel<PetDetailsEvent> channel;
    public final Flow<PetDetailsEvent> events;

    public PetDetailsViewModel(SavedStateHandle savedStateHandle, FeedRepository feedRepository, AuthRepository authRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedRepository, "feedRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authRepository, "sessionManager");
        this.feedRepository = feedRepository;
        this.sessionManager = authRepository;
        // The route is decoded with an empty type map, so AppRoute.PetDetails must hold only types
        // the default navigation decoding supports. petId is fixed for the ViewModel's lifetime.
        this.petId = ((AppRoute.PetDetails) SavedStateHandleKt.toRoute(savedStateHandle, Reflection.getOrCreateKotlinClass(AppRoute.PetDetails.class), MapsKt.emptyMap())).getPetId();
        // The first state shows loading with no pet, no error, the report closed with an empty
        // reason, and the user id read once at construction.
        MutableStateFlow<PetDetailsUiState> stateFlow = StateFlowKt.MutableStateFlow(new PetDetailsUiState(null, true, null, false, "", false, null, authRepository.getCurrentUserId()));
        this.mutableState = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
        // BufferOverflow.SUSPEND makes a sender wait when the buffer is full, instead of dropping
        // events.
        Channel<PetDetailsEvent> eventChannel = ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.channel = eventChannel;
        this.events = FlowKt.receiveAsFlow(eventChannel);
        // Loading starts as soon as the ViewModel is created, so the screen need not trigger it.
        PetActionKt.launchPetAction(this, new LoadPetsAction(this));
    }

    /**
     * Retries until compareAndSet succeeds against the value just read, so an update that runs at
     * the same time is never overwritten. Mask 247 keeps every field except showReport, which
     * becomes false.
     */
    public final void hideReport() {
        MutableStateFlow<PetDetailsUiState> mutableStateFlow;
        PetDetailsUiState value;
        do {
            mutableStateFlow = this.mutableState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, PetDetailsUiState.copy((PetDetailsUiState) value, null, false, null, false, null, false, null, null, 247)));
    }

    /**
     * Reads the match id from the current pet's viewer state. It does nothing when the pet, the
     * viewer state or the id is missing, or when the id is blank. Otherwise it launches
     * ShowMessageEffect with that id.
     */
    public final void openChat() {
        PetViewerStateDto viewerState;
        PetDto petDto = ((PetDetailsUiState) this.mutableState.getValue()).pet;
        String str = null;
        if (petDto != null) {
            viewerState = petDto.getViewerState();
        } else {
            viewerState = null;
        }
        if (viewerState != null) {
            str = viewerState.getMatchId();
        }
        if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
            PetActionKt.launchPetAction(this, new ShowMessageEffect(this, str));
        }
    }
}
