/*
 * Runs one of 29 view-model actions, indexes 0–28, each time b() is called on the receiver held in
 * the inherited field r. Each index casts r to one fixed view-model type, so the receiver given to
 * a constructor must match its index; any other index falls to PetFormViewModel.retry. Some
 * branches call a receiver method directly. Others replace a state value in a read-copy loop that
 * repeats until h returns true. The rest check guard conditions on the current state and then hand
 * a new action object to b6.C_2.r with O_2.k(viewModel). Every branch returns C5.B_2.a.
 */
package app.flow2;

import androidx.lifecycle.O_2;

import app.feed.DislikePetAction;
import app.feed.FeedViewModel;
import app.feed.LikePetAction;
import app.feed.LoadPetsAction;
import app.feed.PetActionMode;
import app.feed.PetDetailsUiState;
import app.feed.PetDetailsViewModel;
import app.feed.ReportPetAction;
import app.model.BreederFormState;
import app.model.BreederListState;
import app.model.BreederListViewModel;
import app.model.BreederViewModel;
import app.model.ShelterDetailFetcher;
import app.model.ShelterLoader;
import app.notifications.NotificationState;
import app.notifications.NotificationViewModel;
import app.notifications2.ChatState;
import app.notifications2.ChatViewModel;
import app.notifications2.MarkAllReadLambda;
import app.notifications2.RefreshNotificationsLambda;
import app.meltara.MeltaRaViewModel;
import app.pets.screens.FetchAndPublish;
import app.pets.screens.MyPetsUiState;
import app.pets.screens.MyPetsViewModel;
import app.pets.screens.PetFormUiState;
import app.pets.screens.PetFormViewModel;
import app.pets.screens.PetLoader;

import app.flow.U_2;

import kotlin.NoWhenBranchMatchedException;

import ru.dorrarix.app.core.network.models.PetDto;

// Bound view-model action; actionIndex selects which receiver call runs.
public final class PetActionHandler extends Q5.i_2 implements P5.a_2 {
    /**
     * Set once in a constructor and never changed: 0–28 picks a case in b(), and any other value
     * runs the default retry.
     */
    public final int actionIndex;

    /**
     * Hands its arguments to Q5.i_2 in the order arity, flags, owner, receiver, name, descriptor,
     * which differs from this constructor's parameter order; the trailing i becomes actionIndex.
     */
    public PetActionHandler(int arity, Object receiver, Class owner, String name, String descriptor, int flags, int i) {
        super(arity, flags, owner, receiver, name, descriptor);
        this.actionIndex = i;
    }

    /**
     * Fixes arity and flags at 0 and owner at PetFormViewModel. Index 26 records openDeleteConfirm
     * with descriptor openDeleteConfirm()V, and every other index records retry and retry()V. In
     * b(), only cases 25–28 and the default cast r to PetFormViewModel, matching this owner.
     */
    public PetActionHandler(int index, Object receiver) {
        super(0, 0, PetFormViewModel.class, receiver, index == 26 ? "openDeleteConfirm" : "retry", index == 26 ? "openDeleteConfirm()V" : "retry()V");
        this.actionIndex = index;
    }

