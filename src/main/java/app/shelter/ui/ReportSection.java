/*
 * Composable pieces of a report form, driven by a BreederViewModel and a state holder for its
 * BreederFormState. Id 0 draws the submit button, wired to the view model's submitReport. Any
 * other id draws the reason text field, whose edits reach the view model through a PetFieldUpdater
 * built for branch 0. Both pieces read the state from the holder on every pass, so the button's
 * enabled flag and the field's text follow the latest reason and isSubmitting values.
 */
package app.shelter.ui;

import C5.B_2;

import K.J1_2;
import K.J2_2;

import O.Y_2;
import O.p_2;

import a0.q_2;

import app.flow2.PetActionHandler;

import app.model.BreederFormState;
import app.model.BreederViewModel;

public final class ReportSection implements P5.e_2 {
    public final int $r8$classId;
    public final Y_2 $state$delegate$inlined;
    public final BreederViewModel $viewModel$inlined;

    public ReportSection(BreederViewModel breederViewModel, Y_2 state, int i10) {
        this.$r8$classId = i10;
        this.$viewModel$inlined = breederViewModel;
        this.$state$delegate$inlined = state;
    }

    @Override
    public final Object i(Object p02, Object p12) {
        switch ($r8$classId) {
            case 0:
                p_2 $composer = (p_2) p02;
                int $changed = ((Number) p12).intValue();
                if (($changed & 3) == 2 && $composer.B()) {
                    $composer.P();
                } else {
                    $composer.V(1433303965);
                    BreederViewModel breederViewModel = this.$viewModel$inlined;
                    // The handler is cached. A new PetActionHandler is made and stored with f0
                    // only when h reports a different view model or the cache still holds O.l_2.a.
                    boolean changed = $composer.h(breederViewModel);
                    Object it$iv$iv = $composer.K();
                    if (changed || it$iv$iv == O.l_2.a) {
                        it$iv$iv = new PetActionHandler(0, breederViewModel, BreederViewModel.class, "submitReport", "submitReport()V", 0, 18);
                        $composer.f0(it$iv$iv);
                    }
                    Q5.i_2 callbacks = (Q5.i_2) it$iv$iv;
                    $composer.p(false);
                    // Enabled only with a non-blank reason and while no submit is running
                    J1_2.j((P5.a_2) callbacks,
                            null,
                            !Y5.j_2.t0(((BreederFormState) this.$state$delegate$inlined.getValue()).reason) && !((BreederFormState) this.$state$delegate$inlined.getValue()).isSubmitting,
                            null, null,
                            null, null, null,
                            null,
                            ShelterComposables.submitButtonContent,
                            $composer, 805306368, 506);
                }
                return B_2.a;
            default:
                p_2 $composer2 = (p_2) p02;
                int $changed2 = ((Number) p12).intValue();
                if (($changed2 & 3) == 2 && $composer2.B()) {
                    $composer2.P();
                } else {
                    // The reason is read on each pass, so the field shows the text currently
                    // stored. Typing goes through the callback into the state, and the next pass
                    // reads the new text back.
                    String reason = ((BreederFormState) this.$state$delegate$inlined.getValue()).reason;
                    $composer2.V(1433293733);
                    BreederViewModel breederViewModel2 = this.$viewModel$inlined;
                    boolean changed2 = $composer2.h(breederViewModel2);
                    Object it$iv$iv2 = $composer2.K();
                    if (changed2 || it$iv$iv2 == O.l_2.a) {
                        // The final argument 0 sends edits to branch 0 of PetFieldUpdater.a, which
                        // writes the new text into BreederFormState through its retry loop. This
                        // instance is cached under the same rule as the submit handler.
                        it$iv$iv2 = new PetFieldUpdater(1, breederViewModel2, BreederViewModel.class, "onReportReasonChange", "onReportReasonChange(Ljava/lang/String;)V", 0, 0);
                        $composer2.f0(it$iv$iv2);
                    }
                    Q5.i_2 callbacks2 = (Q5.i_2) it$iv$iv2;
                    $composer2.p(false);
                    q_2 composeModifierFillMaxWidth = androidx.compose.foundation.layout.c_2.d(a0.n_2.a, 1.0f);
                    P5.c_2 changeCallback = (P5.c_2) callbacks2;
                    String str = reason;
                    int i12 = 0;
                    J2_2.a(str, changeCallback, composeModifierFillMaxWidth, false, false, null, ShelterComposables.reasonFieldLabel, null, null, null, null, null, null, false, null, null, null, false, i12, 3, null, null, null, $composer2, 1573248, 805306368, 0, 7864248);
                }
                return B_2.a;
        }
    }
}
