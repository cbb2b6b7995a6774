/*
 * Builds one of two screens inside a padded area, chosen by which constructor ran. Variant 0 reads
 * SettingsUiState from uiState and shows one of three things: a loading view, an error view whose
 * retry is bound to the view model, or a column of switches, link rows, info rows and a delete
 * button. Variant 1 shows a description and a primary button that runs SupportEmailAction. Each
 * callback object is read back through composer.K(). It is rebuilt and passed to composer.f0()
 * only when its inputs report a change or the read value is the empty marker.
 */
package app.notifications;

import I0.J_2;

import K.L3_2;
import K.g4_2;
import K.n4_2;
import K.o4_2;

import O.S_2;
import O.T0_2;
import O.U0_2;
import O.Y_2;
import O.e0_2;
import O.j0_2;

import android.content.Context;

import java.util.List;

import app.api.PushTypeFilter;
import app.callbacks.SettingsCallbacks;
import app.profile.SettingsUiState;
import app.profile.SettingsViewModel;
import app.ui.Buttons;
import app.ui.bridge.ActionReference;
import app.ui.bridge.ChangeReference;

import modifiersutil.ComparableUtils;

import ru.dorrarix.app.core.network.ApiError;
import ru.dorrarix.app.core.network.ApiErrorMapper;

import theme.ThemeColors;
import theme.ThemeDimens;

import u.d0_2;

public final class NotificationSettingsContent implements P5.f_2 {
    /**
     * Set only by the constructors: 0 for the settings screen and 1 for the support screen. Since
     * no other value occurs, the default branch of e serves variant 1.
     */
    public final int variant;
    public final Context context;
    /**
     * Variant 0 calls getValue() again for each field it checks, rather than holding one
     * SettingsUiState for the whole pass.
     */
    public final Y_2 uiState;
    // Variant 0: the view model; variant 1: the scope handed to the action.
    public final Object handler;
    // Variant 0: first link callback; variant 1: the message text.
    public final Object primaryValue;
    // Variant 0: second link callback; variant 1: the snackbar host state.
    public final Object secondaryValue;

    /**
     * Support-screen constructor. The scope goes into handler, the message into primaryValue and
     * the host state into secondaryValue, matching the casts in the default branch of e.
     */
    public NotificationSettingsContent(L3_2 hostState, Y_2 uiState, Context context, g6.c_2 scope, String message) {
        variant = 1;
        this.context = context;
        this.uiState = uiState;
        this.handler = scope;
        this.primaryValue = message;
        this.secondaryValue = hostState;
    }

