/*
 * Holds the state of a pet form and applies the user's edits to it. The constructor reads the pet
 * id from the navigation route and builds an initial PetFormUiState that holds the dog and cat
 * lists. It then starts loading the pet and resolving the user role through PetFormJobs. Each
 * setter here rebuilds the state with PetFormUiState.copy inside a compare-and-set loop on
 * mutableUiState, which the screen reads through the read-only uiState. The on*Change, delete and
 * retry methods hand their work to PetFormJobs, and one-off events travel through messageChannel
 * and are read as the messages flow.
 */
package app.pets.screens;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth.AuthRepositoryImpl;
import app.breeds.BreedRepository;

import androidx.navigation.SavedStateHandleKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.List;

import pets.PetRepository;

import ru.dorrarix.app.core.network.ApiError;

import ru.dorrarix.app.navigation.AppRoute;

public final class PetFormViewModel extends ViewModel {
    public final PetRepository petsRepository;
    public final BreedRepository breedsRepository;
    public final AuthRepositoryImpl authRepository;
    public final String petId;
    /**
     * Written by the setters in this class with compare-and-set loops and passed to PetFormJobs
     * along with this; uiState below is a read-only view of the same flow.
     */
    public final MutableStateFlow<PetFormUiState> mutableUiState;
    public final StateFlow<PetFormUiState> uiState;
    /**
     * Capacity -2 is Channel.BUFFERED, so events wait in a buffer of the library's default size,
     * and with BufferOverflow.SUSPEND a sender suspends once the buffer is full instead of
     * dropping the event.
     */
    public final Channel<MessageEvent> messageChannel;
    public final Flow<MessageEvent> messages;

    public PetFormViewModel(SavedStateHandle savedStateHandle, PetRepository petRepository, BreedRepository breedRepository, AuthRepositoryImpl authRepositoryImpl) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(petRepository, "petsRepository");
        Intrinsics.checkNotNullParameter(breedRepository, "breedsRepository");
        Intrinsics.checkNotNullParameter(authRepositoryImpl, "authRepository");
        this.petsRepository = petRepository;
        this.breedsRepository = breedRepository;
        this.authRepository = authRepositoryImpl;
        // toRoute decodes the AppRoute.PetForm arguments kept in the saved state; the empty map
        // means no custom navigation argument types are registered.
        String petId = ((AppRoute.PetForm) SavedStateHandleKt.toRoute(savedStateHandle, Reflection.getOrCreateKotlinClass(AppRoute.PetForm.class), kotlin.collections.MapsKt.emptyMap())).getPetId();
        // A blank route id is stored as null, and the initial state carries
        // that same value.
        this.petId = !StringsKt.isBlank(petId) ? petId : null;
        // Both breed lists are read once, at construction, and go straight into the initial state.
        List dogList = breedRepository.getDogs();
        List catList = breedRepository.getCats();

        AgeUnit months = AgeUnit.MONTH;

        EmptyList emptyList = EmptyList.INSTANCE;

