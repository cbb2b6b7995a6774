/*
 * Composable three-argument lambda that draws one of three screens chosen by kind, reading its
 * inputs from untyped captured fields whose meaning differs per kind. Kind 0 draws a scrollable
 * column with a formatted title, an optional body line that becomes clickable when a callback is
 * supplied, an optional detail line and a closing note. Kind 1 draws a chat body: a loading view,
 * an error view with retry, or a pull-to-refresh message list above an input row with two media
 * buttons, a draft field and a send button. Any other kind draws a filter sheet whose fields write
 * into shared state holders and whose buttons call the supplied callbacks. Callbacks are created
 * once, cached in the composer's slot, and rebuilt only when an object they capture reports a
 * change.
 */
package app.dropdown.compose;

import K.J1_2;
import K.J2_2;
import K.g4_2;
import K.n4_2;
import K.o4_2;

import O.U0_2;
import O.Y_2;
import O.j0_2;

import app.forms.ViewModelFunctionAdapter;
import android.content.Context;
import chat.ChatUiState;
import chat.ChatViewModel;
import app.chat3.ChatComposableSingletons;
import chat3.ChatSectionLambda;
import app.tls.ProgressIndicatorKt;
import components2.PetInfoKt;
import app.feed.FeedFilters;
import app.feed.PurchaseType;
import app.flow2.FilterUpdater;
import forms.DropdownFieldKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import modifiersutil.ComparableUtils;
import app.notifications.MediaPickAction;
import app.notifications.PetActionLambda;
import refs.FunctionReferenceAdapter;
import theme.ThemeColors;
import theme.ThemeDimens;
import app.ui.UiHelpers;

import java.util.List;

import ru.dorrarix.app.core.network.ApiError;
import ru.dorrarix.app.core.network.ApiErrorMapper;

import u.d0_2;
import u.i0_2;
import u.l0_2;

public final class SheetContent implements Function3 {
    /**
     * Selects the branch: 0 is the info sheet, 1 is the chat body, and every other value is the
     * filter sheet.
     */
    public final int kind;
    /**
     * Kind 0: the string formatted into the title. Kind 1: the Context used to turn an ApiError
     * into text. Filter sheet: the state holder of the dropdown value.
     */
    public final Object primary;
    /**
     * Kind 0: the optional body text. Kind 1: the ChatViewModel whose methods back the callbacks.
     * Filter sheet: the List of dropdown options.
     */
    public final Object secondary;
    /**
     * Kind 0: an optional string formatted together with the body text. Kind 1: the state holder
     * of ChatUiState. Filter sheet: the holder of the first BUY-only input.
     */
    public final Object tertiary;
    /**
     * Kind 0: the optional detail line. Kind 1: the list state handed to the message list. Filter
     * sheet: the holder of the second BUY-only input.
     */
    public final Object detail;
    /**
     * Kind 0: the closing note text. Kind 1: a state holder handed to the message list. Filter
     * sheet: the Function1 that DropdownAction receives.
     */
    public final Object note;
    /**
     * Kind 0: the optional click callback for the body line. Kind 1: the launcher wrapped by
     * MediaPickAction mode 2. Filter sheet: the Function0 behind the second button.
     */
    public final Object onAction;
    /**
     * Kind 0: a Boolean that selects the detail colour. Kind 1: the launcher for MediaPickAction
     * mode 3. Filter sheet: the state holder of FeedFilters.
     */
    public final Object flag;

    /**
     * Used for kind 1 and the filter sheet; tertiary must be a state holder in both, because those
     * branches cast it back to Y_2.
     */
    public SheetContent(Object primary, Object secondary, Y_2 tertiary, Object detail, Object note, Object onAction, Object flag, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.detail = detail;
        this.note = note;
        this.onAction = onAction;
        this.flag = flag;
    }

