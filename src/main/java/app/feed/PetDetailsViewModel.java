package app.feed;

import androidx.lifecycle.L_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.V_2;

import app.auth.session.AuthRepository;
import app.feed2.FeedRepository;

import app.flow.U_2;

import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.PetViewerStateDto;
import ru.dorrarix.app.navigation.AppRoute;

public final class PetDetailsViewModel extends V_2 {
    public final FeedRepository feedRepository;
    public final AuthRepository sessionManager;
    public final String petId;
    public final U_2 mutableState;
    public final app.flow.E_2 state;
    public final d6.e_2 channel;
    public final e6.b_2 events;

    public PetDetailsViewModel(L_2 savedStateHandle, FeedRepository feedRepository, AuthRepository authRepository) {
        Q5.k_2.f("savedStateHandle", savedStateHandle);
        Q5.k_2.f("feedRepository", feedRepository);
        Q5.k_2.f("sessionManager", authRepository);
        this.feedRepository = feedRepository;
        this.sessionManager = authRepository;
        // The pet id comes from the typed PetDetails route stored in the saved state.
        this.petId = ((AppRoute.PetDetails) z4.b_2.F(savedStateHandle, Q5.x_2.a(AppRoute.PetDetails.class))).getPetId();
        // The screen starts loading with an empty report reason until LoadPetsAction replaces the
        // state.
        U_2 stateFlow = app.flow.J_2.c(new PetDetailsUiState(null, true, null, false, "", false, null, authRepository.getAccessToken()));
        this.mutableState = stateFlow;
        this.state = new app.flow.E_2(stateFlow);
        d6.e_2 eventChannel = d6.l_2.a(-2, 6, null);
        this.channel = eventChannel;
        this.events = app.flow.J_2.n(eventChannel);
        // Loading starts as soon as the view model is constructed, with no call from the screen.
        b6.C_2.r(O_2.k(this), null, null, new LoadPetsAction(this, null), 3);
    }

    public final void hideReport() {
        U_2 mutableStateFlow;
        Object value;
        // Rereads and retries until h accepts the update built from the value just read, so a
        // concurrent change is not overwritten. Mask 247 replaces only showReport with false.
        do {
            mutableStateFlow = this.mutableState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.h(value, PetDetailsUiState.copy((PetDetailsUiState) value, null, false, null, false, null, false, null, null, 247)));
    }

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
        // Nothing is launched when the pet, its viewer state or its matchId is missing, or when
        // Y5.j_2.t0 holds for the id.
        if (str != null && !Y5.j_2.t0(str)) {
            b6.C_2.r(O_2.k(this), null, null, new ShowMessageEffect(this, str, null), 3);
        }
    }
}
