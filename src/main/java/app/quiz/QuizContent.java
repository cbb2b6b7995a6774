/*
 * Composable content wrappers that capture the arguments for one of four screens and forward them
 * when called with two arguments. Each constructor fixes kind and fills the shared fields, which
 * hold different values per kind. For kind 1, onBack holds a ChatViewModel. For kind 2, content
 * holds the value passed as modifier. The method i switches on kind and casts each field back to
 * its type, so the fields must match the constructor that set kind.
 */
package app.quiz;

import C5.B_2;

import O.p_2;

import a0.q_2;

import chat.ChatViewModel;

import app.feed.PetActionMode;

import app.model.BreederState;

import app.ui.UiHelpers;

import components.BreederFormKt;

import quizscreen.QuizScreenKt;

import resources.StringResources;

import java.util.List;

public final class QuizContent implements P5.e_2 {
    public final int kind;
    public final Object state;
    public final Object content;
    public final P5.a_2 onDismiss;
    public final Object onNext;
    public final Object onBack;
    /**
     * Forwarded on every call with its low bit set.
     */
    public final int changedFlags;

    /**
     * Kind 3 stores the two lists in content and onNext, and a callback in onBack.
     */
    public QuizContent(BreederState breederState, List content, List onNext, P5.a_2 onDismiss, P5.c_2 onBack, int changedFlags) {
        this.kind = 3;
        this.state = breederState;
        this.content = content;
        this.onNext = onNext;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    public QuizContent(PetActionMode petActionMode, P5.a_2 onDismiss, P5.a_2 onNext, P5.a_2 onBack, q_2 modifier, int changedFlags) {
        this.kind = 2;
        this.state = petActionMode;
        this.onDismiss = onDismiss;
        this.onNext = onNext;
        this.onBack = onBack;
        this.content = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1 stores its first callback in state and the ChatViewModel in onBack.
     */
    public QuizContent(P5.a_2 onDismiss, P5.c_2 state, P5.c_2 content, P5.c_2 onNext, ChatViewModel chatViewModel, int changedFlags) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.state = state;
        this.content = content;
        this.onNext = onNext;
        this.onBack = chatViewModel;
        this.changedFlags = changedFlags;
    }

    public QuizContent(QuizUiState quizUiState, P5.e_2 content, P5.a_2 onDismiss, P5.a_2 onNext, P5.a_2 onBack, int changedFlags) {
        this.kind = 0;
        this.state = quizUiState;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onNext = onNext;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        switch (this.kind) {
            // Kind 0 reaches this default branch, and so would any value not listed below.
            default: {
                QuizScreenKt.QuizScreen((QuizUiState) this.state, (P5.e_2) this.content, this.onDismiss, (P5.a_2) this.onNext, (P5.a_2) this.onBack, composer, O.d_2.Y(this.changedFlags | 1));
                return B_2.a;
            }
            case 3: {
                BreederFormKt.BreederForm((BreederState) this.state, (List) this.content, (List) this.onNext, this.onDismiss, (P5.c_2) this.onBack, composer, O.d_2.Y(this.changedFlags | 1));
                return B_2.a;
            }
            case 2: {
                UiHelpers.ReactionButtons((PetActionMode) this.state, this.onDismiss, (P5.a_2) this.onNext, (P5.a_2) this.onBack, (q_2) this.content, composer, O.d_2.Y(this.changedFlags | 1));
                return B_2.a;
            }
            // Kind 1 has an empty case that leaves the switch and falls through to the ChatScreen
            // call after it.
            case 1:
        }
        StringResources.ChatScreen(this.onDismiss, (P5.c_2) this.state, (P5.c_2) this.content, (P5.c_2) this.onNext, (ChatViewModel) this.onBack, composer, O.d_2.Y(this.changedFlags | 1));
        return B_2.a;
    }
}