        PetFormFieldErrors fieldErrorsData = new PetFormFieldErrors();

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
                (ApiError) null
        );

        // uiState wraps this same flow, so any value set on mutableUiState is what collectors of
        // uiState see next.
        this.mutableUiState = StateFlowKt.MutableStateFlow(initialState);
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
        this.messageChannel = ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        // receiveAsFlow delivers each event to only one collector and removes it from the channel,
        // so an event shown once is not shown again to a later collector.
        this.messages = FlowKt.receiveAsFlow(this.messageChannel);
        // These calls come last, after every field is assigned, because they receive this and may
        // read or update the state flow and the channel.
        PetFormJobs.loadPet(this);
        PetFormJobs.resolveUserRole(this);
    }

    public final void addPhotos(List uris) {
        MutableStateFlow stateFlow;
        Object current;
        PetFormUiState state;
        PetFormUiState copy;
        Intrinsics.checkNotNullParameter(uris, "uris");
        // An empty list returns before touching the state, so no copy is made and no message is
        // sent.
        if (uris.isEmpty()) {
            return;
        }
        int rejectedCount;
        // Compare-and-set loop: the copy is built from the value read by getValue, and if another
        // update replaced that value in the meantime, compareAndSet fails and the whole
        // computation reruns on the newer state, so no concurrent edit is lost. rejectedCount
        // therefore comes from the attempt that succeeded.
        do {
            stateFlow = this.mutableUiState;
            current = stateFlow.getValue();
            state = (PetFormUiState) current;
            List<String> currentUris = state.photoUris;
            int size = state.existingPhotos.size();
            Intrinsics.checkNotNullParameter(currentUris, "currentUris");
            List<Uri> incoming = uris;
            ArrayList incomingStrings = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(incoming, 10));
            for (Uri uri : incoming) {
                String s = uri.toString();
                Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
                incomingStrings.add(s);
            }

            // At most 10 photos in total, existing and new together
            int remaining = 10 - size - currentUris.size();
            // Clamped to zero because Kotlin's take throws on a negative count, which would happen
            // once existing and picked photos already add up to more than 10.
            if (remaining < 0) {
                remaining = 0;
            }

            // URIs already in photoUris are dropped quietly here and do not count as rejected.
            ArrayList newUris = new ArrayList();
            for (Object o : incomingStrings) {
                if (!currentUris.contains((String) o)) {
                    newUris.add(o);
                }
            }

            // Example: 4 existing and 5 picked photos leave remaining 1; incoming a, b, b, c with
            // c already picked gives newUris a, b, b, then candidates a, b, accepted a, and
            // rejectedCount 1.
            List candidates = kotlin.collections.CollectionsKt.distinct(newUris);
            List accepted = kotlin.collections.CollectionsKt.take(candidates, remaining);

            rejectedCount = Integer.valueOf(candidates.size() - accepted.size()).intValue();

            // The accepted URIs are appended after the current ones, so the earlier order is kept.
            copy = PetFormUiState.copy(
                    state, false, false, null, null, null, null, null, null, null, null, null,
                    null, kotlin.collections.CollectionsKt.plus(currentUris, accepted), null, null, null, null,
                    false, false, false, false, null, 8380415
            );
        } while (!stateFlow.compareAndSet(current, copy));

        // The message is sent after the loop, so a retried attempt can never show it twice.
        if (rejectedCount > 0) {
            PetFormJobs.showTooManyPhotos(this);
        }
    }

    /**
     * Uses the same compare-and-set retry as addPhotos, passing no new field values to copy.
     */
    public final void clearError() {
        MutableStateFlow stateFlow;
        Object current;
        PetFormUiState copy;
        do {
            stateFlow = this.mutableUiState;
            current = stateFlow.getValue();
            copy = PetFormUiState.copy(
                    (PetFormUiState) current, false, false, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, false, false, false, false,
                    null, 3145727
            );
        } while (!stateFlow.compareAndSet(current, copy));
    }

    /**
     * Same retry as addPhotos, with ageUnit as the only new value passed.
     */
    public final void setAgeUnit(AgeUnit ageUnit) {
        MutableStateFlow stateFlow;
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
        } while (!stateFlow.compareAndSet(current, copy));
    }

    /**
     * Same retry as addPhotos, with nickname as the new value.
     */
    public final void setNickname(String nickname) {
        MutableStateFlow stateFlow;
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
        } while (!stateFlow.compareAndSet(current, copy));
    }

    /**
     * Same retry as addPhotos; besides name it also passes an empty string in the following copy
     * argument.
     */
    public final void setName(String name) {
        MutableStateFlow stateFlow;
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
        } while (!stateFlow.compareAndSet(current, copy));
    }

    /**
     * Unlike setName and setNickname, these handlers don't copy the state here but call
     * PetFormJobs.edit with a field key and the raw text.
     */
    public final void onNameChange(String name) {
        PetFormJobs.edit(this, PetFormJobs.NAME, name);
    }

    public final void onBreedSelectionChange(String breed) {
        PetFormJobs.edit(this, PetFormJobs.BREED, breed);
    }

    public final void onAgeValueChange(String age) {
        PetFormJobs.edit(this, PetFormJobs.AGE, age);
    }

    public final void onPriceRubChange(String price) {
        PetFormJobs.edit(this, PetFormJobs.PRICE, price);
    }

    public final void onShortDescriptionChange(String text) {
        PetFormJobs.edit(this, PetFormJobs.SHORT_DESCRIPTION, text);
    }

    public final void onFullDescriptionChange(String text) {
        PetFormJobs.edit(this, PetFormJobs.FULL_DESCRIPTION, text);
    }

    /** Asks to confirm the deletion; clearError closes the dialog again. */
    public final void openDeleteConfirm() {
        PetFormJobs.edit(this, PetFormJobs.DELETE_CONFIRM, "");
    }

    /** DELETE api/v1/pets/{id}; PetDeleted closes the form. */
    public final void deletePet() {
        PetFormJobs.deletePet(this);
    }

    /** Loads the pet again after a load error. */
    public final void retry() {
        // Calls the same PetFormJobs.loadPet as the constructor, but the user role is not resolved
        // again.
        PetFormJobs.loadPet(this);
    }
}
