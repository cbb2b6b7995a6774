/*
 * Renders one of five screen bodies through a single three-argument entry point, e, which picks
 * the body from the variant integer given at construction. Variant 0 fills a dropdown menu with a
 * filter field and option items, and variant 1 lays out a refreshable list. Variant 2 shows pet
 * details, variant 3 shows shelter donation details, and any other value shows the user's pet
 * list. The four stored objects mean different things in each variant, so each variant must get
 * arguments of the types its branch casts to, or e throws a ClassCastException. Each branch builds
 * its click handlers and list content once, stores them in the composer, and rebuilds them only
 * when the inputs they capture change.
 */
package app.dropdown.compose;

import K.J2_2;
import K.g4_2;
import K.n4_2;
import K.o4_2;

import O.T0_2;
import O.U0_2;
import O.Y_2;
import O.j0_2;

import theme.ThemeColors;
import theme.ThemeDimens;

import modifiersutil.ComparableUtils;

import ru.dorrarix.app.core.network.ApiError;
import ru.dorrarix.app.core.network.ApiErrorMapper;
import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.PetShelterDto;
import ru.dorrarix.app.core.network.models.ShelterDonationDto;
import ru.dorrarix.app.core.network.models.ShelterDto;

import u.d0_2;
import u.e0_2;

import app.ui.UiHelpers;
import app.helpers.AppHelpers;
import app.feed.PetActionMode;
import app.feed.PetDetailsUiState;
import app.feed.PetDetailsViewModel;
import app.flow2.PetActionHandler;
import app.chat3.PassStringAction;
import app.quiz.QuizScreenTask;
import app.model.BreederFormState;
import app.model.BreederViewModel;
import app.shelter.ui.ShelterDetailsContent;
import app.pets.screens.MyPetsUiState;
import app.pets.screens.MyPetsViewModel;
import app.common.SimpleAction;
import app.refresh.RefreshScreenModel;
import java.net.URI;
import java.util.List;
import java.util.Locale;
import android.content.Context;
import androidx.compose.foundation.layout.FillElement;

/**
 * Composable content lambdas shared by several screens; {@code variant} selects which one runs.
 */
public final class PetScreenLambda implements P5.f_2
{
    /**
     * Branch selector read by e. The values 0 to 3 pick the matching case, and every other value
     * falls to the default pet-list branch.
     */
    public final int variant;
    /**
     * Payload for each variant: the option list in variant 0, the object passed to Y5.k_2.d as its
     * second argument in variant 1, a Context in variants 2 and 3, and a MyPetsViewModel in the
     * default branch.
     */
    public final Object subject;
    /**
     * Holder read through getValue. It carries the current filter text in variant 0,
     * PetDetailsUiState in 2, BreederFormState in 3 and MyPetsUiState in the default branch, and
     * the cached handlers and list content capture it.
     */
    public final Y_2 state;
    /**
     * Action target for each variant: the selection callback in 0, a RefreshScreenModel in 1, and
     * a P5.c_2 callback in 2, 3 and the default branch.
     */
    public final Object callback;
    /**
     * Second dependency for each variant: the expanded holder in 0, another holder in 1, the
     * screen's view model in 2 and 3, and the empty-state action in the default branch.
     */
    public final Object extra;

