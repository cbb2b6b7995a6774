package app.pets.screens;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth.AuthRepositoryImpl;
import app.breeds.BreedRepository;

import b6.C_2;

import app.flow.E_2;
import app.flow.J_2;
import app.flow.U_2;

import java.util.ArrayList;
import java.util.List;

import pets.PetRepository;

import ru.dorrarix.app.navigation.AppRoute;

/**
 * Holds the pet form state in mutableUiState and exposes it read-only through uiState. One-off
 * messages are sent on messageChannel and read from messages.
 */
public final class PetFormViewModel extends ViewModel {
    public final PetRepository petsRepository;
    public final BreedRepository breedsRepository;
    public final AuthRepositoryImpl authRepository;
    public final String petId;
    public final U_2 mutableUiState;
    public final E_2 uiState;
    public final d6.e_2 messageChannel;
    public final e6.b_2 messages;

    public PetFormViewModel(SavedStateHandle savedStateHandle, PetRepository petRepository, BreedRepository breedRepository, AuthRepositoryImpl authRepositoryImpl) {
        String petId;
        Q5.k_2.f("savedStateHandle", savedStateHandle);
        Q5.k_2.f("petsRepository", petRepository);
        Q5.k_2.f("breedsRepository", breedRepository);
        Q5.k_2.f("authRepository", authRepositoryImpl);
        super();
        this.petsRepository = petRepository;
        this.breedsRepository = breedRepository;
        this.authRepository = authRepositoryImpl;
        petId = ((AppRoute.PetForm) z4.b_2.F(savedStateHandle, Q5.x_2.a(AppRoute.PetForm.class))).getPetId();
        // A route id for which Y5.j_2.t0 holds is stored as null, and the initial state carries
        // that same value.
        this.petId = !Y5.j_2.t0(petId) ? petId : null;
        List dogList = breedRepository.getDogBreeds();
        List catList = breedRepository.getCatBreeds();

        AgeUnit months = AgeUnit.MONTH;

        D5.u_2 emptyList = D5.u_2.q;

        PetFormFieldErrors fieldErrorsData = new PetFormFieldErrors();

        // The form starts with all three photo lists empty, months as the age unit, an age of "0",
        // and the dog and cat breed lists already loaded.
        PetFormUiState initialState = new PetFormUiState(
                (String) this.petId,
                true,
                false,
                "",
                "",
                "",
                (String) null,
                "",
                months,
                "0",
                "",
                "",
                emptyList,
                emptyList,
                emptyList,
                (List) dogList,
                (List) catList,
                fieldErrorsData,
                false,
                false,
                false,
                false,
                (String) null
        );

        this.mutableUiState = J_2.c(initialState);
        this.uiState = new E_2(this.mutableUiState);
        this.messageChannel = d6.l_2.a(-2, 6, null);
        this.messages = J_2.n(this.messageChannel);
        // Both jobs are started from the constructor, so each runs once per view model instance
        // rather than each time the screen is shown.
        C_2.r(ViewModelKt.k(this), null, null, new StateListRefresher(this, null), 3);
        C_2.r(ViewModelKt.k(this), null, null, new UserRoleResolver(this, null), 3);
    }

    public final void addPhotos(List uris) {
        U_2 stateFlow;
        Object current;
        PetFormUiState state;
        PetFormUiState copy;
        Q5.k_2.f("uris", uris);
        // An empty list leaves the state untouched and posts no message.
        if (uris.isEmpty()) {
            return;
        }
        int rejectedCount;
        // Every pass rereads the state and rebuilds the copy from it, because the loop repeats
        // until mutableUiState.h accepts the value read together with its copy. rejectedCount
        // therefore describes the pass that was stored.
        do {
            stateFlow = this.mutableUiState;
            current = stateFlow.getValue();
            state = (PetFormUiState) current;
            List<String> currentUris = state.newPhotoUris;
            int size = state.existingPhotos.size();
            Q5.k_2.f("currentUris", currentUris);
            List<Uri> incoming = uris;
            ArrayList incomingStrings = new ArrayList<>(D5.n_2.j0(incoming, 10));
            for (Uri uri : incoming) {
                String s = uri.toString();
                Q5.k_2.e("toString(...)", s);
                incomingStrings.add(s);
            }

            // At most 10 photos in total, existing and new together
            int remaining = 10 - size - currentUris.size();
            // With 3 existing and 5 new photos, 2 slots are left. If the lists already hold 12,
            // remaining would be -2; it is clamped to 0, so nothing more is added.
            if (remaining < 0) {
                remaining = 0;
            }

            ArrayList newUris = new ArrayList();
            // Only newPhotoUris is checked for duplicates. An incoming uri already in that list is
            // dropped here and does not count as rejected. existingPhotos is not compared.
            for (Object o : incomingStrings) {
                if (!currentUris.contains((String) o)) {
                    newUris.add(o);
                }
            }

            List candidates = D5.l_2.s0(newUris);
            List accepted = D5.l_2.L0(candidates, remaining);

            rejectedCount = Integer.valueOf(candidates.size() - accepted.size()).intValue();

            copy = PetFormUiState.copy(
                    state, false, false, null, null, null, null, null, null, null, null, null,
                    null, D5.l_2.G0(currentUris, accepted), null, null, null, null,
                    false, false, false, false, null, 8380415
            );
        } while (!stateFlow.h(current, copy));

        // The message job is launched after the loop, so retries never post it more than once.
        // Nothing is posted when every new uri fit.
        if (rejectedCount > 0) {
            C_2.r(ViewModelKt.k(this), null, null, new ShowMessageSuspend(this, null), 3);
        }
    }

    /**
     * Uses the same reread-and-retry loop as addPhotos.
     */
    public final void clearError() {
        U_2 stateFlow;
        Object current;
        PetFormUiState copy;
        do {
            stateFlow = this.mutableUiState;
            current = stateFlow.getValue();
            copy = PetFormUiState.copy(
                    (PetFormUiState) current, false, false, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, false, false, false, false,
                    null, 7340031
            );
        } while (!stateFlow.h(current, copy));
    }

    public final void setAgeUnit(AgeUnit ageUnit) {
        U_2 stateFlow;
        Object current;
        PetFormUiState copy;
        do {
            stateFlow = this.mutableUiState;
            current = stateFlow.getValue();
            copy = PetFormUiState.copy(
                    (PetFormUiState) current, false, false, null, null, null, null, null,
                    ageUnit, null, null, null, null, null, null, null, null, null, false,
                    false, false, false, null, 8388351
            );
        } while (!stateFlow.h(current, copy));
    }

    public final void setNickname(String nickname) {
        U_2 stateFlow;
        Object current;
        PetFormUiState copy;
        do {
            stateFlow = this.mutableUiState;
            current = stateFlow.getValue();
            copy = PetFormUiState.copy(
                    (PetFormUiState) current, false, false, null, null, null, nickname, null, null,
                    null, null, null, null, null, null, null, null, null, false, false, false,
                    false, null, 8388543
            );
        } while (!stateFlow.h(current, copy));
    }

    public final void setName(String name) {
        U_2 stateFlow;
        Object current;
        PetFormUiState copy;
        do {
            stateFlow = this.mutableUiState;
            current = stateFlow.getValue();
            copy = PetFormUiState.copy(
                    (PetFormUiState) current, false, false, null, name, "", null, null, null, null,
                    null, null, null, null, null, null, null, null, false, false, false, false,
                    null, 8388559
            );
        } while (!stateFlow.h(current, copy));
    }
}