    @Override
    public final Object b() {
        C5.B_2 unit = C5.B_2.a;
        switch (this.actionIndex) {
            case 0:
                ((FeedViewModel) this.r).clearFilters();
                return unit;
            case 1:
                U_2 mutableStateFlow = ((PetDetailsViewModel) this.r).mutableState;
                // The loop reads the current PetDetailsUiState, builds a copy with
                // PetDetailsUiState.copy and passes both to h. It exits only when h returns true,
                // and it rereads the value on every pass, so each retry copies the newest state,
                // not the first one read.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    PetDetailsUiState petDetailsUiState = (PetDetailsUiState) value;
                    if (mutableStateFlow.h(value, PetDetailsUiState.copy(petDetailsUiState, null, false, null, false, null, false, null, null, 191)) == true) {
                        return unit;
                    }
                }
            case 2:
                U_2 mutableStateFlow2 = ((PetDetailsViewModel) this.r).mutableState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    PetDetailsUiState petDetailsUiState2 = (PetDetailsUiState) value2;
                    // Same loop as case 1, but with true in the fourth copy argument and mask 247
                    // instead of false and 191.
                    if (mutableStateFlow2.h(value2, PetDetailsUiState.copy(petDetailsUiState2, null, false, null, true, null, false, null, null, 247)) == true) {
                        return unit;
                    }
                }
            case 3:
                PetDetailsViewModel viewModel = (PetDetailsViewModel) this.r;
                // No state check happens here, so each call passes a new LoadPetsAction even if
                // one was passed before.
                b6.C_2.r(O_2.k(viewModel), null, null, new LoadPetsAction(viewModel, null), 3);
                return unit;
            case 4:
                PetDetailsViewModel viewModel2 = (PetDetailsViewModel) this.r;
                PetDto pet = ((PetDetailsUiState) viewModel2.mutableState.getValue()).pet;
                // Without a loaded pet this case does nothing at all.
                if (pet != null) {
                    // Branches on the ordinal of resolveActionState(): 1 and 2 pass a
                    // LikePetAction for the pet, 3 opens chat, 0 and 4 do nothing, and any other
                    // ordinal throws NoWhenBranchMatchedException. For example, ordinal 2 passes
                    // the same LikePetAction as ordinal 1.
                    switch (((PetDetailsUiState) viewModel2.mutableState.getValue()).resolveActionState().ordinal()) {
                        case 0:
                            break;
                        case 1:
                        case 2:
                            b6.C_2.r(O_2.k(viewModel2), null, null, new LikePetAction(viewModel2, pet, null), 3);
                            break;
                        case 3:
                            viewModel2.openChat();
                            break;
                        case 4:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
            case 5:
                PetDetailsViewModel viewModel3 = (PetDetailsViewModel) this.r;
                PetDto pet2 = ((PetDetailsUiState) viewModel3.mutableState.getValue()).pet;
                // A DislikePetAction is passed only when a pet exists and the resolved mode is
                // neither HIDDEN nor MATCH_CLOSED. resolveActionState() is called once for each
                // comparison, and the state is reread each time.
                if (pet2 != null && ((PetDetailsUiState) viewModel3.mutableState.getValue()).resolveActionState() != PetActionMode.HIDDEN && ((PetDetailsUiState) viewModel3.mutableState.getValue()).resolveActionState() != PetActionMode.MATCH_CLOSED) {
                    b6.C_2.r(O_2.k(viewModel3), null, null, new DislikePetAction(viewModel3, pet2, null), 3);
                }
                return unit;
            case 6:
                ((PetDetailsViewModel) this.r).openChat();
                return unit;
            case 7:
                ((PetDetailsViewModel) this.r).hideReport();
                return unit;
            case 8:
                PetDetailsViewModel viewModel4 = (PetDetailsViewModel) this.r;
                // The reason is Y5.j_2.P0 applied to reportReason, then converted with toString.
                // If the result has length 0, no ReportPetAction is passed.
                String reason = Y5.j_2.P0(((PetDetailsUiState) viewModel4.mutableState.getValue()).reportReason).toString();
                if (reason.length() != 0) {
                    b6.C_2.r(O_2.k(viewModel4), null, null, new ReportPetAction(viewModel4, reason, null), 3);
                }
                return unit;
            case 9:
                ((PetDetailsViewModel) this.r).hideReport();
                return unit;
            case 10:
                ((NotificationViewModel) this.r).refresh();
                return unit;
            case 11:
                U_2 mutableStateFlow3 = ((NotificationViewModel) this.r).state;
                while (true) {
                    Object obj = mutableStateFlow3.getValue();
                    NotificationState notificationState = (NotificationState) obj;
                    // Same read-copy loop on NotificationViewModel.state, with mask 47.
                    if (mutableStateFlow3.h(obj, NotificationState.copy(notificationState, null, false, null, false, null, 0, 47)) == true) {
                        return unit;
                    }
                }
            case 12:
                ChatViewModel viewModel5 = (ChatViewModel) this.r;
                // Skips when isMarkingAllRead is already true or unreadCount is 0. A second call
                // while the flag is still set therefore passes no further MarkAllReadLambda.
                if (!((ChatState) viewModel5.state.getValue()).isMarkingAllRead && ((ChatState) viewModel5.state.getValue()).unreadCount != 0) {
                    b6.C_2.r(O_2.k(viewModel5), null, null, new MarkAllReadLambda(viewModel5, null), 3);
                }
                return unit;
            case 13:
                ChatViewModel viewModel6 = (ChatViewModel) this.r;
                // Unlike case 12, this case passes a RefreshNotificationsLambda on every call,
                // with no state check.
                b6.C_2.r(O_2.k(viewModel6), null, null, new RefreshNotificationsLambda(viewModel6, null), 3);
                return unit;
            case 14:
                ((MeltaRaViewModel) this.r).loadDashboard();
                return unit;
            case 15:
                U_2 mutableStateFlow4 = ((BreederViewModel) this.r).state;
                while (true) {
                    Object value3 = mutableStateFlow4.getValue();
                    BreederFormState breederFormState = (BreederFormState) value3;
                    // Same loop on BreederViewModel.state, with true in the sixth copy argument
                    // and mask 223.
                    if (mutableStateFlow4.h(value3, BreederFormState.copy(breederFormState, false, null, null, null, null, true, null, false, 223)) == true) {
                        return unit;
                    }
                }
            case 16:
                BreederViewModel viewModel7 = (BreederViewModel) this.r;
                // A ShelterLoader is passed unconditionally.
                b6.C_2.r(O_2.k(viewModel7), null, null, new ShelterLoader(viewModel7, null), 3);
                return unit;
            case 17:
                ((BreederViewModel) this.r).loadDashboard();
                return unit;
            case 18:
                BreederViewModel viewModel8 = (BreederViewModel) this.r;
                U_2 mutableStateFlow5 = viewModel8.state;
                String link = Y5.j_2.P0(((BreederFormState) mutableStateFlow5.getValue()).requestMessage).toString();
                // Needs a non-empty value from requestMessage after Y5.j_2.P0 and
                // isSubmittingRequest false. For example, a non-empty message with
                // isSubmittingRequest true still passes no ShelterDetailFetcher.
                if (link.length() != 0 && !((BreederFormState) mutableStateFlow5.getValue()).isSubmittingRequest) {
                    b6.C_2.r(O_2.k(viewModel8), null, null, new ShelterDetailFetcher(viewModel8, link, null), 3);
                }
                return unit;
            case 19:
                ((BreederViewModel) this.r).loadDashboard();
                return unit;
            case 20:
                U_2 mutableStateFlow6 = ((BreederListViewModel) this.r).state;
                while (true) {
                    Object value4 = mutableStateFlow6.getValue();
                    BreederListState breederListState = (BreederListState) value4;
                    // Cases 20 and 21 run the same loop on BreederListViewModel.state with mask
                    // 119. They differ only in the fourth copy argument: false here, true in case
                    // 21.
                    if (mutableStateFlow6.h(value4, BreederListState.copy(breederListState, false, null, null, false, null, null, null, 119)) == true) {
                        return unit;
                    }
                }
            case 21:
                U_2 mutableStateFlow7 = ((BreederListViewModel) this.r).state;
                while (true) {
                    Object value5 = mutableStateFlow7.getValue();
                    BreederListState breederListState2 = (BreederListState) value5;
                    if (mutableStateFlow7.h(value5, BreederListState.copy(breederListState2, false, null, null, true, null, null, null, 119)) == true) {
                        return unit;
                    }
                }
            case 22:
                ((BreederListViewModel) this.r).loadDashboard();
                return unit;
            case 23:
                ((MyPetsViewModel) this.r).loadPets();
                return unit;
            case 24:
                U_2 mutableStateFlow8 = ((MyPetsViewModel) this.r).state;
                while (true) {
                    Object value6 = mutableStateFlow8.getValue();
                    MyPetsUiState myPetsUiState = (MyPetsUiState) value6;
                    // Same loop on MyPetsViewModel.state, with mask 47.
                    if (mutableStateFlow8.h(value6, MyPetsUiState.copy(myPetsUiState, false, null, null, false, null, false, 47)) == true) {
                        return unit;
                    }
                }
            case 25:
                PetFormViewModel viewModel9 = (PetFormViewModel) this.r;
                String id = ((PetFormUiState) viewModel9.state.getValue()).petId;
                // A PetLoader is passed only for a non-null petId while loading is false. A null
                // petId makes this case do nothing.
                if (id != null && !((PetFormUiState) viewModel9.state.getValue()).loading) {
                    b6.C_2.r(O_2.k(viewModel9), null, null, new PetLoader(viewModel9, id, null), 3);
                }
                return unit;
            case 26:
                U_2 mutableStateFlow9 = ((PetFormViewModel) this.r).state;
                while (true) {
                    Object value7 = mutableStateFlow9.getValue();
                    PetFormUiState petFormUiState = (PetFormUiState) value7;
                    // Same loop on PetFormViewModel.state, with the long copy argument list and
                    // mask 7340031. This is the index that the second constructor names
                    // openDeleteConfirm.
                    if (mutableStateFlow9.h(value7, PetFormUiState.copy(petFormUiState, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, true, false, null, 7340031)) == true) {
                        return unit;
                    }
                }
            case 27:
                ((PetFormViewModel) this.r).retry();
                return unit;
            case 28:
                PetFormViewModel viewModel10 = (PetFormViewModel) this.r;
                String id2 = ((PetFormUiState) viewModel10.state.getValue()).petId;
                // FetchAndPublish is passed only for a non-null petId while publishing is false. A
                // call made while publishing is true starts nothing.
                if (id2 != null && !((PetFormUiState) viewModel10.state.getValue()).publishing) {
                    b6.C_2.r(O_2.k(viewModel10), null, null, new FetchAndPublish(viewModel10, id2, null), 3);
                }
                return unit;
            default:
                ((PetFormViewModel) this.r).retry();
                return unit;
        }
    }
}
