/*
 * Builds the top bar of the chat screen from the ChatUiState held in state. With classId 1 it
 * derives a title, match info and subtitle from that state. It then wraps a second instance, built
 * with classId 0, as the title content and passes it to K.z_2.b together with a back action and
 * ChatTopBarActions. The classId 0 instance lays out a row with the title text, made clickable
 * when match info is present. When a subtitle is present it adds a second row with an optional
 * avatar box and the subtitle, which is clickable toward the seeker or the shelter depending on
 * the account type.
 */
package app.chat3;

import K.g4_2;
import K.m4_2;
import K.n4_2;
import K.o4_2;
import K.w1_2;

import O.S_2;
import O.Y_2;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.tls.ProgressIndicatorKt;
import chat.ChatUiState;
import chat.ChatViewModel;
import common.ActionContent;
import material.ThemeColors;
import material.ThemeDimens;

import ru.dorrarix.app.core.network.models.MatchDto;
import ru.dorrarix.app.core.network.models.PetDto;

import u.i0_2;
import u.j0_2;

public final class ReportScreenContent implements P5.e_2 {
    /**
     * Set by the constructor: 0 for the title-block form and 1 for the full-bar form; i treats any
     * value but 0 as the full bar.
     */
    public final int classId;
    /**
     * Holds the subtitle String with classId 0 and the ChatViewModel with classId 1; i casts it to
     * match.
     */
    public final Object description;
    /**
     * With classId 0, receives the header shelter id when a non-org account clicks the subtitle
     * row.
     */
    public final P5.c_2 onDeleteClick;
    /**
     * With classId 0, receives the header seeker user id when an org account clicks the subtitle
     * row.
     */
    public final P5.c_2 onEmailClick;
    /**
     * With classId 0, receives the match info string when the title is clicked.
     */
    public final P5.c_2 onInfoClick;
    /**
     * Title override String with classId 0, where null means the title of the state is used; the
     * back action P5.a_2 with classId 1.
     */
    public final Object petName;
    /**
     * Match info String with classId 0, where null leaves the title plain; the menu state Y_2 with
     * classId 1.
     */
    public final Object matchInfo;
    /**
     * Read through getValue on each run, so both forms use the latest ChatUiState.
     */
    public final Y_2 state;

    /**
     * Title-block form; the full-bar form builds it itself from the values it derived.
     */
    public ReportScreenContent(String str, String str2, P5.c_2 changeCallback, String str3, P5.c_2 changeCallback2, Y_2 mutableState, P5.c_2 changeCallback3) {
        this.classId = 0;
        this.petName = str;
        this.matchInfo = str2;
        this.onInfoClick = changeCallback;
        this.description = str3;
        this.onEmailClick = changeCallback2;
        this.state = mutableState;
        this.onDeleteClick = changeCallback3;
    }

    /**
     * Full-bar form; the three callbacks are forwarded unchanged into the title-block form it
     * creates.
     */
    public ReportScreenContent(Y_2 mutableState, P5.c_2 changeCallback, P5.c_2 changeCallback2, P5.c_2 changeCallback3, P5.a_2 actionFunction, Y_2 mutableState2, ChatViewModel chatViewModel) {
        this.classId = 1;
        this.state = mutableState;
        this.onInfoClick = changeCallback;
        this.onEmailClick = changeCallback2;
        this.onDeleteClick = changeCallback3;
        this.petName = actionFunction;
        this.matchInfo = mutableState2;
        this.description = chatViewModel;
    }

