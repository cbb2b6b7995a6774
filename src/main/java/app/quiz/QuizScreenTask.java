/*
 * One callback type whose kind picks among seven branches, each reading the three Object fields as
 * different types. Kind 0 stores a chosen city and reports it with the question id. Kind 1 routes
 * a b3.h_2 state to one of three nullable callbacks. Kind 2 swaps in a painter for loading or
 * error states. Kinds 3, 5 and any other value fill a lazy list scope with chat messages, inbox
 * threads or pets. Kind 4 starts a pager move for a valid new page index.
 */
package app.quiz;

import C5.B_2;

import D5.E_2;
import D5.u_2;

import L2.x_2;

import O.Y_2;

import b6.C_2;

import coil.request.NullRequestDataException;

import graphics2.P_2;

import chat.ChatUiState;
import chat.ChatViewModel;

import app.chat3.FilterChipsContent;
import app.chat3.MessageItemRenderer;

import app.flow2.RefreshContinuation;

import app.navigation.serializers.NavigationLambda;

import app.pet.editor.PetEditorLambda;

import app.pets.screens.MyPetsUiState;
import app.pets.screens.MyPetsViewModel;

import inbox.NotificationState;

import kotlin.NoWhenBranchMatchedException;

import lists.ItemContentTypeLambda;

import r.c1_2;

import ru.dorrarix.app.core.network.models.ChatInboxDto;
import ru.dorrarix.app.core.network.models.SeekerQuizQuestionDto;

import java.util.Collection;
import java.util.List;

public final class QuizScreenTask implements P5.c_2 {
    /**
     * Values 0 to 5 have their own branch; any other value runs the pets list branch.
     */
    public final int kind;
    public final Object firstCallback;
    public final Object secondCallback;
    /**
     * Read through getValue or setValue as Y_2 in kinds 0, 3, 5 and default, called as a callback
     * in kind 1, used as a painter in kind 2 and passed to C_2.r in kind 4.
     */
    public final Object stateHolder;

