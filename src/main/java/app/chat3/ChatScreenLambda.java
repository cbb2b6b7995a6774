/*
 * Composes one of three screens, chosen by the kind that each constructor fixes. Kind 0 builds a
 * full-size node holding a FullscreenMedia and passes onClick to J1_2.f. Kinds 1 and 2 pass their
 * stored state and the top bar color to K.z_2.b. In every kind, i receives a composer and an int;
 * when the int's low two bits equal 2 and composer.B() is true, i only calls composer.P(). The
 * fields primary and secondary are typed Object and cast per kind, so each constructor's placement
 * must match its branch.
 */
package app.chat3;

import K.J1_2;
import K.m4_2;

import O.Y_2;
import O.j0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.dropdown.compose.SlotContent;
import app.dropdown.compose.StateContent;
import app.model.BreederViewModel;
import app.notifications.ComposeScreenLambda;
import app.notifications2.ChatViewModel;
import app.session.ContentLambdas;
import app.session.FeedScreenContent;

import theme.ThemeColors;
import theme.ThemeDimens;

import u.L_2;

public final class ChatScreenLambda implements P5.e_2 {
    /**
     * Set to 0, 1 or 2 by whichever constructor is used; i treats every value other than 0 and 1
     * as kind 2.
     */
    public final int kind;
    public final P5.a_2 onClick;
    /**
     * Holds the FullscreenMedia for kind 0, the ChatViewModel for kind 1 and the Y_2 state for
     * kind 2. In the same order, secondary holds the Context, the Y_2 message text or the
     * BreederViewModel.
     */
    public final Object primary;
    public final Object secondary;

    public ChatScreenLambda(Y_2 mutableState, P5.a_2 actionFunction, BreederViewModel viewModel) {
        this.kind = 2;
        this.primary = mutableState;
        this.onClick = actionFunction;
        this.secondary = viewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        P5.a_2 function0 = this.onClick;
        C5.B_2 unit = C5.B_2.a;
        Object obj3 = this.secondary;
        Object obj4 = this.primary;
        switch (this.kind) {
            case 0:
                O.p_2 composer = (O.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    a0.n_2 companion = a0.n_2.a;
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    a0.q_2 background = a0.a_2.b(androidx.compose.foundation.a_2.b(fillMaxSize, h0.t_2.b, graphics2.J_2.a), new L_2(3, 4));
                    x0.H measurePolicy = u.q_2.e(a0.b_2.q, false);
                    int compositeKeyHash = composer.P_3;
                    j0_2 localMap = composer.m();
                    a0.q_2 materialized = a0.a_2.d(composer, background);
                    z0.k_2.p.getClass();
                    z0.i_2 composeNodeFactory = z0.j_2.b;
                    composer.Z();
                    if (composer.O_3) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.i0();
                    }
                    O.d_2.U(composer, z0.j_2.f, measurePolicy);
                    O.d_2.U(composer, z0.j_2.e, localMap);
                    z0.h_2 nodeUpdateFunction = z0.j_2.g;
                    // Stores the key hash through n.a_2.n only when the node is new (composer.O_3)
                    // or composer.K() holds a different value, so an unchanged node skips the
                    // update.
                    if (composer.O_3 || !Q5.k_2.a(composer.K(), Integer.valueOf(compositeKeyHash))) {
                        n.a_2.n(compositeKeyHash, composer, compositeKeyHash, nodeUpdateFunction);
                    }
                    O.d_2.U(composer, z0.j_2.d, materialized);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    FullscreenMedia ChatFullscreenMedia = (FullscreenMedia) obj4;
                    // Video and other media take separate paths. Video passes its url straight to
                    // z4.b_2.a at full size. Anything else is loaded through Q3.f_2.X with the
                    // Context, url and cacheKey, and the result goes to S5.a_2.q. Each path opens
                    // with its own composer.V constant and ends with composer.p(false).
                    if (ChatFullscreenMedia.isVideo) {
                        composer.V(512005609);
                        z4.b_2.a(ChatFullscreenMedia.url, fillMaxSize, true, null, null, composer, 432, 24);
                        composer.p(false);
                    } else {
                        composer.V(512211294);
                        S5.a_2.q(Q3.f_2.X((Context) obj3, ChatFullscreenMedia.url, ChatFullscreenMedia.cacheKey), r0.c_2.W(2131689539, composer), null, null, composer, 0, 12);
                        composer.p(false);
                    }
                    // Added after the media inside the box, aligned by a0.b_2.s and padded by
                    // ThemeDimens.contentPadding; onClick reaches J1_2.f together with
                    // MediaViewerSingletons.LAMBDA_1.
                    J1_2.f(function0, androidx.compose.foundation.layout.a_2.j(boxScope.a(companion, a0.b_2.s), ThemeDimens.contentPadding), false, null, null, MediaViewerSingletons.LAMBDA_1, composer, 196608, 28);
                    // Matches the composer.Z() call that began this node.
                    composer.p(true);
                }
                return unit;
            case 1:
                O.p_2 composer2 = (O.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    // primary is cast to ChatViewModel and secondary to Y_2 for FeedScreenContent,
                    // while onClick reaches ComposeScreenLambda with the value 11.
                    K.z_2.b(ContentLambdas.LAMBDA_1, null, W.f_2.b(-2032852063, new ComposeScreenLambda(function0, 11), composer2), W.f_2.b(-1922045046, new FeedScreenContent((ChatViewModel) obj4, (Y_2) obj3, 0), composer2), 0.0F, null, m4_2.a(ThemeColors.topBarColor, composer2), composer2, 3462, 178);
                }
                return unit;
            default:
                O.p_2 composer3 = (O.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    // Here primary is the Y_2 given to StateContent and secondary is the
                    // BreederViewModel given to SlotContent; onClick goes to ComposeScreenLambda
                    // with 12 instead of 11.
                    K.z_2.b(W.f_2.b(518439698, new StateContent((Y_2) obj4, 4), composer3), null, W.f_2.b(-145552620, new ComposeScreenLambda(function0, 12), composer3), W.f_2.b(-310572355, new SlotContent(5, (BreederViewModel) obj3), composer3), 0.0F, null, m4_2.a(ThemeColors.topBarColor, composer3), composer3, 3462, 178);
                }
                return unit;
        }
    }

    public ChatScreenLambda(FullscreenMedia fullscreenMedia, Context ctx, P5.a_2 actionFunction) {
        this.kind = 0;
        this.primary = fullscreenMedia;
        this.secondary = ctx;
        this.onClick = actionFunction;
    }

    public ChatScreenLambda(P5.a_2 actionFunction, ChatViewModel vm, Y_2 messageText) {
        this.kind = 1;
        this.onClick = actionFunction;
        this.primary = vm;
        this.secondary = messageText;
    }
}