    /**
     * Constructor for callers that pass extra as a Y_2 holder. It assigns the same five fields as
     * the other constructor; only the parameter order and declared types differ.
     */
    public PetScreenLambda(Object subject, Y_2 state, Object callback, Y_2 extra, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Constructor that takes subject before extra and a P5.c_2 callback. The stored fields are the
     * same, so either form can feed any branch if the runtime types match the casts in e.
     */
    public PetScreenLambda(Object subject, Object extra, Y_2 state, P5.c_2 callback, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.extra = extra;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Entry point. object is the receiver scope or the padding, object2 is the composer, and
     * object3 is the change flags as a Number; every branch returns the shared unit value.
     */
    @Override
    public final Object e(Object object, Object object2, Object object3) {
        // Fallback URL text for variant 3. It is replaced only when a donation URL is found;
        // otherwise it keeps this initial value and goes to the t0 check.
        String rawUrl = "";
        a0.n_2 modifier = a0.n_2.a;
        C5.B_2 unit = C5.B_2.a;
        Object extra = this.extra;
        // Marker compared with the results of composer.K(). When K() returns it, nothing is stored
        // in that slot yet, so a new object is created and saved with f0.
        O.S_2 emptyMarker = O.l_2.a;
        Y_2 state = this.state;
        Object callback = this.callback;
        Object subject = this.subject;
        switch (this.variant) {
            case 0: {
                u.w_2 menuScope = (u.w_2) object;
                O.p_2 composer = (O.p_2) object2;
                int changed = ((Number) object3).intValue();
                Q5.k_2.f("$this$ExposedDropdownMenu", menuScope);
                // Skip check: when the flags masked with 0x11 equal 16 and composer.B() is true,
                // P() is called and nothing is emitted. For example, changed = 16 gives 16 and can
                // skip, while changed = 17 gives 17 and renders.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    String currentValue = (String) state.getValue();
                    a0.q_2 fieldModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 12, 4);
                    composer.V(1506452782);
                    // The setter compares no inputs, so it is created once and reused on each
                    // recomposition, and the text field keeps the same change handler.
                    Object it = composer.K();
                    if (it == emptyMarker) {
                        it = new StateSetter(state, 0);
                        composer.f0(it);
                    }
                    P5.c_2 onFilterChange = (P5.c_2) it;
                    composer.p(false);
                    // Text field bound to the current filter text. Typing goes through the
                    // StateSetter into state, which recomposes this branch with the new value.
                    J2_2.a(currentValue, onFilterChange, fieldModifier, false, false, null, null, DropdownLambdaHolder.fieldLabelLambda, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 12583344, 12582912, 0, 8257400);
                    List menuItems = (List) subject;
                    // With no options, a single placeholder item is shown. Its click runs a
                    // SimpleAction with tag 21, which is built once.
                    if (menuItems.isEmpty()) {
                        composer.V(-544256316);
                        W.a_2 emptyItemText = DropdownLambdaHolder.trailingIconLambda;
                        composer.V(1506476700);
                        Object rememberedValue = composer.K();
                        if (rememberedValue == emptyMarker) {
                            rememberedValue = new SimpleAction(21);
                            composer.f0(rememberedValue);
                        }
                        P5.a_2 onEmptyClick = (P5.a_2) rememberedValue;
                        composer.p(false);
                        K.q_2.b(emptyItemText, onEmptyClick, null, null, null, false, null, null, null, composer, 196662, 476);
                        composer.p(false);
                    } else {
                        composer.V(-543772995);
                        // One menu item per option. The click handler is rebuilt only when the
                        // selection callback or the option string differs from the last pass;
                        // otherwise the stored DropdownAction is reused.
                        for (String option : (List<String>) menuItems) {
                            W.a_2 itemText = W.f_2.b(1393243648, new DropdownItemContent(option, 8), composer);
                            composer.V(-1555681919);
                            P5.c_2 onSelect = (P5.c_2) callback;
                            boolean changedInputs = composer.f(onSelect) | composer.f(option);
                            Object rememberedValue2 = composer.K();
                            if (changedInputs || rememberedValue2 == emptyMarker) {
                                Y_2 expanded = (Y_2) extra;
                                // The action captures the selection callback, the chosen option,
                                // the expanded holder and the filter state, so a click can report
                                // the option and reach both holders.
                                rememberedValue2 = new DropdownAction(onSelect, option, expanded, state);
                                composer.f0(rememberedValue2);
                            }
                            P5.a_2 onItemClick = (P5.a_2) rememberedValue2;
                            composer.p(false);
                            K.q_2.b(itemText, onItemClick, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                        // Closes the group opened before the loop. Every V call in this method is
                        // matched by a p(false) call on each path through its branch.
                        composer.p(false);
                    }
                }
                return unit;
            }
            case 1: {
                u.s_2 refreshScope = (u.s_2) object;
                O.p_2 composer = (O.p_2) object2;
                int changed = ((Number) object3).intValue();
                Q5.k_2.f("$this$AppPullToRefresh", refreshScope);
                // Same skip rule as variant 0: flags equal to 16 under mask 0x11, with
                // composer.B() true, skip the list entirely.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    float screenPadding = ThemeDimens.screenPadding;
                    // Padding of screenPadding on all four sides, with itemSpacing between the
                    // items.
                    e0_2 contentPadding = new e0_2(screenPadding, screenPadding, screenPadding, screenPadding);
                    u.d_2 top = u.m_2.a;
                    u.j_2 spacing = u.m_2.g(ThemeDimens.itemSpacing);
                    composer.V(608901907);
                    boolean stateChanged = composer.f(state);
                    RefreshScreenModel screenModel = (RefreshScreenModel) callback;
                    // The list content is rebuilt when the state holder or the screen model
                    // changes. The second holder is captured but not compared, so a change to it
                    // alone keeps the stored content.
                    boolean changedInputs = stateChanged | composer.h(screenModel);
                    Object rememberedValue = composer.K();
                    if (changedInputs || rememberedValue == emptyMarker) {
                        Y_2 secondState = (Y_2) extra;
                        // QuizScreenTask with tag 3 builds the rows from state, the screen model
                        // and the second holder.
                        rememberedValue = new QuizScreenTask(state, screenModel, secondState, 3);
                        composer.f0(rememberedValue);
                    }
                    P5.c_2 listContent = (P5.c_2) rememberedValue;
                    composer.p(false);
                    // subject is passed straight through as the second argument of Y5.k_2.d. The
                    // fourth argument is true here, but false in variant 3 and the default branch.
                    Y5.k_2.d(fillMaxSize, (v.v_2) subject, contentPadding, true, spacing, null, null, false, listContent, composer, 3078, 224);
                }
                return unit;
            }
            case 2: {
                d0_2 padding = (d0_2) object;
                O.p_2 composer = (O.p_2) object2;
                int changed = ((Number) object3).intValue();
                Q5.k_2.f("padding", padding);
                // Skip check that also looks at the padding. When the flag bits under mask 6 are
                // unset, 4 is added if composer.f(padding) is true and 2 if not; the result under
                // mask 0x13 must then equal 18. With changed = 16 and f false the value is 18, so
                // the body can be skipped. With f true the value is 20, which masks to 16, so the
                // body renders.
                if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
                    composer.P();
                } else {
                    // The error is read once here, but the later checks call state.getValue()
                    // again, so each check sees the holder's value at that moment.
                    ApiError error = ((PetDetailsUiState) state.getValue()).error;
                    // Order of the checks: loading with no pet shows the loading view, an error
                    // with no pet shows the error view, no pet at all draws nothing, and otherwise
                    // the details render. So loading while a pet is already present keeps the
                    // details on screen.
                    if (((PetDetailsUiState) state.getValue()).loading && ((PetDetailsUiState) state.getValue()).pet == null) {
                        composer.V(1500300215);
                        ComparableUtils.LoadingState(0, 0, composer, androidx.compose.foundation.layout.a_2.i(modifier, padding));
                        composer.p(false);
                    } else {
                        PetDetailsViewModel viewModel = (PetDetailsViewModel) extra;
                        Context context = (Context) subject;
                        if (error != null && ((PetDetailsUiState) state.getValue()).pet == null) {
                            composer.V(1500303365);
                            // The message comes from mapping the ApiError with the screen's
                            // Context. The retry handler is bound to the view model's retry method
                            // and is cached until the view model instance changes.
                            String message = ApiErrorMapper.toMessage(error, context);
                            composer.V(1500306272);
                            boolean viewModelChanged = composer.h(viewModel);
                            Object cachedValue2 = composer.K();
                            if (viewModelChanged || cachedValue2 == emptyMarker) {
                                // Handler that wraps PetDetailsViewModel.retry. The last integer
                                // is different for each method bound in this class: 3 here, 4 for
                                // like, 5 for dislike and 6 for open chat.
                                cachedValue2 = new PetActionHandler(0, viewModel, PetDetailsViewModel.class, "retry", "retry()V", 0, 3);
                                composer.f0(cachedValue2);
                            }
                            Q5.i_2 retryMethod = (Q5.i_2) cachedValue2;
                            composer.p(false);
                            ComparableUtils.ErrorState(message, (P5.a_2) retryMethod, androidx.compose.foundation.layout.a_2.i(modifier, padding), composer, 0, 0);
                            composer.p(false);
                        } else {
                            composer.V(-734935704);
                            PetDto dto = ((PetDetailsUiState) state.getValue()).pet;
                            // No loading, no error and still no pet: the group is closed and
                            // nothing is drawn.
                            if (dto == null) {
                                composer.p(false);
                            } else {
                                // The outer column fills the space inside the padding and takes
                                // the scroll modifier built from j4.a_2.N(composer).
                                a0.q_2 scrollModifier = j4.a_2.W(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, padding), j4.a_2.N(composer));
                                u.f_2 arrangement = u.m_2.c;
                                a0.g_2 align = a0.b_2.C;
                                u.v_2 columnMeasure = u.u_2.a(arrangement, align, composer, 0);
                                int localCount = composer.P_3;
                                j0_2 props = composer.m();
                                a0.q_2 rememberedModifier = a0.a_2.d(composer, scrollModifier);
                                z0.k_2.p.getClass();
                                z0.i_2 nodeFactory = z0.j_2.b;
                                // Node setup runs in this order: Z, then l(nodeFactory) if O_3 is
                                // set or i0 if not, then the measure policy, local map, composite
                                // key and modifier. The matching p(true) calls come after the
                                // reaction buttons.
                                composer.Z();
                                if (composer.O_3) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.i0();
                                }
                                z0.h_2 setMeasurePolicy = z0.j_2.f;
                                O.d_2.U(composer, setMeasurePolicy, columnMeasure);
                                z0.h_2 setLocalMap = z0.j_2.e;
                                O.d_2.U(composer, setLocalMap, props);
                                z0.h_2 setCompositeKey = z0.j_2.g;
                                T0_2 detailsState;
                                // The composite key is written when O_3 is set or when the stored
                                // value differs from localCount. detailsState points to state on
                                // both paths and is read again later for the action mode.
                                if (!composer.O_3) {
                                    Object currentKey = composer.K();
                                    detailsState = state;
                                    if (!Q5.k_2.a(currentKey, localCount)) {
                                        n.a_2.n(localCount, composer, localCount, setCompositeKey);
                                    }
                                } else {
                                    detailsState = state;
                                    n.a_2.n(localCount, composer, localCount, setCompositeKey);
                                }
                                z0.h_2 setModifier = z0.j_2.d;
                                O.d_2.U(composer, setModifier, rememberedModifier);
                                // The header sits above the padded inner column, so it spans the
                                // full width while the text below is inset by screenPadding.
                                ComparableUtils.PetHeader(dto, composer, 0);
                                float screenPadding = ThemeDimens.screenPadding;
                                a0.q_2 innerPadding = androidx.compose.foundation.layout.a_2.j(modifier, screenPadding);
                                // The inner column repeats the same node setup with its own
                                // measure policy, local map and padded modifier.
                                u.v_2 measurePolicy2 = u.u_2.a(arrangement, align, composer, 0);
                                int localCount2 = composer.P_3;
                                j0_2 localMap = composer.m();
                                a0.q_2 rememberedModifier2 = a0.a_2.d(composer, innerPadding);
                                composer.Z();
                                if (composer.O_3) {
                                    composer.l(nodeFactory);
                                } else {
                                    composer.i0();
                                }
                                O.d_2.U(composer, setMeasurePolicy, measurePolicy2);
                                O.d_2.U(composer, setLocalMap, localMap);
                                if (composer.O_3 || !Q5.k_2.a(composer.K(), localCount2)) {
                                    n.a_2.n(localCount2, composer, localCount2, setCompositeKey);
                                }
                                O.d_2.U(composer, setModifier, rememberedModifier2);
                                final String name = dto.getName();
                                U0_2 localTypography = o4_2.a;
                                g4_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) composer.k(localTypography)).e, composer, 0, 0, 65534);
                                final float textSpacing = ThemeDimens.textSpacing;
                                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, textSpacing));
                                // Parts of the subtitle: the formatted age, the sex label and the
                                // formatted price.
                                final String formatAge = AppHelpers.formatAge(context, dto);
                                final String sex = dto.getSex();
                                String lowerCase;
                                if (sex != null) {
                                    // Lowercased with Locale.ROOT so the match does not depend on
                                    // the device locale. A null sex leaves the label null.
                                    lowerCase = sex.toLowerCase(Locale.ROOT);
                                    Q5.k_2.e("toLowerCase(...)", lowerCase);
                                } else {
                                    lowerCase = null;
                                }
                                String string = null;
                                if (lowerCase != null) {
                                    // Exact string match: "male" and "m" map to one resource
                                    // string, "female" and "f" to another, and any other value,
                                    // such as "unknown", leaves string null. Each hash case is
                                    // confirmed with equals, so a different string with the same
                                    // hash does not match.
                                    switch (lowerCase.hashCode()) {
                                        case 3343885: {
                                            if (lowerCase.equals("male")) {
                                                string = context.getString(2131690028);
                                                break;
                                            }
                                            break;
                                        }
                                        case 109: {
                                            if (lowerCase.equals("m")) {
                                                string = context.getString(2131690028);
                                                break;
                                            }
                                            break;
                                        }
                                        case 102: {
                                            if (lowerCase.equals("f")) {
                                                string = context.getString(2131690027);
                                                break;
                                            }
                                            break;
                                        }
                                        case -1278174388: {
                                            if (lowerCase.equals("female")) {
                                                string = context.getString(2131690027);
                                                break;
                                            }
                                            break;
                                        }
                                    }
                                }
                                final String formatPetPrice = AppHelpers.formatPetPrice(context, dto);
                                // Age, sex label and price, in this fixed order, go through
                                // D5.k_2.M0 and are joined with " · " into one subtitle drawn in
                                // the subtitleText colour.
                                final String[] elements = { formatAge, string, formatPetPrice };
                                final String c0 = D5.l_2.C0(D5.k_2.M0(elements), " · ", null, null, null, 62);
                                final I0.J_2 j = ((n4_2) composer.k(localTypography)).j;
                                g4_2.b(c0, null, ThemeColors.subtitleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j, composer, 0, 0, 65530);
                                String breed = dto.getBreed();
                                // A breed that is null or fails the t0 check counts as absent,
                                // which skips both the spacer and the breed line.
                                if (breed == null || Y5.j_2.t0(breed)) {
                                    breed = null;
                                }
                                composer.V(-1144488360);
                                if (breed != null) {
                                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, textSpacing));
                                    // The breed line is a formatted resource string with the breed
                                    // as its only argument.
                                    g4_2.b(r0.c_2.X(2131689849, new Object[] { breed }, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) composer.k(localTypography)).k, composer, 0, 0, 65534);
                                }
                                composer.p(false);
                                // The short and full descriptions each get a labelled TextSection,
                                // in that order.
                                ComparableUtils.TextSection(r0.c_2.W(2131689896, composer), dto.getShortDescription(), composer, 0);
                                ComparableUtils.TextSection(r0.c_2.W(2131689883, composer), dto.getFullDescription(), composer, 0);
                                PetShelterDto shelter = dto.getShelter();
                                composer.V(-1144468013);
                                // The shelter block (heading, name line and open button) appears
                                // only when the pet carries a shelter object.
                                if (shelter != null) {
                                    g4_2.b(O.e0_2.i(modifier, screenPadding, composer, 2131689891, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) composer.k(localTypography)).h, composer, 0, 0, 65534);
                                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, textSpacing));
                                    StringBuilder builder = new StringBuilder();
                                    String shelterName = shelter.getName();
                                    // A null shelter name adds nothing, but the " · " separator
                                    // and the verified label are still appended when the verified
                                    // check passes, so the line can start with the separator.
                                    builder.append(shelterName == null ? "" : shelterName);
                                    if (Q5.k_2.a(shelter.getVerified(), Boolean.TRUE)) {
                                        builder.append(" · ");
                                        builder.append(context.getString(2131689818));
                                    }
                                    String shelterLine = builder.toString();
                                    Q5.k_2.e("toString(...)", shelterLine);
                                    g4_2.b(shelterLine, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) composer.k(localTypography)).j, composer, 0, 0, 65534);
                                    // Shelter id resolution: the pet's own shelterId is used
                                    // unless it is null or fails the t0 check, and then
                                    // shelter.getId() is used instead. For example, a null
                                    // shelterId yields the shelter's id.
                                    String shelterId = dto.getShelterId();
                                    if (shelterId != null) {
                                        if (Y5.j_2.t0(shelterId)) {
                                            shelterId = null;
                                        }
                                        shelterId = shelterId == null ? shelter.getId() : shelterId;
                                    } else {
                                        shelterId = shelter.getId();
                                    }
                                    String openShelterLabel = r0.c_2.W(2131689890, composer);
                                    composer.V(-649487383);
                                    P5.c_2 onShelterClick = (P5.c_2) callback;
                                    // The open-shelter handler is rebuilt when the callback or the
                                    // resolved id changes, so a click passes the id from the
                                    // latest pass to the callback.
                                    boolean changedInputs = composer.f(onShelterClick) | composer.f(shelterId);
                                    Object cachedValue4 = composer.K();
                                    if (changedInputs || cachedValue4 == emptyMarker) {
                                        cachedValue4 = new PassStringAction(1, shelterId, onShelterClick);
                                        composer.f0(cachedValue4);
                                    }
                                    P5.a_2 onOpenShelter = (P5.a_2) cachedValue4;
                                    composer.p(false);
                                    UiHelpers.LabeledActionButtonEnabled(openShelterLabel, onOpenShelter, null, false, composer, 0, 12);
                                }
                                composer.p(false);
                                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, ThemeDimens.sectionSpacing));
                                // The action mode comes from detailsState, the same holder as
                                // state, and is passed to ReactionButtons along with three
                                // handlers.
                                PetActionMode actionMode = ((PetDetailsUiState) detailsState.getValue()).actionMode();
                                composer.V(-1144421635);
                                // The like, dislike and open-chat handlers each wrap one
                                // PetDetailsViewModel method and are each cached until the view
                                // model instance changes.
                                boolean likeChanged = composer.h(viewModel);
                                Object cachedValue5 = composer.K();
                                if (likeChanged || cachedValue5 == emptyMarker) {
                                    cachedValue5 = new PetActionHandler(0, viewModel, PetDetailsViewModel.class, "like", "like()V", 0, 4);
                                    composer.f0(cachedValue5);
                                }
                                Q5.i_2 likeMethod = (Q5.i_2) cachedValue5;
                                composer.p(false);
                                final P5.a_2 onLike = (P5.a_2) likeMethod;
                                composer.V(-1144419808);
                                boolean dislikeChanged = composer.h(viewModel);
                                Object cachedValue6 = composer.K();
                                if (dislikeChanged || cachedValue6 == emptyMarker) {
                                    cachedValue6 = new PetActionHandler(0, viewModel, PetDetailsViewModel.class, "dislike", "dislike()V", 0, 5);
                                    composer.f0(cachedValue6);
                                }
                                Q5.i_2 dislikeMethod = (Q5.i_2) cachedValue6;
                                composer.p(false);
                                final P5.a_2 onDislike = (P5.a_2) dislikeMethod;
                                composer.V(-1144417846);
                                boolean chatChanged = composer.h(viewModel);
                                Object cachedValue7 = composer.K();
                                if (chatChanged || cachedValue7 == emptyMarker) {
                                    cachedValue7 = new PetActionHandler(0, viewModel, PetDetailsViewModel.class, "openChatFromState", "openChatFromState()V", 0, 6);
                                    composer.f0(cachedValue7);
                                }
                                Q5.i_2 openChatMethod = (Q5.i_2) cachedValue7;
                                composer.p(false);
                                UiHelpers.ReactionButtons(actionMode, onLike, onDislike, (P5.a_2) openChatMethod, null, composer, 0);
                                // The two p(true) calls close the inner and outer columns opened
                                // by the two Z calls, and then p(false) closes the group opened
                                // before the pet was read.
                                composer.p(true);
                                composer.p(true);
                                composer.p(false);
                            }
                        }
                    }
                }
                return unit;
            }
            case 3: {
                d0_2 padding = (d0_2) object;
                O.p_2 composer = (O.p_2) object2;
                int changed = ((Number) object3).intValue();
                Q5.k_2.f("padding", padding);
                if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
                    composer.P();
                } else if (((BreederFormState) state.getValue()).loading && ((BreederFormState) state.getValue()).shelter == null) {
                    composer.V(1432993869);
                    ComparableUtils.LoadingState(0, 0, composer, androidx.compose.foundation.layout.a_2.i(modifier, padding));
                    composer.p(false);
                } else {
                    ApiError error = ((BreederFormState) state.getValue()).error;
                    Context context = (Context) subject;
                    // The error view appears only when no shelter has loaded. error2 is read again
                    // from state and passed through Q5.k_2.c before it is mapped to a message.
                    if (error != null && ((BreederFormState) state.getValue()).shelter == null) {
                        composer.V(1432997215);
                        ApiError error2 = ((BreederFormState) state.getValue()).error;
                        Q5.k_2.c(error2);
                        String message = ApiErrorMapper.toMessage(error2, context);
                        composer.V(1433000246);
                        BreederViewModel viewModel = (BreederViewModel) extra;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object cachedValue2 = composer.K();
                        if (viewModelChanged || cachedValue2 == emptyMarker) {
                            // Retry is bound to BreederViewModel.retry with tag 16 and cached
                            // until the view model instance changes.
                            cachedValue2 = new PetActionHandler(0, viewModel, BreederViewModel.class, "retry", "retry()V", 0, 16);
                            composer.f0(cachedValue2);
                        }
                        Q5.i_2 retryMethod = (Q5.i_2) cachedValue2;
                        composer.p(false);
                        ComparableUtils.ErrorState(message, (P5.a_2) retryMethod, androidx.compose.foundation.layout.a_2.i(modifier, padding), composer, 0, 0);
                        composer.p(false);
                    } else {
                        composer.V(1473710016);
                        ShelterDto shelter = ((BreederFormState) state.getValue()).shelter;
                        if (shelter == null) {
                            composer.p(false);
                        } else {
                            // Donation URL choice: the donation record's URL is used unless the
                            // record is null, the URL is null, or the URL fails the t0 check. In
                            // those cases the shelter's own URL is used.
                            ShelterDonationDto donation = ((BreederFormState) state.getValue()).donation;
                            String donationUrl;
                            if (donation != null) {
                                donationUrl = donation.getDonationUrl();
                                if (donationUrl != null) {
                                    if (Y5.j_2.t0(donationUrl)) {
                                        donationUrl = null;
                                    }
                                    if (donationUrl == null) {
                                        donationUrl = shelter.getDonationUrl();
                                    }
                                } else {
                                    donationUrl = shelter.getDonationUrl();
                                }
                            } else {
                                donationUrl = shelter.getDonationUrl();
                            }
                            String trimmedUrl;
                            if (donationUrl != null) {
                                // The chosen URL goes through Y5.j_2.P0 before it replaces rawUrl.
                                // A null URL leaves rawUrl at its initial value.
                                trimmedUrl = Y5.j_2.P0(donationUrl).toString();
                            } else {
                                trimmedUrl = null;
                            }
                            if (trimmedUrl != null) {
                                rawUrl = trimmedUrl;
                            }
                            String validUrl;
                            // Only a value that does not pass the t0 check is parsed; any other
                            // value makes validUrl null.
                            if (!Y5.j_2.t0(rawUrl)) {
                                // Assume https when no scheme is given.
                                String withScheme = !Y5.q_2.g0(rawUrl, "http://", true) && !Y5.q_2.g0(rawUrl, "https://", true)
                                        ? "https://".concat(rawUrl) : rawUrl;
                                // The URI constructor throws URISyntaxException on malformed text,
                                // which is caught and gives null. A parse with no host, or with a
                                // host that fails the t0 check, also gives null. Only a URL with a
                                // usable host is kept, as uri.toString().
                                try {
                                    URI uri = new URI(withScheme);
                                    String host = uri.getHost();
                                    if (host != null && !Y5.j_2.t0(host)) {
                                        validUrl = uri.toString();
                                    } else {
                                        validUrl = null;
                                    }
                                } catch (Exception ex) {
                                    validUrl = null;
                                }
                            } else {
                                validUrl = null;
                            }
                            ShelterDonationDto donation2 = ((BreederFormState) state.getValue()).donation;
                            String donationNote;
                            // The labeled block lets a usable donation note exit early. Otherwise
                            // the shelter's note is used, and it also becomes null when absent or
                            // failing the t0 check. For example, a null donation note and a
                            // present shelter note give the shelter note.
                            noteLookup: {
                                if (donation2 != null) {
                                    donationNote = donation2.getDonationNote();
                                    if (donationNote != null) {
                                        if (Y5.j_2.t0(donationNote)) {
                                            donationNote = null;
                                        }
                                        if (donationNote != null) {
                                            break noteLookup;
                                        }
                                    }
                                }
                                donationNote = shelter.getDonationNote();
                                if (donationNote == null || Y5.j_2.t0(donationNote)) {
                                    donationNote = null;
                                }
                            }
                            // The list fills the area inside the padding, with screenPadding on
                            // each side and between items.
                            a0.q_2 listModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, padding);
                            float screenPadding = ThemeDimens.screenPadding;
                            e0_2 contentPadding = new e0_2(screenPadding, screenPadding, screenPadding, screenPadding);
                            u.j_2 spacing = u.m_2.g(screenPadding);
                            composer.V(1433036241);
                            boolean shelterChanged = composer.h(shelter);
                            // The content is rebuilt when any captured input changes: the context,
                            // the shelter, the resolved URL, the note, the state holder or the
                            // callback.
                            boolean changedInputs = composer.h(context) | shelterChanged | composer.f(validUrl) | composer.f(donationNote) | composer.f(state)
                                    | composer.f((P5.c_2) callback);
                            Object cachedValue6 = composer.K();
                            if (changedInputs || cachedValue6 == emptyMarker) {
                                P5.c_2 onAction = (P5.c_2) callback;
                                Context context1 = (Context) subject;
                                Y_2 currentState = this.state;
                                // ShelterDetailsContent builds the list rows from the shelter, the
                                // resolved URL and note, the context, the state holder and the
                                // action callback.
                                cachedValue6 = new ShelterDetailsContent(shelter, validUrl, donationNote, context1, currentState, onAction);
                                composer.f0(cachedValue6);
                            }
                            P5.c_2 listContent = (P5.c_2) cachedValue6;
                            composer.p(false);
                            Y5.k_2.d(listModifier, null, contentPadding, false, spacing, null, null, false, listContent, composer, 0, 234);
                            composer.p(false);
                        }
                    }
                }
                return unit;
            }
            default: {
                d0_2 padding = (d0_2) object;
                O.p_2 composer = (O.p_2) object2;
                int changed = ((Number) object3).intValue();
                Q5.k_2.f("padding", padding);
                // Same padding-aware skip rule as the details branch.
                if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
                    composer.P();
                } else {
                    ApiError error = ((MyPetsUiState) state.getValue()).error;
                    // The loading view appears only while loading, with no pets and the
                    // placeholder flag off. After this check, the placeholder flag comes before
                    // the error, empty and list cases. For example, loading true, no pets and
                    // showPlaceholder true give the placeholder.
                    if (((MyPetsUiState) state.getValue()).loading && ((MyPetsUiState) state.getValue()).pets.isEmpty()
                            && !((MyPetsUiState) state.getValue()).showPlaceholder) {
                        composer.V(1636248490);
                        ComparableUtils.LoadingState(0, 0, composer, androidx.compose.foundation.layout.a_2.i(modifier, padding));
                        composer.p(false);
                    } else if (((MyPetsUiState) state.getValue()).showPlaceholder) {
                        composer.V(1636251098);
                        x.v_2.b(androidx.compose.foundation.layout.a_2.i(modifier, padding), composer, 0);
                        composer.p(false);
                    } else {
                        MyPetsViewModel viewModel = (MyPetsViewModel) subject;
                        if (error != null && ((MyPetsUiState) state.getValue()).pets.isEmpty()) {
                            composer.V(1636254854);
                            // This branch gets its message through toMessageRes and a resource
                            // lookup, while the details branches pass the Context to toMessage.
                            String message = r0.c_2.W(ApiErrorMapper.toMessageRes(error), composer);
                            composer.V(1636258195);
                            boolean viewModelChanged = composer.h(viewModel);
                            Object cachedValue2 = composer.K();
                            if (viewModelChanged || cachedValue2 == emptyMarker) {
                                // Retry is bound to MyPetsViewModel.retry with tag 23.
                                cachedValue2 = new PetActionHandler(0, viewModel, MyPetsViewModel.class, "retry", "retry()V", 0, 23);
                                composer.f0(cachedValue2);
                            }
                            Q5.i_2 retryMethod = (Q5.i_2) cachedValue2;
                            composer.p(false);
                            ComparableUtils.ErrorState(message, (P5.a_2) retryMethod, androidx.compose.foundation.layout.a_2.i(modifier, padding), composer, 0, 0);
                            composer.p(false);
                        } else if (((MyPetsUiState) state.getValue()).pets.isEmpty()) {
                            composer.V(1636262339);
                            ComparableUtils.EmptyState(r0.c_2.W(2131689802, composer), androidx.compose.foundation.layout.a_2.i(modifier, padding),
                                    r0.c_2.W(2131689882, composer), (P5.a_2) extra, null, null, null, null, composer, 0, 240);
                            composer.p(false);
                        } else {
                            composer.V(1636271707);
                            a0.q_2 listModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, padding);
                            float screenPadding = ThemeDimens.screenPadding;
                            e0_2 contentPadding = new e0_2(screenPadding, screenPadding, screenPadding, screenPadding);
                            u.d_2 top = u.m_2.a;
                            u.j_2 spacedBy = u.m_2.g(ThemeDimens.itemSpacing);
                            composer.V(1636280201);
                            boolean stateChanged = composer.f(state);
                            P5.c_2 onPetClick = (P5.c_2) callback;
                            // The row content is rebuilt when the state holder, the pet click
                            // callback or the view model changes.
                            boolean changedInputs = stateChanged | composer.f(onPetClick) | composer.h(viewModel);
                            Object cachedValue6 = composer.K();
                            if (changedInputs || cachedValue6 == emptyMarker) {
                                // QuizScreenTask with tag 6 builds the pet rows from state, the
                                // click callback and the view model.
                                cachedValue6 = new QuizScreenTask(state, onPetClick, viewModel, 6);
                                composer.f0(cachedValue6);
                            }
                            P5.c_2 listContent = (P5.c_2) cachedValue6;
                            composer.p(false);
                            Y5.k_2.d(listModifier, null, contentPadding, false, spacedBy, null, null, false, listContent, composer, 0, 234);
                            composer.p(false);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
