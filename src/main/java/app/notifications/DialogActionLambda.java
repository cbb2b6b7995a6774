/*
 * Supplies seven small pieces of UI, chosen by kind, from a single target object. Kinds 0, 2, 5
 * and the default each wrap a close or cancel method of their view model in a cached method
 * reference and pass it with a fixed label. Kinds 1, 3 and 4 only produce text, from a MatchPrompt
 * name, a MainTab title resource or a Category. Every branch first applies the same skip test on
 * o1 and B() and returns C5.B_2.a.
 */
package app.notifications;

import K.J1_2;
import K.g4_2;

import O.e0_2;

import app.flow2.FlowComposables;
import app.flow2.ViewModelActionReference;
import app.main.MainTab;
import app.meltara.Category;
import app.feed.MatchPrompt;
import app.feed.PetDetailsViewModel;
import app.pets.form.PetFormComposables;
import app.pets.screens.PetFormViewModel;
import app.profile.SettingsViewModel;
import app.shelter.ui.ShelterComposables;
import app.model.BreederViewModel;
import app.ui.bridge.ActionReference;

import kotlin.NoWhenBranchMatchedException;

/**
 * Each instance holds one kind and one target and draws only that kind's content every time i
 * runs.
 */
public final class DialogActionLambda implements P5.e_2 {
    /**
     * Values 0 to 5 have their own case; any other value, negative ones included, falls to the
     * PetFormViewModel branch.
     */
    public final int kind;
    /**
     * Must match the kind: SettingsViewModel for 0, MatchPrompt for 1, PetDetailsViewModel for 2,
     * MainTab for 3, Category for 4, BreederViewModel for 5 and PetFormViewModel otherwise, or the
     * cast in that branch throws ClassCastException.
     */
    public final Object target;

    public DialogActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object i(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    O.p_2 composer = (O.p_2) o;
                    // Masking keeps only the low two bits, so 2, 6 and 10 all give 2 and can skip
                    // when B() is true, while 0, 1 and 3 never skip.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        composer.V(-1789871032);
                        SettingsViewModel viewModel = (SettingsViewModel) this.target;
                        boolean changed = composer.h(viewModel);
                        Object action = composer.K();
                        // The reference to closeDeleteConfirm is rebuilt only when h(viewModel) is
                        // true or K returned the O.l_2.a marker; otherwise K's object is used as
                        // the action.
                        if (changed || action == O.l_2.a) {
                            ActionReference reference = new ActionReference(0, viewModel, SettingsViewModel.class,
                                    "closeDeleteConfirm", "closeDeleteConfirm()V", 0, 13);
                            composer.f0(reference);
                            action = reference;
                        }
                        Q5.i_2 function = (Q5.i_2) action;
                        composer.p(false);
                        // The third argument is the constant false here, unlike the !loading
                        // passed with the delete label, so this action does not depend on the
                        // settings state.
                        J1_2.j((P5.a_2) function, null, false, null, null, null, null, null, null,
                                DeleteAccountComposables.cancelButtonLabel, composer, 805306368, 510);
                    }
                    return C5.B_2.a;
                }
            case 1:
                {
                    O.p_2 composer = (O.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // The prompt's name is passed as the single format argument of the
                        // resource string looked up by X.
                        g4_2.b(r0.c_2.X(2131689797, new Object[]{((MatchPrompt) this.target).name}, composer), null,
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                131070);
                    }
                    return C5.B_2.a;
                }
            case 2:
                {
                    O.p_2 composer = (O.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        composer.V(1500448742);
                        PetDetailsViewModel viewModel = (PetDetailsViewModel) this.target;
                        boolean changed = composer.h(viewModel);
                        Object action = composer.K();
                        // Same caching as kind 0, with PetDetailsViewModel.closeReport as the
                        // wrapped method.
                        if (changed || action == O.l_2.a) {
                            ViewModelActionReference reference = new ViewModelActionReference(0, viewModel,
                                    PetDetailsViewModel.class, "closeReport", "closeReport()V", 0, 9);
                            composer.f0(reference);
                            action = reference;
                        }
                        Q5.i_2 function = (Q5.i_2) action;
                        composer.p(false);
                        J1_2.j((P5.a_2) function, null, false, null, null, null, null, null, null,
                                FlowComposables.closeReportButtonLabel, composer, 805306368, 510);
                    }
                    return C5.B_2.a;
                }
            case 3:
                {
                    O.p_2 composer = (O.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // titleRes is used directly as the resource id, so the tab alone decides
                        // the text.
                        g4_2.b(r0.c_2.W(((MainTab) this.target).titleRes, composer), null, 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return C5.B_2.a;
                }
            case 4:
                {
                    O.p_2 composer = (O.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // Ordinals 0, 1 and 2 each map to their own resource and group key; for
                        // example, ordinal 1 takes the inner else branch and reads 2131689825
                        // under key 1806899620.
                        int ordinal = ((Category) this.target).ordinal();
                        String label;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // Any ordinal past 2 still runs the V and p(false) pair before
                                    // throwing NoWhenBranchMatchedException.
                                    composer.V(1806893873);
                                    composer.p(false);
                                    throw new NoWhenBranchMatchedException();
                                }
                                label = e0_2.h(composer, 1806903108, 2131689827, composer, false);
                            } else {
                                label = e0_2.h(composer, 1806899620, 2131689825, composer, false);
                            }
                        } else {
                            label = e0_2.h(composer, 1806896035, 2131689826, composer, false);
                        }
                        // The chosen label is shown with the same trailing arguments as the other
                        // text branches.
                        g4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return C5.B_2.a;
                }
            case 5:
                {
                    O.p_2 composer = (O.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        composer.V(1433313340);
                        BreederViewModel viewModel = (BreederViewModel) this.target;
                        boolean changed = composer.h(viewModel);
                        Object action = composer.K();
                        // Like kind 2 but on BreederViewModel, with the ShelterComposables label.
                        if (changed || action == O.l_2.a) {
                            ViewModelActionReference reference = new ViewModelActionReference(0, viewModel,
                                    BreederViewModel.class, "closeReport", "closeReport()V", 0, 19);
                            composer.f0(reference);
                            action = reference;
                        }
                        Q5.i_2 function = (Q5.i_2) action;
                        composer.p(false);
                        J1_2.j((P5.a_2) function, null, false, null, null, null, null, null, null,
                                ShelterComposables.closeReportButtonLabel, composer, 805306368, 510);
                    }
                    return C5.B_2.a;
                }
            default:
                {
                    O.p_2 composer = (O.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        composer.V(-404611085);
                        PetFormViewModel viewModel = (PetFormViewModel) this.target;
                        boolean changed = composer.h(viewModel);
                        Object action = composer.K();
                        if (changed || action == O.l_2.a) {
                            // The default branch wraps PetFormViewModel.closeDeleteConfirm, so an
                            // unknown kind still needs a PetFormViewModel target.
                            ViewModelActionReference reference = new ViewModelActionReference(0, viewModel,
                                    PetFormViewModel.class, "closeDeleteConfirm", "closeDeleteConfirm()V", 0, 29);
                            composer.f0(reference);
                            action = reference;
                        }
                        Q5.i_2 function = (Q5.i_2) action;
                        composer.p(false);
                        // Paired with PetFormComposables.cancelDeleteButtonLabel and a constant
                        // false third argument, as in kinds 0, 2 and 5.
                        J1_2.j((P5.a_2) function, null, false, null, null, null, null, null, null,
                                PetFormComposables.cancelDeleteButtonLabel, composer, 805306368, 510);
                    }
                    return C5.B_2.a;
                }
        }
    }
}
