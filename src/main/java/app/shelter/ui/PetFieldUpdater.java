/*
 * Turns single text or selection edits into updates of a view model's state flow, with one branch
 * per bound method. Each instance passes its receiver, method name and JVM signature to the
 * superclass constructor, and a() picks its branch from $r8$classId. Every branch reads the
 * current state, builds a copy with one field replaced, and loops until h accepts that pair, so an
 * edit that races another update is applied again to the newer value instead of being lost.
 * Branches 0 and 1 act on BreederViewModel and BreederListViewModel; the rest act on
 * PetFormViewModel.
 */
package app.shelter.ui;

import C5.B_2;

import Y5.q_2;

import app.model.BreederFormState;
import app.model.BreederListState;
import app.model.BreederListViewModel;
import app.model.BreederState;
import app.model.BreederViewModel;

import app.pets.screens.PetFormUiState;
import app.pets.screens.PetFormViewModel;

import app.flow.U_2;

public final class PetFieldUpdater extends Q5.i_2 implements P5.c_2 {
    /**
     * Selects the branch in a(). The seven-argument constructor takes it from i13; the
     * two-argument one takes it from i10.
     */
    public final int $r8$classId;

    /**
     * General form: i10, i12, cls, obj, str and str2 go to the superclass unchanged, and obj is
     * the receiver read back as r in a(). ReportSection builds one with i13 = 0, which routes its
     * reason edits to branch 0.
     */
    public PetFieldUpdater(int i10, Object obj, Class cls, String str, String str2, int i12, int i13) {
        super(i10, i12, cls, obj, str, str2);
        this.$r8$classId = i13;
    }

    /**
     * Shortcut for PetFormViewModel handlers: arity 1 and flags 0 are fixed, and i10 both names
     * the method and selects the branch. Values 3 to 7 get their own method names, and any other
     * value falls back to onNameChange.
     */
    public PetFieldUpdater(int i10, Object p02) {
        super(1, 0, PetFormViewModel.class, p02, switch (i10) {
            case 3 -> "onBreedSelectionChange";
            case 4 -> "onAgeValueChange";
            case 5 -> "onPriceRubChange";
            case 6 -> "onShortDescriptionChange";
            case 7 -> "onFullDescriptionChange";
            default -> "onNameChange";
        }, switch (i10) {
            case 3 -> "onBreedSelectionChange(Ljava/lang/String;)V";
            case 4 -> "onAgeValueChange(Ljava/lang/String;)V";
            case 5 -> "onPriceRubChange(Ljava/lang/String;)V";
            case 6 -> "onShortDescriptionChange(Ljava/lang/String;)V";
            case 7 -> "onFullDescriptionChange(Ljava/lang/String;)V";
            default -> "onNameChange(Ljava/lang/String;)V";
        });
        this.$r8$classId = i10;
    }