    // classId 0 draws the title block of the top bar, any other value draws the whole top bar.
    @Override
    public final Object i(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        switch (this.classId) {
            case 0:
                // When the low two bits of the second argument equal 2 and composer.B() is true,
                // only composer.P() runs; for example 6 takes this path and 7 draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    a0.n_2 emptyModifier = a0.n_2.a;
                    a0.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F);
                    u.g_2 horizontalArrangement = u.m_2.g;
                    a0.h_2 verticalAlignment = a0.b_2.A;
                    j0_2 rowPolicy = i0_2.b(horizontalArrangement, verticalAlignment, composer, 54);
                    int keyHash = composer.P_3;
                    O.j0_2 localMap = composer.m();
                    a0.q_2 materialized = a0.a_2.d(composer, fillMaxWidth);
                    z0.i_2 nodeConstructor = z0.j_2.b;
                    // Each layout node here is emitted by the same steps: composer.Z(), then
                    // composer.l with the node constructor when composer.O_3 is true or
                    // composer.i0() otherwise, then the measure policy, local map and modifier
                    // through O.d_2.U. The key hash is written only when O_3 is true or
                    // composer.K() differs from it.
                    composer.Z();
                    if (composer.O_3) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.i0();
                    }
                    z0.h_2 setMeasurePolicy = z0.j_2.f;
                    O.d_2.U(composer, setMeasurePolicy, rowPolicy);
                    z0.h_2 setLocalMap = z0.j_2.e;
                    O.d_2.U(composer, setLocalMap, localMap);
                    z0.h_2 setKeyHash = z0.j_2.g;
                    if (composer.O_3 || !Q5.k_2.a(composer.K(), keyHash)) {
                        n.a_2.n(keyHash, composer, keyHash, setKeyHash);
                    }
                    z0.h_2 setModifier = z0.j_2.d;
                    O.d_2.U(composer, setModifier, materialized);
                    composer.V(608669697);
                    Y_2 mutableState = this.state;
                    String str = (String) this.petName;
                    // Title choice: the override when it is non-null; otherwise the title of the
                    // state, and if Y5.j_2.t0 returns true for that, a string resource read
                    // through r0.c_2.W.
                    if (str == null) {
                        str = ((ChatUiState) mutableState.getValue()).title;
                        if (Y5.j_2.t0(str)) {
                            str = r0.c_2.W(2131690049, composer);
                        }
                    }
                    composer.p(false);
                    composer.V(608674693);
                    S_2 emptyMarker = O.l_2.a;
                    String str2 = (String) this.matchInfo;
                    a0.q_2 titleModifier;
                    // With match info present, the title gets a click modifier whose action passes
                    // that info to onInfoClick; without it, the title keeps the bare modifier.
                    if (str2 != null) {
                        composer.V(608675857);
                        P5.c_2 onInfoClick = this.onInfoClick;
                        // The PassStringAction is rebuilt only when the callback or the info
                        // string is reported as changed, or when the stored value is the O.l_2.a
                        // marker.
                        boolean changedInstance = composer.f(onInfoClick) | composer.f(str2);
                        Object rememberedValue2 = composer.K();
                        if (changedInstance || rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new PassStringAction(0, str2, onInfoClick);
                            composer.f0(rememberedValue2);
                        }
                        P5.a_2 onTitleClick = (P5.a_2) rememberedValue2;
                        composer.p(false);
                        titleModifier = androidx.compose.foundation.a_2.f(7, onTitleClick, emptyModifier, null, false);
                    } else {
                        titleModifier = emptyModifier;
                    }
                    composer.p(false);
                    g4_2.b(str, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122876);
                    composer.V(608684020);
                    String str3 = (String) this.description;
                    // The subtitle row is drawn only when a subtitle string was given; a null
                    // subtitle leaves just the title.
                    if (str3 != null) {
                        // z and z2 never both hold, because isOrgAccount picks one. If
                        // isOrgAccount is true and headerSeekerUserId is "u1", z is true and the
                        // row sends "u1" to onEmailClick. If isOrgAccount is false and
                        // headerShelterId is null, both are false and the row is plain.
                        boolean z = ((ChatUiState) mutableState.getValue()).isOrgAccount && ((ChatUiState) mutableState.getValue()).headerSeekerUserId != null;
                        boolean z2 = !((ChatUiState) mutableState.getValue()).isOrgAccount && ((ChatUiState) mutableState.getValue()).headerShelterId != null;
                        u.j_2 spacedArrangement = u.m_2.g(ThemeDimens.spacing);
                        a0.q_2 rowModifier;
                        if (z) {
                            composer.V(608700197);
                            composer.V(608700507);
                            P5.c_2 onEmailClick = this.onEmailClick;
                            boolean changedInstance2 = composer.f(onEmailClick) | composer.f(mutableState);
                            Object rememberedValue3 = composer.K();
                            if (changedInstance2 || rememberedValue3 == emptyMarker) {
                                // ReportActionCallback 0 reads the seeker id again at click time
                                // and forwards it to onEmailClick.
                                rememberedValue3 = new ReportActionCallback(0, mutableState, onEmailClick);
                                composer.f0(rememberedValue3);
                            }
                            P5.a_2 onRowClick = (P5.a_2) rememberedValue3;
                            composer.p(false);
                            rowModifier = androidx.compose.foundation.a_2.f(7, onRowClick, emptyModifier, null, false);
                            composer.p(false);
                        } else if (z2) {
                            composer.V(608706629);
                            composer.V(608706939);
                            P5.c_2 onDeleteClick = this.onDeleteClick;
                            boolean changedInstance3 = composer.f(onDeleteClick) | composer.f(mutableState);
                            Object rememberedValue4 = composer.K();
                            if (changedInstance3 || rememberedValue4 == emptyMarker) {
                                // ReportActionCallback 1 does the same with the shelter id and
                                // onDeleteClick.
                                rememberedValue4 = new ReportActionCallback(1, mutableState, onDeleteClick);
                                composer.f0(rememberedValue4);
                            }
                            P5.a_2 onRowClick2 = (P5.a_2) rememberedValue4;
                            composer.p(false);
                            rowModifier = androidx.compose.foundation.a_2.f(7, onRowClick2, emptyModifier, null, false);
                            composer.p(false);
                        } else {
                            composer.V(608712421);
                            composer.p(false);
                            rowModifier = emptyModifier;
                        }
                        // The subtitle row spaces its children by ThemeDimens.spacing and shares
                        // the vertical alignment of the title row.
                        j0_2 rowPolicy2 = i0_2.b(spacedArrangement, verticalAlignment, composer, 48);
                        int keyHash2 = composer.P_3;
                        O.j0_2 localMap2 = composer.m();
                        a0.q_2 materialized2 = a0.a_2.d(composer, rowModifier);
                        composer.Z();
                        if (composer.O_3) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.i0();
                        }
                        O.d_2.U(composer, setMeasurePolicy, rowPolicy2);
                        O.d_2.U(composer, setLocalMap, localMap2);
                        if (composer.O_3 || !Q5.k_2.a(composer.K(), keyHash2)) {
                            n.a_2.n(keyHash2, composer, keyHash2, setKeyHash);
                        }
                        O.d_2.U(composer, setModifier, materialized2);
                        composer.V(2144607725);
                        // Only org accounts get the avatar box before the subtitle. Its size-28
                        // modifier is clipped and bordered with the same shape, using a border
                        // width of 1 in ThemeColors.borderColor.
                        if (((ChatUiState) mutableState.getValue()).isOrgAccount) {
                            a0.q_2 sized = androidx.compose.foundation.layout.c_2.l(emptyModifier, 28);
                            A.d_2 shape = A.e_2.a;
                            a0.q_2 clipped = Q3.f_2.B(sized, shape);
                            long j = ThemeColors.borderColor;
                            graphics2.S_2 borderBrush = new graphics2.S_2(j);
                            a0.q_2 bordered = clipped.k(new BorderModifierNodeElement(1, borderBrush, shape));
                            x0.H boxPolicy = u.q_2.e(a0.b_2.u, false);
                            int keyHash3 = composer.P_3;
                            O.j0_2 localMap3 = composer.m();
                            a0.q_2 materialized3 = a0.a_2.d(composer, bordered);
                            composer.Z();
                            if (composer.O_3) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.i0();
                            }
                            O.d_2.U(composer, setMeasurePolicy, boxPolicy);
                            O.d_2.U(composer, setLocalMap, localMap3);
                            if (composer.O_3 || !Q5.k_2.a(composer.K(), keyHash3)) {
                                n.a_2.n(keyHash3, composer, keyHash3, setKeyHash);
                            }
                            O.d_2.U(composer, setModifier, materialized3);
                            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                            String str4 = ((ChatUiState) mutableState.getValue()).headerPetName;
                            // The header pet name is shown with b3.p_2.c when it is non-null and
                            // Y5.j_2.t0 returns false for it; otherwise an icon of size 16 tinted
                            // ThemeColors.iconTint is drawn instead.
                            if (str4 != null && !Y5.j_2.t0(str4)) {
                                composer.V(-28167422);
                                b3.p_2.c(str4, null, boxScope.b(), x0.i_2.a, composer, 1572912);
                                composer.p(false);
                            } else {
                                composer.V(-27712187);
                                w1_2.a(a.a_2.T(), null, androidx.compose.foundation.layout.c_2.l(emptyModifier, 16), ThemeColors.iconTint, composer, 432, 0);
                                composer.p(false);
                            }
                            composer.p(true);
                        }
                        composer.p(false);
                        // The subtitle uses ThemeColors.textPrimary and the text style taken from
                        // field l of the value composer.k returns for o4_2.a.
                        I0.J_2 textStyle = ((n4_2) composer.k(o4_2.a)).l;
                        g4_2.b(str3, null, ThemeColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 3072, 57338);
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                break;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Full-bar form: every title input is derived from this state before the
                    // title-block form is built.
                    Y_2 mutableState2 = this.state;
                    MatchDto match = ((ChatUiState) mutableState2.getValue()).match;
                    // Match info is formatted only when a match exists; a null match leaves the
                    // title unclickable in the title block.
                    String formatMatchInfo = match != null ? ProgressIndicatorKt.formatMatchInfo(match) : null;
                    String str5 = ((ChatUiState) mutableState2.getValue()).petName;
                    // A petName for which Y5.j_2.t0 returns true is treated like null, so the
                    // fallback below runs.
                    if (Y5.j_2.t0(str5)) {
                        str5 = null;
                    }
                    // Falls back to the pet name of the match when no name is set.
                    if (str5 == null) {
                        MatchDto headerMatch = ((ChatUiState) mutableState2.getValue()).match;
                        if (headerMatch != null) {
                            PetDto pet = headerMatch.getPet();
                            if (pet != null) {
                                str5 = pet.getName();
                                // A pet name that is null, or for which t0 returns true, is
                                // dropped as well. That leaves str5 null, so the title block falls
                                // back to the title of the state.
                                if (str5 == null || Y5.j_2.t0(str5)) {
                                    str5 = null;
                                }
                            } else {
                                str5 = null;
                            }
                        } else {
                            str5 = null;
                        }
                    }
                    String subtitle = ((ChatUiState) mutableState2.getValue()).subtitle;
                    // The subtitle follows the same rule: it is kept only when t0 returns false,
                    // and a null subtitle removes the second row.
                    String str6 = !Y5.j_2.t0(subtitle) ? subtitle : null;
                    P5.c_2 onDeleteClick2 = this.onDeleteClick;
                    P5.c_2 onInfoClick2 = this.onInfoClick;
                    P5.c_2 onEmailClick2 = this.onEmailClick;
                    // A new title-block instance is built on every run from the derived values, so
                    // its title, info and subtitle follow the current state.
                    W.a_2 titleContent = W.f_2.b(-829509205, new ReportScreenContent(str5, formatMatchInfo, onInfoClick2, str6, onEmailClick2, mutableState2, onDeleteClick2), composer);
                    // In this form petName holds the back action, which is handed to ActionContent
                    // for the navigation icon.
                    P5.a_2 onBack = (P5.a_2) this.petName;
                    W.a_2 navigationIcon = W.f_2.b(1680054829, new ActionContent(onBack, 8), composer);
                    ChatViewModel chatViewModel = (ChatViewModel) this.description;
                    // The menu state, the view model and the chat state go to ChatTopBarActions
                    // for the trailing actions.
                    Y_2 menuState = (Y_2) this.matchInfo;
                    W.a_2 actions = W.f_2.b(-2135600106, new ChatTopBarActions(menuState, chatViewModel, mutableState2), composer);
                    float topBarHeight = m4_2.a;
                    // K.z_2.b receives the title, navigation icon and actions lambdas, along with
                    // colors built from ThemeColors.topBarColor.
                    K.z_2.b(titleContent, null, navigationIcon, actions, 0.0F, null, m4_2.a(ThemeColors.topBarColor, composer), composer, 3462, 178);
                }
                break;
        }
        // Both forms reach this return, whether they drew anything or not.
        return C5.B_2.a;
    }
}