    /**
     * Fixes kind to 0; onAction comes before detail here, unlike the other constructor.
     */
    public SheetContent(String primary, String secondary, String tertiary, Function0 onAction, String detail, Boolean flag, String note) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.onAction = onAction;
        this.detail = detail;
        this.flag = flag;
        this.note = note;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    // Bottom sheet with a title, an optional clickable line and a note
                    O.p_2 composer = (O.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // When the changed bits masked by 0x11 equal 16 and composer.B() is true,
                    // composer.P() runs instead of drawing. Example: changed = 16 gives 16 and can
                    // skip; changed = 17 gives 17 and always draws.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        a0.n_2 modifier = a0.n_2.a;
                        a0.q_2 scrollable = j4.a_2.W(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), j4.a_2.N(composer));
                        float spacing = ThemeDimens.spacingMedium;
                        // Adds horizontal padding of spacingMedium to the scrolling full-width
                        // column, then bottom padding of spacingXLarge.
                        a0.q_2 padded = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.l(scrollable,
                                spacing, 0.0F, 2), 0.0F, 0.0F, 0.0F, ThemeDimens.spacingXLarge, 7);
                        u.v_2 columnPolicy = u.u_2.a(u.m_2.c, a0.b_2.C, composer, 0);
                        int compoundHash = composer.P_3;
                        j0_2 localMap = composer.m();
                        a0.q_2 materialized = a0.a_2.d(composer, padded);
                        z0.i_2 constructor = z0.j_2.b;
                        // Opens the column node: a new node is built from the constructor when
                        // composer.O_3 is true, otherwise composer.i0() is called. The measure
                        // policy, local map, compound hash and modifier are then applied in that
                        // order.
                        composer.Z();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        O.d_2.U(composer, z0.j_2.f, columnPolicy);
                        O.d_2.U(composer, z0.j_2.e, localMap);
                        z0.h_2 setHash = z0.j_2.g;
                        // The hash is written only when composer.O_3 is true or the value stored
                        // in the slot differs from compoundHash.
                        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), compoundHash)) {
                            n.a_2.n(compoundHash, composer, compoundHash, setHash);
                        }
                        O.d_2.U(composer, z0.j_2.d, materialized);
                        // The title is string resource 2131689885 formatted with primary as its
                        // only argument.
                        String title = r0.c_2.X(2131689885, new Object[]{(String) this.primary}, composer);
                        U0_2 typography = o4_2.a;
                        g4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((n4_2) composer.k(typography)).g, composer, 0, 0, 65534);
                        composer.V(126618046);
                        String secondary = (String) this.secondary;
                        // The spacer, body line and detail line all depend on secondary being
                        // non-null; with no body text only the title and note appear.
                        if (secondary != null) {
                            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, ThemeDimens.spacingSmall));
                            composer.V(126621102);
                            String tertiary = (String) this.tertiary;
                            // With tertiary present, resource 2131689884 is formatted with
                            // tertiary then secondary; otherwise secondary is shown unchanged.
                            // Example: tertiary null and secondary "abc" shows "abc".
                            String text = tertiary != null ? r0.c_2.X(2131689884, new Object[]{tertiary, secondary}, composer) : secondary;
                            composer.p(false);
                            I0.J_2 bodyStyle = ((n4_2) composer.k(typography)).j;
                            Function0 onClick = (Function0) this.onAction;
                            // A callback makes the line clickable and coloured textPrimary;
                            // without one the plain modifier and textDisabled colour are used, so
                            // the colour shows whether the line reacts to taps.
                            long color = onClick != null ? ThemeColors.textPrimary : ThemeColors.textDisabled;
                            g4_2.b(text, onClick != null ? androidx.compose.foundation.a_2.f(7, onClick, modifier, null, false) : modifier, color, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65528);
                            String detail = (String) this.detail;
                            if (detail != null) {
                                I0.J_2 labelStyle = ((n4_2) composer.k(typography)).k;
                                // Only Boolean.TRUE gives the accent colour; false and null both
                                // give textMuted, because areEqual accepts null.
                                long detailColor = Intrinsics.areEqual((Boolean) this.flag, Boolean.TRUE) ? ThemeColors.textAccent : ThemeColors.textMuted;
                                g4_2.b(detail,
                                        androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, ThemeDimens.spacingTiny, 0.0F, 0.0F, 13),
                                        detailColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                                        65528);
                            }
                        }
                        // Closes the group opened by V(126618046). It sits outside the null check,
                        // so the group is closed whether or not the body line was drawn.
                        composer.p(false);
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing));
                        I0.J_2 noteStyle = ((n4_2) composer.k(typography)).j;
                        // The note is cast to String and passed directly, with no null check.
                        g4_2.b((String) this.note, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle,
                                composer, 0, 0, 65534);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Chat screen body: loading, error or the message list with the input row
                    d0_2 padding = (d0_2) receiver;
                    O.p_2 composer = (O.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // When the two low bits of changed carry no information about padding,
                    // composer.f(padding) chooses between 4 and 2. Example: changed = 0 with f
                    // true becomes 4.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    // Skip test for this branch: (changed & 0x13) must equal 18 and composer.B()
                    // must be true. Example: changed = 2 gives 2, so the body draws.
                    if ((changed & 0x13) == 18 && composer.B()) {
                        composer.P();
                    } else {
                        Y_2 uiState = (Y_2) this.tertiary;
                        ApiError error = ((ChatUiState) uiState.getValue()).error;
                        boolean isLoading = ((ChatUiState) uiState.getValue()).isLoading;
                        a0.n_2 modifier = a0.n_2.a;
                        // The loading view appears only while loading with no messages and no
                        // match; once messages exist, loading falls through to the list.
                        if (isLoading && ((ChatUiState) uiState.getValue()).messages.isEmpty() && ((ChatUiState) uiState.getValue()).match == null) {
                            composer.V(661496518);
                            ComparableUtils.EmptyState(0, 0, composer, androidx.compose.foundation.layout.a_2.i(modifier, padding));
                            composer.p(false);
                        } else {
                            O.S_2 empty = O.l_2.a;
                            ChatViewModel viewModel = (ChatViewModel) this.secondary;
                            // An error replaces the screen only when there are no messages; with
                            // messages present the list is still drawn.
                            if (error != null && ((ChatUiState) uiState.getValue()).messages.isEmpty()) {
                                composer.V(661499892);
                                String message = ApiErrorMapper.toMessage(error, (Context) this.primary);
                                composer.V(661502799);
                                boolean retryChanged = composer.h(viewModel);
                                Object retryAction = composer.K();
                                // The retry reference is built on first composition, when the slot
                                // holds the empty marker, or when composer.h reports a different
                                // view model. Otherwise the cached instance is reused, and later
                                // callbacks follow the same scheme.
                                if (retryChanged || retryAction == empty) {
                                    retryAction = new FunctionReferenceAdapter(0, viewModel, ChatViewModel.class, "retry", "retry()V", 0, 17);
                                    composer.f0(retryAction);
                                }
                                Function0 onRetry = (Function0) retryAction;
                                composer.p(false);
                                ComparableUtils.ErrorState(message, onRetry, androidx.compose.foundation.layout.a_2.i(modifier, padding), composer, 0, 0);
                                composer.p(false);
                            } else {
                                composer.V(661510623);
                                // The column fills the padded area before the list and the input
                                // row are placed in it.
                                a0.q_2 columnModifier = a0.a_2.b(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c,
                                        padding), new u.L_2(3, 3));
                                u.v_2 columnPolicy = u.u_2.a(u.m_2.c, a0.b_2.C, composer, 0);
                                int compoundHash = composer.P_3;
                                j0_2 localMap = composer.m();
                                a0.q_2 materialized = a0.a_2.d(composer, columnModifier);
                                z0.i_2 constructor = z0.j_2.b;
                                composer.Z();
                                if (composer.O_3) {
                                    composer.l(constructor);
                                } else {
                                    composer.i0();
                                }
                                z0.h_2 setMeasurePolicy = z0.j_2.f;
                                O.d_2.U(composer, setMeasurePolicy, columnPolicy);
                                z0.h_2 setLocals = z0.j_2.e;
                                O.d_2.U(composer, setLocals, localMap);
                                z0.h_2 setHash = z0.j_2.g;
                                if (composer.O_3 || !Intrinsics.areEqual(composer.K(), compoundHash)) {
                                    n.a_2.n(compoundHash, composer, compoundHash, setHash);
                                }
                                z0.h_2 setModifier = z0.j_2.d;
                                O.d_2.U(composer, setModifier, materialized);
                                boolean isRefreshing = ((ChatUiState) uiState.getValue()).isRefreshing;
                                composer.V(-1302034384);
                                boolean refreshChanged = composer.h(viewModel);
                                Object refreshAction = composer.K();
                                if (refreshChanged || refreshAction == empty) {
                                    refreshAction = new FunctionReferenceAdapter(0, viewModel, ChatViewModel.class, "refresh", "refresh()V", 0, 18);
                                    composer.f0(refreshAction);
                                }
                                composer.p(false);
                                Function0 onRefresh = (Function0) refreshAction;
                                a0.q_2 listModifier = u.w_2.c();
                                v.v_2 listState = (v.v_2) this.detail;
                                Y_2 noteState = (Y_2) this.note;
                                // Pull-to-refresh wraps the message list. That list is drawn by
                                // PetScreenLambda mode 1 from the list state, UI state, view model
                                // and note holder.
                                ComparableUtils.PullToRefresh(isRefreshing, onRefresh, listModifier,
                                        W.f_2.b(-1704542188, new PetScreenLambda(listState, uiState, viewModel, noteState, 1), composer), composer, 3072);
                                a0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier,
                                        1.0F), ThemeDimens.spacingMedium);
                                a0.h_2 verticalAlignment = a0.b_2.A;
                                u.j0_2 rowPolicy = i0_2.b(u.m_2.a, verticalAlignment, composer, 48);
                                int rowHash = composer.P_3;
                                j0_2 rowLocalMap = composer.m();
                                a0.q_2 rowMaterialized = a0.a_2.d(composer, rowModifier);
                                // The row reuses the column's constructor and setter objects,
                                // applied in the same order with its own policy, locals, hash and
                                // modifier.
                                composer.Z();
                                if (composer.O_3) {
                                    composer.l(constructor);
                                } else {
                                    composer.i0();
                                }
                                O.d_2.U(composer, setMeasurePolicy, rowPolicy);
                                O.d_2.U(composer, setLocals, rowLocalMap);
                                if (composer.O_3 || !Intrinsics.areEqual(composer.K(), rowHash)) {
                                    n.a_2.n(rowHash, composer, rowHash, setHash);
                                }
                                O.d_2.U(composer, setModifier, rowMaterialized);
                                l0_2 rowScope = l0_2.a_4;
                                composer.V(608959580);
                                e.g_2 launcher = (e.g_2) this.onAction;
                                boolean launcherChanged = composer.h(launcher);
                                Object launchAction = composer.K();
                                if (launcherChanged || launchAction == empty) {
                                    // Both media buttons use MediaPickAction; this one wraps
                                    // onAction with mode 2, and the next wraps flag with mode 3.
                                    launchAction = new MediaPickAction(launcher, 2);
                                    composer.f0(launchAction);
                                }
                                Function0 onLaunch = (Function0) launchAction;
                                composer.p(false);
                                // Both media buttons are disabled while a message is being sent.
                                J1_2.f(onLaunch, null, !((ChatUiState) uiState.getValue()).isSending, null, null, ChatComposableSingletons.f18lambda6, composer, 196608, 26);
                                composer.V(608974639);
                                e.g_2 otherLauncher = (e.g_2) this.flag;
                                boolean otherLauncherChanged = composer.h(otherLauncher);
                                Object otherLaunchAction = composer.K();
                                if (otherLauncherChanged || otherLaunchAction == empty) {
                                    otherLaunchAction = new MediaPickAction(otherLauncher, 3);
                                    composer.f0(otherLaunchAction);
                                }
                                Function0 onOtherLaunch = (Function0) otherLaunchAction;
                                composer.p(false);
                                J1_2.f(onOtherLaunch, null, !((ChatUiState) uiState.getValue()).isSending, null, null, ChatComposableSingletons.f19lambda7, composer, 196608, 26);
                                String draft = ((ChatUiState) uiState.getValue()).draft;
                                composer.V(608997205);
                                boolean draftChanged = composer.h(viewModel);
                                Object draftAction = composer.K();
                                if (draftChanged || draftAction == empty) {
                                    draftAction = new ViewModelFunctionAdapter(1, viewModel, ChatViewModel.class, "onDraftChange",
                                            "onDraftChange(Ljava/lang/String;)V", 0, 27);
                                    composer.f0(draftAction);
                                }
                                Function1 onDraftChange = (Function1) draftAction;
                                composer.p(false);
                                // The draft field's modifier comes from the row scope.
                                a0.q_2 fieldModifier = rowScope.b(modifier, true);
                                // The field is locked while isSending is true, so the draft cannot
                                // change during a send.
                                boolean enabled = !((ChatUiState) uiState.getValue()).isSending;
                                J2_2.a(draft, onDraftChange, fieldModifier, enabled, false, null, null, ChatComposableSingletons.f20lambda8, null, null, null, null, null,
                                        false, null, null, null, false, 0, 0, null, null, null, composer, 12582912, 0, 0,
                                        8388464);
                                composer.V(609006380);
                                boolean sendChanged = composer.h(viewModel);
                                Object sendAction = composer.K();
                                if (sendChanged || sendAction == empty) {
                                    sendAction = new FunctionReferenceAdapter(0, viewModel, ChatViewModel.class, "send", "send()V", 0, 19);
                                    composer.f0(sendAction);
                                }
                                Function0 onSend = (Function0) sendAction;
                                composer.p(false);
                                // Send is enabled only for a non-blank draft when no send is
                                // running. Example: "  " is blank, so the button is off; "hi" with
                                // isSending false turns it on.
                                J1_2.f(onSend, null,
                                        !StringsKt.isBlank(((ChatUiState) uiState.getValue()).draft) && !((ChatUiState) uiState.getValue()).isSending, null, null,
                                        ChatComposableSingletons.f21lambda9, composer, 196608, 26);
                                // The two p(true) calls close the row and the column opened above;
                                // p(false) then ends the group begun by V(661510623).
                                composer.p(true);
                                composer.p(true);
                                composer.p(false);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Filter bottom sheet
                    O.p_2 composer = (O.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Same skip test as kind 0: masked bits equal to 16 plus composer.B() leads to
                    // composer.P().
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        a0.n_2 modifier = a0.n_2.a;
                        a0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                        float spacing = ThemeDimens.spacingMedium;
                        // The column is full width with spacingMedium padding on every side, and
                        // then made vertically scrollable.
                        a0.q_2 scrollable = j4.a_2.W(androidx.compose.foundation.layout.a_2.j(fullWidth, spacing), j4.a_2.N(composer));
                        u.v_2 columnPolicy = u.u_2.a(u.m_2.c, a0.b_2.C, composer, 0);
                        int compoundHash = composer.P_3;
                        j0_2 localMap = composer.m();
                        a0.q_2 materialized = a0.a_2.d(composer, scrollable);
                        z0.i_2 constructor = z0.j_2.b;
                        composer.Z();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        O.d_2.U(composer, z0.j_2.f, columnPolicy);
                        O.d_2.U(composer, z0.j_2.e, localMap);
                        z0.h_2 setHash = z0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), compoundHash)) {
                            n.a_2.n(compoundHash, composer, compoundHash, setHash);
                        }
                        O.d_2.U(composer, z0.j_2.d, materialized);
                        String title = r0.c_2.W(2131689720, composer);
                        U0_2 typography = o4_2.a;
                        g4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((n4_2) composer.k(typography)).g, composer, 0, 0, 65534);
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing));
                        g4_2.b(r0.c_2.W(2131689716, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ((n4_2) composer.k(typography)).i, composer, 0, 0, 65534);
                        Y_2 flagState = (Y_2) this.flag;
                        Y_2 primaryState = (Y_2) this.primary;
                        // The first panel is filled by ChatSectionLambda mode 1, which is given
                        // the dropdown holder and the filter holder.
                        ProgressIndicatorKt.Panel(W.f_2.b(369244368, new ChatSectionLambda(primaryState, flagState, 1), composer), composer, 6);
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing));
                        g4_2.b(r0.c_2.W(2131689704, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ((n4_2) composer.k(typography)).i, composer, 0, 0, 65534);
                        // The dropdown shows the current value held in primaryState and offers the
                        // options list stored in secondary.
                        String value = (String) primaryState.getValue();
                        String label = r0.c_2.W(2131689704, composer);
                        String placeholder = r0.c_2.W(2131689706, composer);
                        float smallSpacing = ThemeDimens.spacingSmall;
                        a0.q_2 fieldModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13);
                        composer.V(2126667514);
                        boolean primaryChanged = composer.f(primaryState);
                        Object valueChangeAction = composer.K();
                        O.S_2 empty = O.l_2.a;
                        // Both dropdown callbacks are FilterUpdater instances over primaryState
                        // and flagState, mode 0 for value changes and mode 1 for selection. Each
                        // is rebuilt only when composer.f(primaryState) is true or the slot holds
                        // the empty marker.
                        if (primaryChanged || valueChangeAction == empty) {
                            valueChangeAction = new FilterUpdater(primaryState, flagState, 0);
                            composer.f0(valueChangeAction);
                        }
                        Function1 onValueChange = (Function1) valueChangeAction;
                        composer.p(false);
                        composer.V(2126673851);
                        boolean primaryChangedForSelect = composer.f(primaryState);
                        Object selectAction = composer.K();
                        if (primaryChangedForSelect || selectAction == empty) {
                            selectAction = new FilterUpdater(primaryState, flagState, 1);
                            composer.f0(selectAction);
                        }
                        Function1 onSelect = (Function1) selectAction;
                        composer.p(false);
                        DropdownFieldKt.DropdownField(value, onValueChange, (List) this.secondary, onSelect, label, fieldModifier, false, false, null, placeholder, composer, 0, 448);
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing));
                        g4_2.b(r0.c_2.W(2131689699, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ((n4_2) composer.k(typography)).i, composer, 0, 0, 65534);
                        // The next two panels use SectionContent modes 2 and 3, both bound to the
                        // filter holder.
                        ProgressIndicatorKt.Panel(W.f_2.b(-278486585, new SectionContent(flagState, 2), composer), composer, 6);
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing));
                        g4_2.b(r0.c_2.W(2131689712, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ((n4_2) composer.k(typography)).i, composer, 0, 0, 65534);
                        ProgressIndicatorKt.Panel(W.f_2.b(-1343453816, new SectionContent(flagState, 3), composer), composer, 6);
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing));
                        // The group is opened before the segment check and closed after it, so it
                        // is balanced whether or not the BUY inputs are drawn.
                        composer.V(2126734065);
                        PurchaseType purchaseType = ((FeedFilters) flagState.getValue()).segment;
                        PurchaseType buyType = PurchaseType.BUY;
                        Y_2 tertiaryState = (Y_2) this.tertiary;
                        Y_2 detailState = (Y_2) this.detail;
                        // Two extra inputs are shown only for the BUY segment
                        if (purchaseType == buyType) {
                            g4_2.b(r0.c_2.W(2131689707, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, ((n4_2) composer.k(typography)).i, composer, 0, 0, 65534);
                            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, smallSpacing));
                            String tertiaryValue = (String) tertiaryState.getValue();
                            composer.V(2126743439);
                            boolean tertiaryChanged = composer.f(tertiaryState);
                            Object tertiarySetter = composer.K();
                            if (tertiaryChanged || tertiarySetter == empty) {
                                // StateSetter mode 3 writes edits into tertiaryState; mode 4 below
                                // does the same for detailState.
                                tertiarySetter = new StateSetter(tertiaryState, 3);
                                composer.f0(tertiarySetter);
                            }
                            Function1 onTertiaryChange = (Function1) tertiarySetter;
                            composer.p(false);
                            // Both BUY-only inputs are InfoFields labelled by string resources,
                            // each showing the current value of its holder.
                            PetInfoKt.InfoField(tertiaryValue, onTertiaryChange, r0.c_2.W(2131689710, composer), null, null, 3, false, false, 0, 0, null,
                                    false, composer, 196608, 0, 4056);
                            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, smallSpacing));
                            String detailValue = (String) detailState.getValue();
                            composer.V(2126754799);
                            boolean detailChanged = composer.f(detailState);
                            Object detailSetter = composer.K();
                            if (detailChanged || detailSetter == empty) {
                                detailSetter = new StateSetter(detailState, 4);
                                composer.f0(detailSetter);
                            }
                            Function1 onDetailChange = (Function1) detailSetter;
                            composer.p(false);
                            PetInfoKt.InfoField(detailValue, onDetailChange, r0.c_2.W(2131689709, composer), null, null, 3, false, false, 0, 0, null,
                                    false, composer, 196608, 0, 4056);
                        }
                        composer.p(false);
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, ThemeDimens.spacingLarge));
                        String primaryButtonText = r0.c_2.W(2131689703, composer);
                        composer.V(2126767275);
                        // The bitwise | makes every composer.f call run on each pass, whatever the
                        // earlier results were. The cache key covers both inputs and onNote but
                        // not flagState.
                        boolean inputsChanged = composer.f(tertiaryState) | composer.f(detailState);
                        Function1 onNote = (Function1) this.note;
                        boolean primaryButtonChanged = inputsChanged | composer.f(onNote);
                        Object primaryButtonAction = composer.K();
                        if (primaryButtonChanged || primaryButtonAction == empty) {
                            // The primary button's action captures onNote, both BUY-only holders
                            // and the filter holder.
                            primaryButtonAction = new DropdownAction(onNote, tertiaryState, detailState, flagState);
                            composer.f0(primaryButtonAction);
                        }
                        Function0 onPrimaryButton = (Function0) primaryButtonAction;
                        composer.p(false);
                        UiHelpers.LabeledActionButton(primaryButtonText, onPrimaryButton, null, false, false, composer, 0, 28);
                        String secondaryButtonText = r0.c_2.W(2131689711, composer);
                        composer.V(2126787639);
                        boolean primaryStateChanged = composer.f(primaryState);
                        Function0 onActionCallback = (Function0) this.onAction;
                        boolean secondaryButtonChanged = primaryStateChanged | composer.f(onActionCallback);
                        Object secondaryButtonAction = composer.K();
                        if (secondaryButtonChanged || secondaryButtonAction == empty) {
                            // The second button runs PetActionLambda mode 3 over onAction and
                            // primaryState, rebuilt when either reports a change.
                            secondaryButtonAction = new PetActionLambda(onActionCallback, 3, primaryState);
                            composer.f0(secondaryButtonAction);
                        }
                        Function0 onSecondaryButton = (Function0) secondaryButtonAction;
                        composer.p(false);
                        UiHelpers.LabeledActionButtonSimple(secondaryButtonText, onSecondaryButton, null, composer, 0, 4);
                        // Closes the column node opened before the title.
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
