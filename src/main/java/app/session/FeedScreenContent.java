/*
 * Composes a screen from a ChatViewModel and a state holder of ChatState, with kind choosing what
 * e draws. Kind 0 draws the top-bar action that calls markAllRead while unreadCount is positive.
 * Every other kind draws the padded body, picking loading, error, empty or list content from the
 * current ChatState. Handlers are kept in the composer and rebuilt only when its check on the view
 * model is true or the stored value is l_2.a.
 */
package app.session;

import C5.B_2;

import K.J1_2;

import O.S_2;
import O.T0_2;
import O.Y_2;
import O.l_2;
import O.p_2;

import P5.f_2;

import Q5.k_2;

import a0.n_2;
import a0.q_2;

import app.flow2.PetActionHandler;
import app.notifications.CallbackDispatcher;
import app.notifications2.ChatState;
import app.notifications2.ChatViewModel;

import modifiersutil.ComparableUtils;

import ru.dorrarix.app.core.network.ApiError;
import ru.dorrarix.app.core.network.ApiErrorMapper;

import theme.ThemeDimens;

import u.d0_2;
import u.e0_2;
import u.j_2;
import u.k0_2;
import u.m_2;

public final class FeedScreenContent implements f_2 {
    /**
     * 0 selects the top-bar action; every other value selects the body, because the switch handles
     * only 0.
     */
    public final int kind;
    public final ChatViewModel viewModel;
    public final Y_2 uiState;

    public FeedScreenContent(ChatViewModel viewModel, Y_2 uiState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object e(Object receiver, Object composerObj, Object changedObj) {
        B_2 unit = B_2.a;
        S_2 EMPTY = l_2.a;
        T0_2 state = this.uiState;
        switch (this.kind) {
            case 0: {
                final var scope = (k0_2) receiver;
                var composer = (p_2) composerObj;
                int flags = ((Number) changedObj).intValue();
                k_2.f("$this$TopAppBar", scope);
                // Example: flags 0x10 gives 0x10 & 0x11 = 0x10, so if composer.B() is also true
                // only composer.P() runs; flags 0x11 always draws.
                if ((flags & 0x11) == 0x10 && composer.B()) {
                    composer.P();
                    return unit;
                } else if ((((ChatState) state.getValue()).unreadCount > 0)) {
                    // Reached only with unreadCount above zero; at zero nothing is emitted, but
                    // B_2.a is still returned.
                    composer.V(-1182116468);
                    var chatViewModel = this.viewModel;
                    boolean changed = composer.h(chatViewModel);
                    var gen = composer.K();
                    // A PetActionHandler bound to markAllRead is made only when
                    // composer.h(chatViewModel) is true or the stored value is l_2.a; otherwise
                    // the stored one is reused.
                    if (changed || gen == EMPTY) {
                        gen = new PetActionHandler(0, chatViewModel, ChatViewModel.class, "markAllRead", "markAllRead()V", 0, 12);
                        composer.f0(gen);
                    }
                    var callback = (Q5.i_2) gen;
                    composer.p(false);
                    // The third argument is !isMarkingRead, read afresh from state, and the label
                    // is ContentLambdas.textButtonContent.
                    J1_2.j(
                            (P5.a_2) callback,
                            null,
                            !((ChatState) state.getValue()).isMarkingRead,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ContentLambdas.textButtonContent,
                            composer,
                            805306368,
                            506);
                }
                return unit;
            }
        }
        d0_2 padding = (d0_2) receiver;
        p_2 composer = (p_2) composerObj;
        int flags = ((Number) changedObj).intValue();
        k_2.f("padding", padding);
        // If flags & 6 is 0, 4 is added when composer.f(padding) is true and 2 otherwise. Example:
        // flags 0x10 with f false becomes 0x12, and 0x12 & 0x13 = 0x12, so only composer.P() runs
        // if composer.B() is true; flags 0 becomes 2 and always draws.
        if ((((flags & 6) == 0 ? flags | (composer.f(padding) ? 4 : 2) : flags) & 0x13) == 0x12 && composer.B()) {
            composer.P();
            return unit;
        }
        // error and loading are read once here, but items is re-read from state in each condition
        // below.
        ApiError error = ((ChatState) state.getValue()).error;
        boolean loading = ((ChatState) state.getValue()).isLoading;
        // Branch order sets precedence: loading beats error, and error beats the empty message.
        // Example: loading true, an error set and no items shows the loading content; any items at
        // all go to the list.
        n_2 modifier = n_2.a;

        // Loading, error and empty states are shown only while there are no items
        if (loading && (((ChatState) state.getValue()).items).isEmpty()) {
            composer.V(-1936781954);
            q_2 padding1 = androidx.compose.foundation.layout.a_2.i(modifier, padding);
            ComparableUtils.loadingContent(0, 0, composer, padding1);
            composer.p(false);
        } else {
            ChatViewModel chatViewModel = this.viewModel;
            if (error != null && (((ChatState) state.getValue()).items).isEmpty()) {
                composer.V(-1936778662);
                // ApiErrorMapper.messageKey picks the string resource shown for this error.
                String message = r0.c_2.W(ApiErrorMapper.messageKey(error), composer);
                composer.V(-1936775321);
                boolean changed = composer.h(chatViewModel);
                var gen = composer.K();
                if (changed || gen == EMPTY) {
                    // Same reuse rule as the markAllRead handler, here bound to retry.
                    gen = new PetActionHandler(0, chatViewModel, ChatViewModel.class, "retry", "retry()V", 0, 13);
                    composer.f0(gen);
                }
                Q5.i_2 callback = (Q5.i_2) gen;
                composer.p(false);
                ComparableUtils.errorContent(message, (P5.a_2) callback, androidx.compose.foundation.layout.a_2.i(modifier, padding), composer, 0, 0);
                composer.p(false);
            } else if ((((ChatState) state.getValue()).items).isEmpty()) {
                composer.V(-1936771250);
                q_2 padding1 = androidx.compose.foundation.layout.a_2.i(modifier, padding);
                String s = r0.c_2.W(2131689805, composer);
                ComparableUtils.emptyContent(s, padding1, null, null, null, null, null, null, composer, 0, 252);
                composer.p(false);
            } else {
                composer.V(-1936765333);
                // Only this branch starts from c_2.c instead of n_2.a before the padding is
                // applied.
                q_2 padding1 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, padding);
                float plusSpacing = ThemeDimens.horizontalPadding;
                float plusSpacing2 = ThemeDimens.verticalPadding;
                e0_2 padding2 = new e0_2(plusSpacing, plusSpacing2, plusSpacing, plusSpacing2);
                u.d_2 vertical = m_2.a;
                j_2 spacedBy = m_2.g(ThemeDimens.spacing);
                composer.V(-1936755630);
                // Bitwise | evaluates both checks every time; either being true builds a new
                // CallbackDispatcher over state and the view model.
                boolean changed = composer.f(state) | composer.h(chatViewModel);
                var grouper = composer.K();
                if (changed || grouper == EMPTY) {
                    grouper = new CallbackDispatcher(state, 12, chatViewModel);
                    composer.f0(grouper);
                }
                P5.c_2 changeCallback = (P5.c_2) grouper;
                composer.p(false);
                Y5.k_2.d(padding1, null, padding2, false, spacedBy, null, null, false, changeCallback, composer, 0, 234);
                composer.p(false);
            }
        }
        return unit;
    }
}
