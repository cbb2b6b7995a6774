/*
 * Draws two unrelated pieces of screen content behind one three-argument `e`, chosen by the `kind`
 * that the constructor set. Kind 0 takes padding values and shows the user profile from a
 * `UserProfileUiState`: a loading view, an error view with a retry action, or a layout with
 * avatar, name, city, age and seeker quiz answers. Kind 1 fills an exposed dropdown box with an
 * age text field and a menu of `AgeMenuItems`, reading `PetFormUiState` and the expanded state.
 * The fields `state`, `dependency` and `viewModel` hold different types per kind, so the casts in
 * `e` hold only for the constructor that set that kind.
 */
package app.notifications;

import I0.J_2;

import K.J2_2;
import K.Z0_2;
import K.g4_2;
import K.n4_2;
import K.o4_2;

import O.S_2;
import O.T0_2;
import O.U0_2;
import O.Y_2;
import O.j0_2;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.dropdown.compose.ExpandedStateLambda;
import app.main.AgeMenuItems;
import app.pet.editor.PetEditorLambdas;
import app.pet.editor.TextChangeLambda;
import app.pets.screens.PetFormUiState;
import app.pets.screens.PetFormViewModel;
import app.profile.UserProfileUiState;
import app.profile.UserProfileViewModel;
import app.ui.bridge.ActionReference;

import avatar.StructuredEncoder;

import format.Plurals;

import modifiersutil.ComparableUtils;

import quiz.AlignmentKt;

import theme.ThemeColors;
import theme.ThemeDimens;

import widgets.AgeFormat;

import java.util.ArrayList;
import java.util.Iterator;

import ru.dorrarix.app.core.network.ApiError;
import ru.dorrarix.app.core.network.ApiErrorMapper;
import ru.dorrarix.app.core.network.models.PublicUserDto;
import ru.dorrarix.app.core.network.models.SeekerQuizOrgAnswerDto;
import ru.dorrarix.app.core.network.models.SeekerQuizOrgFacingDto;

import u.d0_2;

public final class SeekerScreenLambda implements P5.f_2 {
    /**
     * 0 for the profile constructor, 1 for the pet form one; `e` treats every value other than 0
     * as the pet form case.
     */
    public final int kind;
    public final Y_2 state;
    /**
     * A `Context` for kind 0, used to turn an `ApiError` into a message; the expanded-state `Y_2`
     * for kind 1.
     */
    public final Object dependency;
    public final ViewModel viewModel;

    /**
     * For profile content, `userState` must hold a `UserProfileUiState`, because `e` casts its
     * value to that type.
     */
    public SeekerScreenLambda(Context context, UserProfileViewModel profileViewModel, Y_2 userState) {
        this.kind = 0;
        this.dependency = context;
        this.viewModel = profileViewModel;
        this.state = userState;
    }