    @Override
    public final Object a(Object value) {
        switch (this.kind) {
            case 0:
                String city = (String) value;
                Q5.k_2.f("city", city);
                ((Y_2) this.stateHolder).setValue(city);
                String id = ((SeekerQuizQuestionDto) this.secondCallback).getId();
                ((P5.e_2) this.firstCallback).i(id, city);
                return B_2.a;
            case 1:
                b3.h_2 state = (b3.h_2) value;
                // Each of the three routed subtypes goes to its own field (f_2 to firstCallback,
                // g_2 to secondCallback, e_2 to stateHolder), and a null field means the state is
                // dropped.
                if (state instanceof b3.f_2) {
                    P5.c_2 changeCallback = (P5.c_2) this.firstCallback;
                    if (changeCallback != null) {
                        changeCallback.a(state);
                    }
                    return B_2.a;
                } else if (state instanceof b3.g_2) {
                    P5.c_2 changeCallback2 = (P5.c_2) this.secondCallback;
                    if (changeCallback2 != null) {
                        changeCallback2.a(state);
                    }
                    return B_2.a;
                } else if (state instanceof b3.e_2) {
                    P5.c_2 changeCallback3 = (P5.c_2) this.stateHolder;
                    if (changeCallback3 != null) {
                        changeCallback3.a(state);
                    }
                    return B_2.a;
                } else if (!(state instanceof b3.d_2)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    return B_2.a;
                }
            case 2:
                b3.h_2 newState = (b3.h_2) value;
                // A null painter field leaves the incoming state unchanged.
                if (newState instanceof b3.f_2) {
                    m0.c_2 loadingPainter = (m0.c_2) this.firstCallback;
                    if (loadingPainter != null) {
                        newState = new b3.f_2(loadingPainter);
                    }
                } else if (newState instanceof b3.e_2) {
                    b3.e_2 errorState = (b3.e_2) newState;
                    k3.e_2 errorResult = errorState.b;
                    // An error caused by NullRequestDataException takes the secondCallback
                    // painter; every other error takes the stateHolder painter, keeping the same
                    // error result.
                    if (errorResult.c instanceof NullRequestDataException) {
                        m0.c_2 fallbackPainter = (m0.c_2) this.secondCallback;
                        if (fallbackPainter != null) {
                            newState = new b3.e_2(fallbackPainter, errorResult);
                        }
                    } else {
                        m0.c_2 errorPainter = (m0.c_2) this.stateHolder;
                        if (errorPainter != null) {
                            newState = new b3.e_2(errorPainter, errorResult);
                        }
                    }
                }
                return newState;
            case 3:
                v.g_2 scope = (v.g_2) value;
                Q5.k_2.f("$this$LazyColumn", scope);
                // Messages are read from the state each time this runs, so the list reflects the
                // current value.
                List list = ((ChatUiState) ((Y_2) this.stateHolder).getValue()).messages;
                Q5.k_2.f("<this>", list);
                E_2 messageItems = new E_2(list);
                scope.Z(messageItems.b(), new O.g_2(new NavigationLambda(17), 11, messageItems), new P_2(1, messageItems), new W.a_2(-632812321, new MessageItemRenderer(messageItems, (ChatViewModel) this.firstCallback, (Y_2) this.stateHolder, (Y_2) this.secondCallback), true));
                // The summary item, keyed "org-seeker-summary", is added after all message items
                // and only while showSeekerSummary is true.
                if (((ChatUiState) ((Y_2) this.stateHolder).getValue()).showSeekerSummary) {
                    FilterChipsContent filterChipsContent = new FilterChipsContent((Y_2) this.stateHolder, 0);
                    v.g_2.Y(scope, "org-seeker-summary", new W.a_2(2023766085, filterChipsContent, true));
                }
                return B_2.a;
            case 4:
                int intValue = (Integer) value;
                List pages = (List) this.firstCallback;
                // With three pages, value 2 and j() returning 0, the refresh is started; value 3,
                // a negative value or a one-page list does nothing.
                if (pages.size() > 1 && intValue >= 0) {
                    Collection collection = pages;
                    // Scrolls the pager only when the selected page is valid and not already shown.
                    if (intValue < collection.size() && intValue != ((x.d_2) this.secondCallback).j()) {
                        RefreshContinuation refresh = new RefreshContinuation((x.d_2) this.secondCallback, intValue, null);
                        C_2.r((g6.c_2) this.stateHolder, null, null, refresh, 3);
                    }
                }
                return B_2.a;
            case 5:
                v.g_2 inboxScope = (v.g_2) value;
                Q5.k_2.f("$this$LazyColumn", inboxScope);
                ChatInboxDto chatInboxDto = ((NotificationState) ((Y_2) this.stateHolder).getValue()).inbox;
                // A null inbox or null thread list falls back to u_2.q, so the size call below has
                // a list to read.
                List threads = chatInboxDto != null ? chatInboxDto.getThreads() : null;
                if (threads == null) {
                    threads = u_2.q;
                }
                inboxScope.Z(threads.size(), new O.g_2(new NavigationLambda(21), 24, threads), new ItemContentTypeLambda(1, threads), new W.a_2(-632812321, new x_2(threads, (P5.c_2) this.firstCallback, (P5.c_2) this.secondCallback, 1), true));
                return B_2.a;
            default:
                v.g_2 petsScope = (v.g_2) value;
                Q5.k_2.f("$this$LazyColumn", petsScope);
                // Pets are read from the current state and passed with both callbacks to the row
                // content.
                List pets = ((MyPetsUiState) ((Y_2) this.stateHolder).getValue()).pets;
                petsScope.Z(pets.size(), new c1_2(new PetEditorLambda(1), 9, pets), new ItemContentTypeLambda(6, pets), new W.a_2(-632812321, new x_2(pets, (P5.c_2) this.firstCallback, (MyPetsViewModel) this.secondCallback, 2), true));
                return B_2.a;
        }
    }

    /**
     * The Y_2 argument becomes stateHolder; note its position is first here but last in the other
     * constructor.
     */
    public QuizScreenTask(final Y_2 mutableState, Object firstCallback, Object secondCallback, int kind) {
        this.kind = kind;
        this.stateHolder = mutableState;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    /**
     * Fields are kept as given; their expected types depend on kind and are only checked by the
     * casts in a().
     */
    public QuizScreenTask(Object firstCallback, Object secondCallback, Object stateHolder, final int kind) {
        this.kind = kind;

        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.stateHolder = stateHolder;
    }

}