    /**
     * Settings-screen constructor. The two callbacks are later passed unchanged to actionRow.
     */
    public NotificationSettingsContent(Context context, SettingsViewModel viewModel, Y_2 uiState, P5.a_2 onOpenTerms, P5.a_2 onOpenUserAgreement) {
        variant = 0;
        this.context = context;
        this.handler = viewModel;
        this.uiState = uiState;
        this.primaryValue = onOpenTerms;
        this.secondaryValue = onOpenUserAgreement;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    d0_2 padding = (d0_2) receiver;
                    O.p_2 composer = (O.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Q5.k_2.f("padding", padding);
                    // If bits 1 and 2 of changed are both clear, composer.f(padding) decides
                    // whether 4 or 2 is merged in. Skipping is allowed only when the result,
                    // masked with 0x13, equals 18. For example, changed 16 with f false gives 18,
                    // which skips when composer.B() is true. Changed 16 with f true gives 20,
                    // masked to 16, so the body runs. Changed 0 gives 2 or 4 and always runs.
                    if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
                        composer.P();
                    } else {
                        T0_2 state = this.uiState;
                        ApiError error = ((SettingsUiState) state.getValue()).error;
                        boolean loading = ((SettingsUiState) state.getValue()).isLoading;
                        a0.n_2 baseModifier = a0.n_2.a;
                        // While isLoading is true, neither the error view nor the settings column
                        // is shown, whatever error holds.
                        if (loading) {
                            composer.V(-1790075950);
                            ComparableUtils.loadingState(0, 0, composer, androidx.compose.foundation.layout.a_2.i(baseModifier, padding));
                            composer.p(false);
                        } else {
                            S_2 emptyMarker = O.l_2.a;
                            SettingsViewModel viewModel = (SettingsViewModel) this.handler;
                            Context context = this.context;
                            // The error view needs both a non-null error and isLoaded false. Once
                            // isLoaded is true, a non-null error no longer replaces the settings
                            // column.
                            if (error != null && !((SettingsUiState) state.getValue()).isLoaded) {
                                composer.V(-1790072928);
                                String message = ApiErrorMapper.toMessage(error, context);
                                composer.V(-1790070021);
                                boolean viewModelChanged = composer.h(viewModel);
                                Object retryRef = composer.K();
                                // The retry ActionReference is built only when
                                // composer.h(viewModel) reports true or composer.K() returns the
                                // empty marker; otherwise the stored one is reused. The same
                                // pattern guards every callback below.
                                if (viewModelChanged || retryRef == emptyMarker) {
                                    retryRef = new ActionReference(0, viewModel, SettingsViewModel.class, "retry", "retry()V", 0, 9);
                                    composer.f0(retryRef);
                                }
                                Q5.i_2 retryFunction = (Q5.i_2) retryRef;
                                composer.p(false);
                                // The message comes from ApiErrorMapper.toMessage for the current
                                // error and context. The retry value is the cached reference built
                                // with the view model and the name retry.
                                ComparableUtils.errorState(message, (P5.a_2) retryFunction, androidx.compose.foundation.layout.a_2.i(baseModifier, padding), composer, 0, 0);
                                composer.p(false);
                            } else {
                                composer.V(-1790061815);
                                a0.q_2 columnModifier = j4.a_2.W(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c,
                                        padding), ThemeDimens.screenPadding), j4.a_2.N(composer));
                                u.v_2 measurePolicy = u.u_2.a(u.m_2.c, a0.b_2.C, composer, 0);
                                int keyHash = composer.P_3;
                                j0_2 localMap = composer.m();
                                a0.q_2 materializedModifier = a0.a_2.d(composer, columnModifier);
                                z0.k_2.p.getClass();
                                z0.i_2 nodeFactory = z0.j_2.b;
                                // Opens the block that composer.p(true) closes after the delete
                                // button. Every composer.V inside it is balanced by a
                                // composer.p(false), and rows added or removed must keep that
                                // pairing.
                                composer.Z();
                                if (composer.O_3) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.i0();
                                }
                                O.d_2.U(composer, z0.j_2.f, measurePolicy);
                                O.d_2.U(composer, z0.j_2.e, localMap);
                                z0.h_2 setKeyHash = z0.j_2.g;
                                // Writes the key hash through n.a_2.n on the O_3 path, or when the
                                // value from composer.K() differs from keyHash. Otherwise that
                                // step is skipped.
                                if (composer.O_3 || !Q5.k_2.a(composer.K(), keyHash)) {
                                    n.a_2.n(keyHash, composer, keyHash, setKeyHash);
                                }
                                O.d_2.U(composer, z0.j_2.d, materializedModifier);
                                g4_2.b(r0.c_2.W(2131690012, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, ((n4_2) composer.k(o4_2.a)).h, composer, 0, 0, 65534);
                                String notificationsTitle = r0.c_2.W(2131689923, composer);
                                boolean notificationsEnabled = ((SettingsUiState) state.getValue()).notificationsEnabled;
                                composer.V(2140325642);
                                boolean notificationsChanged = composer.h(viewModel);
                                Object notificationsRef = composer.K();
                                if (notificationsChanged || notificationsRef == emptyMarker) {
                                    notificationsRef = new ChangeReference(1, viewModel, SettingsViewModel.class, "onNotificationsChange",
                                            "onNotificationsChange(Z)V", 0, 22);
                                    composer.f0(notificationsRef);
                                }
                                Q5.i_2 notificationsFunction = (Q5.i_2) notificationsRef;
                                composer.p(false);
                                // The row is editable only while isSaving is false. The email
                                // switch below uses the same rule, so both global switches lock
                                // during a save.
                                ComparableUtils.switchRow(notificationsTitle, notificationsEnabled, (P5.c_2) notificationsFunction, !((SettingsUiState) state.getValue()).isSaving, composer, 0);
                                String emailTitle = r0.c_2.W(2131689921, composer);
                                boolean emailEnabled = ((SettingsUiState) state.getValue()).emailNotificationsEnabled;
                                composer.V(2140335311);
                                boolean emailChanged = composer.h(viewModel);
                                Object emailRef = composer.K();
                                if (emailChanged || emailRef == emptyMarker) {
                                    emailRef = new ChangeReference(1, viewModel, SettingsViewModel.class, "onEmailNotificationsChange",
                                            "onEmailNotificationsChange(Z)V", 0, 23);
                                    composer.f0(emailRef);
                                }
                                Q5.i_2 emailFunction = (Q5.i_2) emailRef;
                                composer.p(false);
                                ComparableUtils.switchRow(emailTitle, emailEnabled, (P5.c_2) emailFunction, !((SettingsUiState) state.getValue()).isSaving, composer, 0);
                                String fixedTitle = r0.c_2.W(2131690022, composer);
                                composer.V(2140344204);
                                Object fixedCallback = composer.K();
                                // This callback has no input to compare, so it is built once, when
                                // the empty marker is seen, and reused on every later pass.
                                if (fixedCallback == emptyMarker) {
                                    fixedCallback = new SettingsCallbacks(13);
                                    composer.f0(fixedCallback);
                                }
                                P5.c_2 fixedChange = (P5.c_2) fixedCallback;
                                composer.p(false);
                                // Always on and not editable
                                ComparableUtils.switchRow(fixedTitle, true, fixedChange, false, composer, 3504);
                                composer.V(2140347877);
                                // PushTypeFilter.types sets the order of the per-type rows. Each
                                // of the four known keys gets a title from a string resource; any
                                // other key shows as its raw text, so a type "other_type" is
                                // labelled "other_type".
                                for (String type : (List<String>) PushTypeFilter.types) {
                                    composer.V(146703634);
                                    String typeTitle;
                                    switch (type) {
                                        case "message_new":
                                            typeTitle = e0_2.h(composer, -1758059029, 2131690023, composer, false);
                                            break;
                                        case "pet_moderated":
                                            typeTitle = e0_2.h(composer, -1758053199, 2131690024, composer, false);
                                            break;
                                        case "pet_pending":
                                            typeTitle = e0_2.h(composer, -1758056209, 2131690025, composer, false);
                                            break;
                                        case "report_created":
                                            typeTitle = e0_2.h(composer, -1758050102, 2131690026, composer, false);
                                            break;
                                        // Unlike the known keys, this case looks up no resource,
                                        // but it still opens and closes its own V/p(false) pair.
                                        default:
                                            composer.V(-1758048159);
                                            composer.p(false);
                                            typeTitle = type;
                                            break;
                                    }
                                    composer.p(false);
                                    // A type shows as on unless it is listed in disabledTypes, so
                                    // an empty set shows every type switched on.
                                    boolean typeEnabled = !((SettingsUiState) state.getValue()).disabledTypes.contains(type);
                                    composer.V(646621470);
                                    // The | operator runs both composer.h(viewModel) and
                                    // composer.f(type) even when the first is true. A toggle is
                                    // rebuilt when either reports a change, so each row keeps a
                                    // PushTypeToggle bound to its own key.
                                    boolean toggleChanged = composer.h(viewModel) | composer.f(type);
                                    Object toggleCallback = composer.K();
                                    if (toggleChanged || toggleCallback == emptyMarker) {
                                        toggleCallback = new PushTypeToggle(viewModel, 1, type);
                                        composer.f0(toggleCallback);
                                    }
                                    P5.c_2 toggleChange = (P5.c_2) toggleCallback;
                                    // With isSaving false and notificationsEnabled false, every
                                    // per-type row is shown but cannot be changed.
                                    composer.p(false);
                                    // Per-type switches are editable only while notifications are on
                                    ComparableUtils.switchRow(typeTitle, typeEnabled, toggleChange, !((SettingsUiState) state.getValue()).isSaving && ((SettingsUiState) state.getValue()).notificationsEnabled, composer,
                                            0);
                                }
                                composer.p(false);
                                // The first constructor callback, stored in primaryValue, is
                                // passed without wrapping.
                                ComparableUtils.actionRow(r0.c_2.W(2131689807, composer), (P5.a_2) this.primaryValue, composer, 0);
                                String systemSettingsTitle = r0.c_2.W(2131690018, composer);
                                composer.V(2140369840);
                                // NotificationSettingsAction variant 0 is rebuilt only when
                                // composer.h(context) reports a change. The three link rows below
                                // follow the same rule with variants 1, 2 and 3.
                                boolean systemContextChanged = composer.h(context);
                                Object systemSettingsAction = composer.K();
                                if (systemContextChanged || systemSettingsAction == emptyMarker) {
                                    systemSettingsAction = new NotificationSettingsAction(context, 0);
                                    composer.f0(systemSettingsAction);
                                }
                                P5.a_2 systemSettingsClick = (P5.a_2) systemSettingsAction;
                                composer.p(false);
                                ComparableUtils.actionRow(systemSettingsTitle, systemSettingsClick, composer, 0);
                                float sectionSpacing = ThemeDimens.spacingLarge;
                                // e0_2.i takes the base modifier, ThemeDimens.spacingLarge and a
                                // resource id, and returns the string used as the header. The same
                                // call shape yields the titles of the secondaryValue row and the
                                // delete button.
                                String infoHeader = e0_2.i(baseModifier, sectionSpacing, composer, 2131690011, composer);
                                U0_2 typographyLocal = o4_2.a;
                                g4_2.b(infoHeader, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        ((n4_2) composer.k(typographyLocal)).h, composer, 0, 0, 65534);
                                String infoCaption = r0.c_2.W(2131690010, composer);
                                J_2 captionStyle = ((n4_2) composer.k(typographyLocal)).k;
                                long secondaryColor = ThemeColors.secondaryText;
                                float smallSpacing = ThemeDimens.spacingSmall;
                                // Places the caption under the header in secondary color, with
                                // ThemeDimens.spacingSmall as the bottom spacing.
                                g4_2.b(infoCaption, androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0F, 0.0F, 0.0F, smallSpacing, 7), secondaryColor,
                                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0,
                                        65528);
                                // Four info rows, each a pair of string resources in fixed order.
                                // None of them reads uiState, so settings changes never alter
                                // them.
                                ComparableUtils.infoRow(r0.c_2.W(2131690006, composer), r0.c_2.W(2131690002, composer), composer, 0);
                                ComparableUtils.infoRow(r0.c_2.W(2131690007, composer), r0.c_2.W(2131690003, composer), composer, 0);
                                ComparableUtils.infoRow(r0.c_2.W(2131690008, composer), r0.c_2.W(2131690004, composer), composer, 0);
                                ComparableUtils.infoRow(r0.c_2.W(2131690009, composer), r0.c_2.W(2131690005, composer), composer, 0);
                                // The second constructor callback, stored in secondaryValue, is
                                // the click action for this row.
                                ComparableUtils.actionRow(e0_2.i(baseModifier, sectionSpacing, composer, 2131690016, composer), (P5.a_2) secondaryValue, composer, 0);
                                String firstLinkTitle = r0.c_2.W(2131690013, composer);
                                composer.V(2140424079);
                                boolean firstContextChanged = composer.h(context);
                                Object firstLinkAction = composer.K();
                                if (firstContextChanged || firstLinkAction == emptyMarker) {
                                    firstLinkAction = new NotificationSettingsAction(context, 1);
                                    composer.f0(firstLinkAction);
                                }
                                P5.a_2 firstLinkClick = (P5.a_2) firstLinkAction;
                                composer.p(false);
                                ComparableUtils.actionRow(firstLinkTitle, firstLinkClick, composer, 0);
                                String secondLinkTitle = r0.c_2.W(2131690019, composer);
                                composer.V(2140431277);
                                boolean secondContextChanged = composer.h(context);
                                Object secondLinkAction = composer.K();
                                if (secondContextChanged || secondLinkAction == emptyMarker) {
                                    secondLinkAction = new NotificationSettingsAction(context, 2);
                                    composer.f0(secondLinkAction);
                                }
                                P5.a_2 secondLinkClick = (P5.a_2) secondLinkAction;
                                composer.p(false);
                                ComparableUtils.actionRow(secondLinkTitle, secondLinkClick, composer, 0);
                                String thirdLinkTitle = r0.c_2.W(2131690000, composer);
                                composer.V(2140438284);
                                boolean thirdContextChanged = composer.h(context);
                                Object thirdLinkAction = composer.K();
                                if (thirdContextChanged || thirdLinkAction == emptyMarker) {
                                    thirdLinkAction = new NotificationSettingsAction(context, 3);
                                    composer.f0(thirdLinkAction);
                                }
                                P5.a_2 thirdLinkClick = (P5.a_2) thirdLinkAction;
                                composer.p(false);
                                ComparableUtils.actionRow(thirdLinkTitle, thirdLinkClick, composer, 0);
                                String footerText = r0.c_2.W(2131690001, composer);
                                J_2 footerStyle = ((n4_2) composer.k(typographyLocal)).l;
                                // The footer uses field l of the typography value and
                                // ThemeDimens.spacingSmall as its spacing argument.
                                g4_2.b(footerText, androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0F, smallSpacing, 1), secondaryColor, 0L, null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 0, 0, 65528);
                                String deleteTitle = e0_2.i(baseModifier, sectionSpacing, composer, 2131689913, composer);
                                composer.V(2140456902);
                                boolean deleteChanged = composer.h(viewModel);
                                Object deleteRef = composer.K();
                                if (deleteChanged || deleteRef == emptyMarker) {
                                    deleteRef = new ActionReference(0, viewModel, SettingsViewModel.class, "openDeleteConfirm", "openDeleteConfirm()V", 0,
                                            10);
                                    composer.f0(deleteRef);
                                }
                                Q5.i_2 deleteFunction = (Q5.i_2) deleteRef;
                                composer.p(false);
                                // The delete button is disabled while isDeleting is true. Its
                                // click goes through the cached ActionReference built with the
                                // name openDeleteConfirm.
                                Buttons.destructiveButton(deleteTitle, (P5.a_2) deleteFunction, null, !((SettingsUiState) state.getValue()).isDeleting, composer, 0, 4);
                                // composer.p(true) closes the block opened by Z(), then
                                // composer.p(false) closes V(-1790061815). Swapping them breaks
                                // the pairing.
                                composer.p(true);
                                composer.p(false);
                            }
                        }
                    }
                    return C5.B_2.a;
                }
            default:
                {
                    d0_2 padding = (d0_2) receiver;
                    O.p_2 composer = (O.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Q5.k_2.f("padding", padding);
                    // Applies the same padding skip test as variant 0 before drawing the support
                    // layout.
                    if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
                        composer.P();
                    } else {
                        a0.n_2 baseModifier = a0.n_2.a;
                        a0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c,
                                padding), ThemeDimens.screenPadding);
                        u.v_2 measurePolicy = u.u_2.a(u.m_2.c, a0.b_2.C, composer, 0);
                        int keyHash = composer.P_3;
                        j0_2 localMap = composer.m();
                        a0.q_2 materializedModifier = a0.a_2.d(composer, columnModifier);
                        z0.k_2.p.getClass();
                        z0.i_2 nodeFactory = z0.j_2.b;
                        composer.Z();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        O.d_2.U(composer, z0.j_2.f, measurePolicy);
                        O.d_2.U(composer, z0.j_2.e, localMap);
                        z0.h_2 setKeyHash = z0.j_2.g;
                        if (composer.O_3 || !Q5.k_2.a(composer.K(), keyHash)) {
                            n.a_2.n(keyHash, composer, keyHash, setKeyHash);
                        }
                        O.d_2.U(composer, z0.j_2.d, materializedModifier);
                        String description = r0.c_2.W(2131690038, composer);
                        J_2 descriptionStyle = ((n4_2) composer.k(o4_2.a)).j;
                        g4_2.b(description, null, ThemeColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle,
                                composer, 0, 0, 65530);
                        // u.e_2.b receives a modifier built from ThemeDimens.spacingLarge, which
                        // sets the gap between the description and the button.
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(baseModifier, ThemeDimens.spacingLarge));
                        String buttonTitle = r0.c_2.W(2131690045, composer);
                        composer.V(456456746);
                        Context context = this.context;
                        boolean contextChanged = composer.h(context);
                        Y_2 state = this.uiState;
                        // The checks are chained with |, so composer.h and composer.f run for all
                        // four inputs on every pass. The action is rebuilt if context, state,
                        // scope or message reports a change, or on the empty marker.
                        boolean stateChanged = contextChanged | composer.f(state);
                        g6.c_2 scope = (g6.c_2) this.handler;
                        boolean scopeChanged = stateChanged | composer.h(scope);
                        String message = (String) this.primaryValue;
                        boolean anyChanged = scopeChanged | composer.f(message);
                        Object buttonAction = composer.K();
                        if (anyChanged || buttonAction == O.l_2.a) {
                            // The host state is read from secondaryValue only here, when the
                            // action is built.
                            composer.f0(buttonAction = new SupportEmailAction((L3_2) secondaryValue, state, context, scope, message));
                        }
                        P5.a_2 buttonClick = (P5.a_2) buttonAction;
                        composer.p(false);
                        Buttons.primaryButton(buttonTitle, buttonClick, null, false, false, composer, 0, 28);
                        composer.p(true);
                    }
                    return C5.B_2.a;
                }
        }
    }
}