    /**
     * For the age dropdown, `state` must hold a `PetFormUiState` and `expanded` a `Boolean`, as
     * `e` casts them that way.
     */
    public SeekerScreenLambda(Y_2 state, Y_2 expanded, PetFormViewModel viewModel) {
        this.kind = 1;
        this.state = state;
        this.dependency = expanded;
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object arg1, Object arg2, Object changed) {
        C5.B_2 unit = C5.B_2.a;
        ViewModel viewModel = this.viewModel;
        Object dependency = this.dependency;
        // A value from `K()` equal to this marker is replaced with a new instance, which is passed
        // to `f0`; any other value is used as it is.
        S_2 emptyMarker2 = O.l_2.a;
        T0_2 state2 = this.state;

        switch (this.kind) {
            case 0: {
                d0_2 paddingValues = (d0_2) arg1;
                O.p_2 composer2 = (O.p_2) arg2;
                int intValue2 = ((Number) changed).intValue();
                Q5.k_2.f("padding", paddingValues);
                // If bits 2 and 4 (mask 6) of `changed` are clear, 4 is ORed in when
                // `composer2.f(paddingValues)` is true, else 2. For example, `changed` 0 with `f`
                // false gives 2, which renders. `changed` 16 with `f` false gives 18, which meets
                // `(flags & 19) == 18` and skips if `B()` is true.
                int flags = (6 & intValue2) == 0 ? intValue2 | (composer2.f(paddingValues) ? 4 : 2) : intValue2;
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((flags & 19) != 18 || !composer2.B()) {
                    PublicUserDto publicUserDto = ((UserProfileUiState) state2.getValue()).user;
                    ApiError apiError = ((UserProfileUiState) state2.getValue()).error;
                    boolean isLoading = ((UserProfileUiState) state2.getValue()).isLoading;
                    a0.n_2 baseModifier = a0.n_2.a;
                    a0.q_2 modifier = androidx.compose.foundation.layout.a_2.i(baseModifier, paddingValues);
                    // Loading is shown only while no user is present. A loading state that already
                    // has a user falls through to the user branch, and loading with both an error
                    // and no user still shows `LoadingContent` because this test comes first.
                    if (isLoading && publicUserDto == null) {
                        composer2.V(1111742035);

                        a0.q_2 m = modifier;
                        int changed2 = 0;
                        ComparableUtils.LoadingContent(changed2, changed2, composer2, m);
                        composer2.p(false);
                    } else {
                        // An error is shown only when there is no user to display; when a user is
                        // present, the error is not shown by this code.
                        if (apiError != null && publicUserDto == null) {
                            composer2.V(1111744893);

                            String message = ApiErrorMapper.toMessage(apiError, (Context) dependency);
                            composer2.V(1111747676);

                            UserProfileViewModel profileViewModel = (UserProfileViewModel) viewModel;
                            // A new `ActionReference` bound to the view model's `retry()` is built
                            // when `h(profileViewModel)` is true or `K()` returns the empty
                            // marker; otherwise the value from `K()` is used.
                            boolean changedVar = composer2.h(profileViewModel);
                            Object rememberedValue2 = composer2.K();
                            if (changedVar || rememberedValue2 == emptyMarker2) {
                                rememberedValue2 = new ActionReference(0, profileViewModel, UserProfileViewModel.class, "retry", "retry()V", 0, 14);
                                composer2.f0(rememberedValue2);
                            }

                            Q5.i_2 retryReference = (Q5.i_2) rememberedValue2;
                            composer2.p(false);

                            // Two groups are open before this call: 1111744893, and 1111747676,
                            // which was already closed above. The `p(false)` after `ErrorContent`
                            // closes the 1111744893 group.
                            ComparableUtils.ErrorContent(message, (P5.a_2) retryReference, modifier, composer2, 0, 0);
                            composer2.p(false);
                        }
                        else {
                            if (publicUserDto != null) {
                                composer2.V(1111753049);

                                // Padding values are applied to `c_2.c`, then
                                // `ThemeDimens.contentPadding` through `a_2.j`. That result goes
                                // to `j4.a_2.W` together with `j4.a_2.N(composer2)`.
                                a0.q_2 contentModifier = j4.a_2.W(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, paddingValues), ThemeDimens.contentPadding), j4.a_2.N(composer2));

                                u.d_2 arrangement = u.m_2.a;
                                // Children are spaced by `ThemeDimens.itemSpacing` passed through
                                // `u.m_2.g`, and aligned with `a0.b_2.C`.
                                u.v_2 measurePolicy = u.u_2.a(u.m_2.g(ThemeDimens.itemSpacing), a0.b_2.C, composer2, 0);

                                int compositeKeyHash = composer2.P_3;
                                j0_2 compositionLocalMap = composer2.m();
                                a0.q_2 modifier2 = a0.a_2.d(composer2, contentModifier);
                                z0.k_2.p.getClass();
                                z0.i_2 factory2 = z0.j_2.b;

                                // Emit the column's layout node.
                                composer2.Z();
                                // When `O_3` is true, the node is created with `factory2`;
                                // otherwise `i0()` is called. Either way, the setters below then
                                // run in this order: measure policy, composition locals, key hash,
                                // modifier.
                                if (composer2.O_3) {
                                    composer2.l(factory2);
                                }
                                else {
                                    composer2.i0();
                                }

                                O.d_2.U(composer2, z0.j_2.f, measurePolicy);
                                O.d_2.U(composer2, z0.j_2.e, compositionLocalMap);
                                z0.h_2 setCompositeKeyHash = z0.j_2.g;
                                // The key hash is written only when `O_3` is true or when
                                // `Q5.k_2.a` reports that the value from `K()` differs from
                                // `compositeKeyHash`.
                                if (composer2.O_3 || !Q5.k_2.a(composer2.K(), compositeKeyHash)) {
                                    n.a_2.n(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                                }

                                O.d_2.U(composer2, z0.j_2.d, modifier2);

                                String avatarUrl = publicUserDto.getAvatarUrl();
                                composer2.V(1293303597);

                                Object avatarAction = composer2.K();
                                // Unlike the retry action, no dependency is checked here, so
                                // `RouteProvider(21)` is built only when `K()` returns the empty
                                // marker.
                                if (avatarAction == emptyMarker2) {
                                    avatarAction = new RouteProvider(21);
                                    composer2.f0(avatarAction);
                                }

                                P5.a_2 actionFunction2 = (P5.a_2) avatarAction;
                                composer2.p(false);
                                StructuredEncoder.UserAvatar(avatarUrl, actionFunction2, null, false, composer2, 3120);
                                composer2.V(1293307684);

                                // Join the non-blank, trimmed name parts.
                                Iterable iterable = (Iterable) D5.m_2.f0(new String[]{publicUserDto.getLastName(), publicUserDto.getFirstName(), publicUserDto.getPatronymic()});
                                ArrayList<String> nameParts = new ArrayList<>();

                                for (Object part : iterable) {
                                    String it = (String) part;
                                    it = it != null ? Y5.j_2.P0(it).toString() : null;
                                    if (it == null || it.length() <= 0) {
                                        it = null;
                                    }
                                    if (it != null) {
                                        nameParts.add(it);
                                    }
                                }
                                // The parts are joined with a single space. When `Y5.j_2.t0` holds
                                // for the result, the display name is used instead, or an empty
                                // string if the display name is null.
                                String fullName2 = D5.l_2.C0(nameParts, " ", null, null, null, 62);
                                if (Y5.j_2.t0(fullName2)) {
                                    fullName2 = publicUserDto.getDisplayName();
                                    if (fullName2 == null) {
                                        fullName2 = "";
                                    }
                                }
                                // Second fallback: if the chosen name also meets `t0`, the text
                                // for 2131689998 is shown instead.
                                String string = Y5.j_2.t0(fullName2) ? r0.c_2.W(2131689998, composer2) : fullName2;
                                composer2.p(false);

                                U0_2 localTypography = o4_2.a;
                                n4_2 typography = (n4_2) composer2.k(localTypography);
                                g4_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.f, composer2, 0, 0, 65534);

                                String city = publicUserDto.getCity();
                                // A null city, or one that meets `t0`, becomes null, so the text
                                // for 2131689557 is shown in its place.
                                if (city == null || Y5.j_2.t0(city)) {
                                    city = null;
                                }
                                composer2.V(1293313943);

                                String city2 = city == null ? r0.c_2.W(2131689557, composer2) : city;
                                composer2.p(false);

                                J_2 textStyle = ((n4_2) composer2.k(localTypography)).j;
                                long colorVar = ThemeColors.secondaryText;
                                // The city and age lines use typography field `j` with
                                // `ThemeColors.secondaryText`; the name uses field `f`, and the
                                // quiz status uses field `i`.
                                g4_2.b(city2, null, colorVar, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65530);

                                String ageText = null;
                                Number ageYears = publicUserDto.getAgeYears();
                                if (ageYears != null) {
                                    // The three word forms go to `Plurals.pluralize`, which picks
                                    // one for the count. A null age falls back to the text for
                                    // 2131689490.
                                    ageText = Plurals.pluralize(ageYears.intValue(), "\u0433\u043e\u0434", "\u0433\u043e\u0434\u0430", "\u043b\u0435\u0442");
                                }
                                composer2.V(1293323101);
                                String string2 = ageText == null ? r0.c_2.W(2131689490, composer2) : ageText;
                                composer2.p(false);

                                g4_2.b(string2, null, colorVar, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) composer2.k(localTypography)).j, composer2, 0, 0, 65530);

                                SeekerQuizOrgFacingDto seekerQuizOrgFacingDto = publicUserDto.getSeekerQuiz();

                                // This group is opened even when there is no quiz and closed by
                                // the `p(false)` after the if block, so both paths emit the same
                                // group structure.
                                composer2.V(1293332994);
                                if (seekerQuizOrgFacingDto != null) {
                                    g4_2.b(AlignmentKt.quizStatusText(seekerQuizOrgFacingDto.getStatus(), composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) composer2.k(localTypography)).i, composer2, 0, 0, 65534);
                                    // One `QuizAnswerRow` is drawn per answer, in list order, each
                                    // with `changed` 0. An empty answer list leaves only the
                                    // status line.
                                    Iterator<SeekerQuizOrgAnswerDto> it = seekerQuizOrgFacingDto.getAnswers().iterator();
                                    while (it.hasNext()) {
                                        SeekerQuizOrgAnswerDto answer = it.next();
                                        AlignmentKt.QuizAnswerRow(answer, composer2, 0);
                                    }
                                }

                                composer2.p(false);
                                u.e_2.b(composer2, androidx.compose.foundation.layout.c_2.f(baseModifier, ThemeDimens.contentPadding));

                                // `p(true)` matches the `Z()` call that began the layout node. The
                                // following `p(false)` closes the 1111753049 group opened at the
                                // start of this branch.
                                composer2.p(true);
                                composer2.p(false);
                            }
                            else {
                                // Reached when there is no user and neither the loading branch nor
                                // the error branch applied. An empty group with its own key is
                                // emitted so that this outcome still has a distinct group.
                                composer2.V(106289174);
                                composer2.p(false);
                            }
                        }
                    }
                    return unit;
                }
                // Skip path for kind 0: only `P()` runs, and nothing is drawn.
                composer2.P();
                return unit;
            }
            default: {
                Z0_2 menuBoxScope = (Z0_2) arg1;
                O.p_2 composer = (O.p_2) arg2;
                int intValue = ((Number) changed).intValue();
                Q5.k_2.f("$this$ExposedDropdownMenuBox", menuBoxScope);
                // Works as in kind 0, but bit 8 decides how the scope is checked:
                // `f(menuBoxScope)` when the bit is clear, `h(menuBoxScope)` when it is set. A
                // true result adds 4, a false one adds 2.
                int flags = (intValue & 6) == 0 ? intValue | (((intValue & 8) == 0 ? composer.f(menuBoxScope) : composer.h(menuBoxScope)) ? 4 : 2) : intValue;
                if ((flags & 19) != 18 || !composer.B()) {
                    // The age text in the form state is parsed with `Y5.q_2.h0`. When that yields
                    // null, 1 is used for both the label and `AgeMenuItems`.
                    Integer age = Y5.q_2.h0(((PetFormUiState) state2.getValue()).ageValue);
                    if (age == null) {
                        age = 1;
                    }
                    String ageText = AgeFormat.ageLabel(age.intValue(), ((PetFormUiState) state2.getValue()).ageUnit, composer);
                    a0.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(menuBoxScope.b(), 1.0f);
                    // The field is disabled while the form state reports that it is submitting.
                    boolean enabled = !((PetFormUiState) state2.getValue()).isSubmitting;
                    composer.V(514037205);
                    Y_2 expanded = (Y_2) dependency;
                    Object rememberedValue4 = composer.K();
                    // `TextChangeLambda(0)` is built only when `K()` returns the empty marker, and
                    // it is passed as the field's change callback.
                    if (rememberedValue4 == emptyMarker2) {
                        rememberedValue4 = new TextChangeLambda(0);
                        composer.f0(rememberedValue4);
                    }
                    P5.c_2 changeCallback = (P5.c_2) rememberedValue4;
                    composer.p(false);
                    // `ExpandedStateLambda(expanded, 7)` is wrapped through `W.f_2.b` with key
                    // -962230916, and `PetEditorLambdas.ageLabel` is passed alongside it.
                    J2_2.a(ageText, changeCallback, fieldModifier, enabled, true, null, PetEditorLambdas.ageLabel, null, null, W.f_2.b(-962230916, new ExpandedStateLambda(expanded, 7), composer), null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388000);
                    // The expanded `Boolean` is read after the field is emitted and becomes the
                    // first argument of `menuBoxScope.a`.
                    boolean booleanValue = ((Boolean) expanded.getValue()).booleanValue();
                    composer.V(514055886);
                    Object rememberedValue5 = composer.K();
                    if (rememberedValue5 == emptyMarker2) {
                        // `StateToggleAction(expanded, 19)` is built only when `K()` returns the
                        // empty marker, and it becomes the dismiss callback.
                        rememberedValue5 = new StateToggleAction(expanded, 19);
                        composer.f0(rememberedValue5);
                    }
                    P5.a_2 onDismissRequest = (P5.a_2) rememberedValue5;
                    composer.p(false);
                    // `6 | ((flags << 3) & 112)` shifts the scope's flag bits up three places into
                    // the 16–64 range; for example, `flags` 4 gives 32, so 38 is passed.
                    // `AgeMenuItems` is created on every call with the parsed age, `expanded` and
                    // the cast `PetFormViewModel`.
                    menuBoxScope.a(booleanValue, onDismissRequest, null, null, false, null, 0L, 0.0f, 0.0f, null, W.f_2.b(1266057493, new AgeMenuItems(age.intValue(), expanded, (PetFormViewModel) viewModel), composer), composer, 48, 6 | ((flags << 3) & 112), 1020);
                    return unit;
                }
                // Skip path for the dropdown: only `P()` runs.
                composer.P();
                return unit;
            }
        }
    }
}