    // Each branch retries compare-and-set on the receiver's state flow until its update is applied
    @Override
    public final Object a(Object obj) {
        // Each branch casts the argument to the type its handler expects, so input of the wrong
        // type fails with ClassCastException. Every branch returns B_2.a.
        switch (this.$r8$classId) {
            case 0: {
                String p02 = (String) obj;
                BreederViewModel viewModel = (BreederViewModel) this.r;
                U_2 stateFlow;
                Object value;
                // Branch 0 writes p02 into one field of BreederFormState and keeps the other
                // fields; the reason text field in ReportSection feeds this branch.
                do {
                    stateFlow = viewModel.stateFlow;
                } while (!stateFlow.h(value = stateFlow.getValue(),
                        BreederFormState.copy$default((BreederFormState) value, false, null, null, null, null, false, p02, false, 191)));
                return B_2.a;
            }
            case 1: {
                BreederState p02 = (BreederState) obj;
                BreederListViewModel listViewModel = (BreederListViewModel) this.r;
                U_2 stateFlow;
                Object value;
                do {
                    stateFlow = listViewModel.stateFlow;
                } while (!stateFlow.h(value = stateFlow.getValue(),
                        BreederListState.copy$default((BreederListState) value, false, null, p02, false, null, null, null, 115)));
                // refresh() runs only after the loop has stored the new BreederState, so it sees
                // that value in the state flow.
                listViewModel.refresh();
                return B_2.a;
            }
            case 2: {
                String p02 = (String) obj;
                PetFormViewModel formViewModel = (PetFormViewModel) this.r;
                U_2 stateFlow;
                Object value;
                // The raw input goes to O0 together with the limit 60. Branch 6 and the default
                // branch do the same for their fields with 160 and 1500.
                do {
                    stateFlow = formViewModel.stateFlow;
                } while (!stateFlow.h(value = stateFlow.getValue(),
                        PetFormUiState.copy$default((PetFormUiState) value, false, false, Y5.j_2.O0(60, p02), null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, false, false, false, false, null,
                                8388599)));
                return B_2.a;
            }
            // Branch 3 stores the selection string as given, with no digit filter and no length
            // argument.
            case 3: {
                String p02 = (String) obj;
                PetFormViewModel formViewModel = (PetFormViewModel) this.r;
                U_2 stateFlow;
                Object value;
                do {
                    stateFlow = formViewModel.stateFlow;
                } while (!stateFlow.h(value = stateFlow.getValue(),
                        PetFormUiState.copy$default((PetFormUiState) value, false, false, null, null, p02, null, null, null, null, null, null, null,
                                null, null, null, null, null, false, false, false, false, null, 8388575)));
                return B_2.a;
            }
            case 4: {
                String p02 = (String) obj;
                PetFormViewModel formViewModel = (PetFormViewModel) this.r;
                U_2 stateFlow;
                Object value;
                String age;
                // The digit filter sits inside the loop, so it runs again on each retry, but its
                // result depends only on p02. For example, " 1a2 " becomes "12", which is then
                // passed to O0 with 3.
                do {
                    stateFlow = formViewModel.stateFlow;
                    value = stateFlow.getValue();
                    // Digits only, at most three of them
                    StringBuilder builder = new StringBuilder();
                    int length = p02.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = p02.charAt(i);
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    age = builder.toString();
                } while (!stateFlow.h(value,
                        PetFormUiState.copy$default((PetFormUiState) value, false, false, null, null, null, null, Y5.j_2.O0(3, age), null, null, null,
                                null, null, null, null, null, null, null, false, false, false, false, null, 8388479)));
                return B_2.a;
            }
            case 5: {
                String p02 = (String) obj;
                PetFormViewModel formViewModel = (PetFormViewModel) this.r;
                U_2 stateFlow;
                Object value;
                String price;
                do {
                    stateFlow = formViewModel.stateFlow;
                    value = stateFlow.getValue();
                    // Digits only, at most seven, capped at 1000000
                    StringBuilder builder = new StringBuilder();
                    int length = p02.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = p02.charAt(i);
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    String digits = builder.toString();
                    // The order matters: non-digits are dropped first, then O0(7, ...) is applied,
                    // then the numeric cap, so the cap sees the bounded string. If h0 returns
                    // null, the string from O0 is stored without the cap.
                    price = Y5.j_2.O0(7, digits);
                    Integer integer = q_2.h0(price);
                    // For example, if h0 yields 2500000 the stored price becomes "1000000", while
                    // 999999 passes through unchanged because the test is strictly greater.
                    if (integer != null && integer.intValue() > 1000000) {
                        price = "1000000";
                    }
                } while (!stateFlow.h(value,
                        PetFormUiState.copy$default((PetFormUiState) value, false, false, null, null, null, null, null, null, price, null, null, null,
                                null, null, null, null, null, false, false, false, false, null, 8388095)));
                return B_2.a;
            }
            case 6: {
                String p02 = (String) obj;
                PetFormViewModel formViewModel = (PetFormViewModel) this.r;
                U_2 stateFlow;
                Object value;
                do {
                    stateFlow = formViewModel.stateFlow;
                } while (!stateFlow.h(value = stateFlow.getValue(),
                        PetFormUiState.copy$default((PetFormUiState) value, false, false, null, null, null, null, null, null, null,
                                Y5.j_2.O0(160, p02), null, null, null, null, null, null, null, false, false, false, false,
                                null, 8387583)));
                return B_2.a;
            }
            // The default branch serves $r8$classId 7 and any value above 6, and stores input
            // passed through O0 with 1500.
            default: {
                String p02 = (String) obj;
                PetFormViewModel formViewModel = (PetFormViewModel) this.r;
                U_2 stateFlow;
                Object value;
                do {
                    stateFlow = formViewModel.stateFlow;
                } while (!stateFlow.h(value = stateFlow.getValue(),
                        PetFormUiState.copy$default((PetFormUiState) value, false, false, null, null, null, null, null, null, null, null,
                                Y5.j_2.O0(1500, p02), null, null, null, null, null, null, false, false, false, false,
                                null, 8386559)));
                return B_2.a;
            }
        }
    }
}
