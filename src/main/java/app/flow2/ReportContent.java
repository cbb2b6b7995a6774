/*
 * Two composable lambdas for a pet report form, chosen by mode and sharing a view model and a
 * state that holds PetDetailsUiState. Mode 0 draws the submit button. Every other mode draws the
 * reason text field. Both modes read the same reasonState, so typing in the field changes whether
 * the button is enabled on the next composition. The method references handed to these widgets are
 * remembered in the composer and rebuilt only when a different view model instance arrives.
 */
package app.flow2;

import app.feed.PetDetailsUiState;
import app.feed.PetDetailsViewModel;
import app.forms.ViewModelFunctionAdapter;

import callbacks.ActionFunction;
import callbacks.ChangeCallback;
import callbacks.SuspendFunction2;

import core.Unit;

import interop.CallableReference;

import material.Buttons;
import material.TextFields;

import modifiers.ComposeModifier;
import modifiers.FillModifier;

import runtime.ComposeSingletons;
import runtime.Composer;
import runtime.MutableState;
import runtime.State;

import text.StringsKt;

public final class ReportContent implements SuspendFunction2 {
    public final int mode;
    public final PetDetailsViewModel reporter;
    public final MutableState reasonState;

    public ReportContent(PetDetailsViewModel reporter, MutableState reasonState, int mode) {
        this.mode = mode;
        this.reporter = reporter;
        this.reasonState = reasonState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj; 
                int changed = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports it may skip. For example, changed = 6 gives 6 & 3 = 2, so the
                // body is skipped; changed = 7 gives 3, so the button is drawn again.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    composer.startReplaceGroup(1500439367);
                    PetDetailsViewModel p = reporter;
                    // changedInstance compares identity, so a new view model object forces a fresh
                    // reference to its submitReport method. Reusing a stale one would submit
                    // through the old view model.
                    boolean invalid = composer.changedInstance(p);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == ComposeSingletons.EMPTY) {
                        cached = new PetActionHandler(0, p, PetDetailsViewModel.class, "submitReport", "submitReport()V", 0, 8);
                        composer.updateRememberedValue(cached);
                    }
                    composer.end(false);
                    ActionFunction handler = (ActionFunction) ((CallableReference) cached);
                    State stateVal = reasonState;
                    // The button is enabled only if reportReason is not blank and no report is in
                    // progress. A reason of "   " disables it, and a reason of "spam" with
                    // isReporting true also disables it.
                    Buttons.button((ActionFunction) handler,  null, !StringsKt.isBlank(((PetDetailsUiState) stateVal.getValue()).reportReason) && !((PetDetailsUiState) stateVal.getValue()).isReporting, null,  null,  null,  null,  null, null,PetDetailsComposables.submitButtonContent, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    // The field's text is read from state on every composition, so it always shows
                    // the view model's current reportReason rather than a local copy.
                    String reason = ((PetDetailsUiState) reasonState.getValue()).reportReason;
                    composer2.startReplaceGroup(1500429135);
                    PetDetailsViewModel viewModel = reporter;
                    
                    boolean invalid2 = composer2.changedInstance((PetDetailsViewModel) viewModel);
                    Object cached2 = composer2.rememberedValue();
                    if (invalid2 || cached2 == ComposeSingletons.EMPTY) {
                        // Each edit the field reports is forwarded as the new string to the view
                        // model's onReportReasonChange. The view model then updates the state this
                        // lambda reads.
                        cached2 = new ViewModelFunctionAdapter(1, viewModel, PetDetailsViewModel.class, "onReportReasonChange", "onReportReasonChange(Ljava/lang/String;)V", 0, 29);
                        composer2.updateRememberedValue(cached2);
                    }
                    composer2.end(false);

                    ComposeModifier composeModifier = androidx.compose.foundation.layout.c_2.d(FillModifier.INSTANCE, 1.0F);
                    TextFields.textField(reason, (ChangeCallback) ((CallableReference) cached2), composeModifier, false, false, null, PetDetailsComposables.reasonFieldLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 3,  null, null, null, composer2, 1573248, 805306368, 0, 7864248);
                }
                return Unit.INSTANCE;
        }
    }
}
