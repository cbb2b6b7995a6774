/*
 * Implements one callable whose branch is picked by kind and whose target is the receiver held in
 * r, so a single class serves many bound callbacks. Branches 3 to 21 rewrite fields of a
 * ProfileUiState, 22 to 24 a SettingsUiState, and 28 and the default a forgot-password or login
 * state, each by reading the flow value, building a copy and retrying. Branch 1 and the two focus
 * helpers drive Android FocusFinder and requestFocus. Branch 2 turns hardware key events into
 * committed text or numbered edit commands, and branch 0 hands a job to the receiver's G0.
 * Side-effect branches return C5.B_2.a, while branches 1, 2, 25 and 26 return their outcome.
 */
package A0;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Set;

import app.auth2.ForgotPasswordUiState;
import app.auth2.ForgotPasswordViewModel;
import app.auth2.LoginUiState;
import app.auth2.LoginViewModel;
import input.InputNormalizer;
import app.pets.screens.BreedsKt;
import app.profile.ProfileUiState;
import app.profile.ProfileViewModel;
import app.profile.SettingsUiState;
import app.profile.SettingsViewModel;
import ru.dorrarix.app.core.network.models.UpdateNotificationSettingsRequest;

public final class t_2 extends Q5.i_2 implements P5.c_2 {
    /**
     * Branch selector for a. It is final, so it is fixed at construction; any value not listed in
     * a's switch, including values above 28 and negatives, runs the last (login) branch.
     */
    public final int kind;

    /**
     * Generic constructor: the superclass receives i first and i2 second, ahead of cls and obj,
     * while the caller's i3 becomes kind directly.
     */
    public t_2(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    /**
     * Binds a ProfileViewModel callback: the superclass gets 1 and 0 plus a method name and JVM
     * signature looked up from i, and the same i becomes kind, so the description passed up and
     * the branch run by a both derive from one value.
     */
    public t_2(ProfileViewModel profileViewModel, int i) {
        super(1, 0, ProfileViewModel.class, profileViewModel, callbackName(i), callbackSignature(i));
        this.kind = i;
    }

    /**
     * Maps a profile kind to a view-model method name; every value outside 4 to 21, kind 3
     * included, falls to the default onShelterNameChange.
     */
    private static String callbackName(int i) {
        switch (i) {
            case 4:
                return "onShelterAveragePriceRubChange";
            case 5:
                return "addShelterBreed";
            case 6:
                return "removeShelterBreed";
            case 7:
                return "onDonationUrlChange";
            case 8:
                return "onDonationNoteChange";
            case 9:
                return "onShelterCityChange";
            case 10:
                return "onShelterCitySelected";
            case 11:
                return "onShelterAddressChange";
            case 12:
                return "onShelterPhoneChange";
            case 13:
                return "onShelterShortDescriptionChange";
            case 14:
                return "onShelterFullDescriptionChange";
            case 15:
                return "onLastNameChange";
            case 16:
                return "onFirstNameChange";
            case 17:
                return "onPatronymicChange";
            case 18:
                return "onAgeYearsChange";
            case 19:
                return "onCityChange";
            case 20:
                return "onCitySelected";
            case 21:
                return "onPhoneChange";
            default:
                return "onShelterNameChange";
        }
    }

    /**
     * Must stay in step with callbackName case by case: each entry is that name followed by the
     * JVM descriptor (Ljava/lang/String;)V, one String parameter and a void return, which fits
     * branches 3 to 21 of a, each of which casts its argument to String.
     */
    private static String callbackSignature(int i) {
        switch (i) {
            case 4:
                return "onShelterAveragePriceRubChange(Ljava/lang/String;)V";
            case 5:
                return "addShelterBreed(Ljava/lang/String;)V";
            case 6:
                return "removeShelterBreed(Ljava/lang/String;)V";
            case 7:
                return "onDonationUrlChange(Ljava/lang/String;)V";
            case 8:
                return "onDonationNoteChange(Ljava/lang/String;)V";
            case 9:
                return "onShelterCityChange(Ljava/lang/String;)V";
            case 10:
                return "onShelterCitySelected(Ljava/lang/String;)V";
            case 11:
                return "onShelterAddressChange(Ljava/lang/String;)V";
            case 12:
                return "onShelterPhoneChange(Ljava/lang/String;)V";
            case 13:
                return "onShelterShortDescriptionChange(Ljava/lang/String;)V";
            case 14:
                return "onShelterFullDescriptionChange(Ljava/lang/String;)V";
            case 15:
                return "onLastNameChange(Ljava/lang/String;)V";
            case 16:
                return "onFirstNameChange(Ljava/lang/String;)V";
            case 17:
                return "onPatronymicChange(Ljava/lang/String;)V";
            case 18:
                return "onAgeYearsChange(Ljava/lang/String;)V";
            case 19:
                return "onCityChange(Ljava/lang/String;)V";
            case 20:
                return "onCitySelected(Ljava/lang/String;)V";
            case 21:
                return "onPhoneChange(Ljava/lang/String;)V";
            default:
                return "onShelterNameChange(Ljava/lang/String;)V";
        }
    }

    /**
     * Runs the branch chosen by kind with obj as the single argument and r as the target; most
     * branches cast obj to a fixed type, so any other type raises ClassCastException. The state
     * branches read the flow's current value, build a copy and call h with the old and new values,
     * repeating until h returns true, so each retry rebuilds the copy from a fresh getValue. In
     * copy$default calls a set mask bit keeps the current field and a cleared bit writes the
     * passed argument, per the Kotlin default-argument convention.
     */
    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0: the job is passed to b only when j returns false for it, so handing in a
                // job that j already reports does nothing.
                P5.a_2 job = (P5.a_2) obj;
                E_2 focusableView = (E_2) this.r;
                Q.d_2 actionQueue = focusableView.G0;
                if (!actionQueue.j(job)) {
                    actionQueue.b(job);
                }
                return C5.B_2.a;
            case 1:
                // Kind 1: the value is first tested with f0.b_2.a against 7 and against 8; either
                // match returns false without any focus search.
                int i = ((f0.b_2) obj).a;
                E_2 focusableView2 = (E_2) this.r;
                focusableView2.getClass();
                if (!f0.b_2.a(i, 7) && !f0.b_2.a(i, 8)) {
                    // When J yields null the branch throws IllegalStateException instead of
                    // picking a default direction; its non-null result is the direction handed to
                    // FocusFinder.
                    Integer focusSearchDirection = f0.d_2.J(i);
                    if (focusSearchDirection == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int intValue = focusSearchDirection.intValue();
                    g0.d_2 focusRect = focusableView2.x();
                    // With a rect from x, the search starts from that rectangle after conversion
                    // by graphics2.J_2.C; without one it starts from the focused descendant
                    // returned by findFocus.
                    Rect androidRect = focusRect != null ? graphics2.J_2.C(focusRect) : null;
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View nextFocusFromRect = androidRect == null ? focusFinder.findNextFocus(focusableView2, focusableView2.findFocus(), intValue) : focusFinder.findNextFocusFromRect(focusableView2, androidRect, intValue);
                    // True only when FocusFinder found a view and f0.d_2.E, given that view, the
                    // direction and the possibly null rect, also returns true.
                    return Boolean.valueOf(nextFocusFromRect != null && f0.d_2.E(nextFocusFromRect, intValue, androidRect));
                }
                return Boolean.FALSE;
            case 2:
                // Kind 2: a text commit is tried first, and the edit-command lookup only runs when
                // no commit text was produced.
                KeyEvent keyEvent = ((r0.b_2) obj).a;
                B.F0_2 keyEventHandler = (B.F0_2) this.r;
                keyEventHandler.getClass();
                O0.a_2 commitTextCommand = null;
                // getAction() of 0 is ACTION_DOWN, so key-up events never commit text; control
                // characters such as the newline from Enter or the tab from Tab also skip this
                // path and can reach the command lookup instead.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    B.X_2 deadKeyComposer = keyEventHandler.i;
                    deadKeyComposer.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The high bit marks a dead key, which is combined with the next character.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // The accent is stored with the marker bit masked off and nothing is
                        // committed for this key; it waits in deadKeyComposer.a for the next one.
                        deadKeyComposer.a = unicodeChar & Integer.MAX_VALUE;
                        codePoint = null;
                    } else {
                        Integer num = deadKeyComposer.a;
                        if (num != null) {
                            // The pending accent is consumed whether or not it combines. Example:
                            // an acute accent then e makes getDeadChar return the nonzero é, which
                            // is committed; a letter with no combined form makes it return 0, so
                            // only the plain letter is committed and the accent is dropped.
                            deadKeyComposer.a = null;
                            int deadChar = KeyCharacterMap.getDeadChar(num, unicodeChar);
                            codePoint = deadChar != 0 ? deadChar : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue3 = codePoint;
                        // appendCodePoint is used so that a code point outside the Basic
                        // Multilingual Plane becomes a two-char surrogate pair in the committed
                        // string.
                        commitTextCommand = new O0.a_2(new StringBuilder().appendCodePoint(intValue3).toString(), 1);
                    }
                }
                F.Y_2 composingState = keyEventHandler.f;
                boolean z = keyEventHandler.d;
                boolean handled = false;
                if (commitTextCommand != null) {
                    // A commit counts only when keyEventHandler.d is true; otherwise handled stays
                    // false and the key is reported as unhandled. Only a sent commit clears
                    // composingState.a.
                    if (z) {
                        keyEventHandler.a(O3.a_2.G(commitTextCommand));
                        composingState.a = null;
                        handled = true;
                    }
                } else if (Y5.k_2.t(r0.c_2.F(keyEvent), 2)) {
                    int mapKey = keyEventHandler.j.h(keyEvent);
                    if (mapKey != 0) {
                        // Commands of the second group change the text and need an editable field.
                        boolean z2 = true;
                        // Codes 1 to 17 and 26 to 43 set z2 to false; 18 to 25 and 44 to 48 leave
                        // it true; any other nonzero code reaches throw null, which raises
                        // NullPointerException.
                        switch (mapKey) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                z2 = false;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            default:
                                throw null;
                        }
                        // The command runs when it needs no editing (z2 false) or when d is true;
                        // an editing command with d false is skipped and handled stays false.
                        if (!z2 || z) {
                            // booleanRef starts true and is handed to the command, and whatever q
                            // holds after the command runs becomes the returned result.
                            Q5.s_2 booleanRef = new Q5.s_2();
                            booleanRef.q = true;
                            B.E0_2 editCommand = new B.E0_2(mapKey, keyEventHandler, booleanRef);
                            B.U0_2 layoutInfo = keyEventHandler.a.d();
                            O0.y_2 layoutInfo2 = keyEventHandler.c;
                            O0.r_2 textMeasurer = keyEventHandler.g;
                            // The command works on a fresh F.N_2 built from the current value c,
                            // the measurer g, the layout from a.d() and the composing state; its f
                            // and g fields hold the outcome afterwards.
                            F.N_2 editCommandContext = new F.N_2(layoutInfo2, textMeasurer, layoutInfo, composingState);
                            editCommand.a(editCommandContext);
                            // A new value is pushed to k only when the selection f or the text g
                            // differs from the b and a of the value c the command started from, so
                            // a command that changes neither emits nothing.
                            if (!I0.I.a(editCommandContext.f, layoutInfo2.b) || !Q5.k_2.a(editCommandContext.g, layoutInfo2.a)) {
                                long selection = editCommandContext.f;
                                O0.y_2 updatedValue = O0.y_2.a(layoutInfo2, editCommandContext.g, selection, 4);
                                keyEventHandler.k.a(updatedValue);
                            }
                            B.c1_2 imeSession = keyEventHandler.h;
                            if (imeSession != null) {
                                // The session flag f is set after every executed command when a
                                // session exists, even if the value did not change.
                                imeSession.f = true;
                            }
                            handled = booleanRef.q;
                        }
                    }
                }
                return Boolean.valueOf(handled);
            case 3:
                // Kind 3: isEditing is read once before the loop and not rechecked on retry;
                // outside editing the input is dropped. Mask -4097 clears only bit 12, so only the
                // thirteenth argument, Y5.j_2.O0 of 120 and the text, replaces a field, and the
                // trailing 7 keeps the last three arguments from the current state.
                String text = (String) obj;
                Q5.k_2.f("p0", text);
                ProfileViewModel profileViewModel = (ProfileViewModel) this.r;
                profileViewModel.getClass();
                app.flow.U_2 stateFlowImpl = profileViewModel.mutableState;
                if (((ProfileUiState) stateFlowImpl.getValue()).isEditing) {
                    Object value;
                    do {
                        value = stateFlowImpl.getValue();
                    } while (!stateFlowImpl.h(value, ProfileUiState.copy$default((ProfileUiState) value, false, null, null, null, null, null, null, null, null,
                            null, null, null, Y5.j_2.O0(120, text), null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, false, false, false, false,
                            null, -4097, 7)));
                }
                return C5.B_2.a;
            case 4:
                String text2 = (String) obj;
                Q5.k_2.f("p0", text2);
                ProfileViewModel profileViewModel2 = (ProfileViewModel) this.r;
                profileViewModel2.getClass();
                app.flow.U_2 stateFlowImpl2 = profileViewModel2.mutableState;
                if (((ProfileUiState) stateFlowImpl2.getValue()).isEditing) {
                    Object value2;
                    ProfileUiState profileUiState;
                    String truncate;
                    do {
                        value2 = stateFlowImpl2.getValue();
                        profileUiState = (ProfileUiState) value2;
                        StringBuilder sb = new StringBuilder();
                        // Kind 4: only characters for which Character.isDigit is true survive, so
                        // "1 200 rub" becomes "1200"; isDigit also accepts non-ASCII decimal
                        // digits. The filtering depends only on the input, yet it is redone on
                        // each retry.
                        for (int i2 = 0; i2 < text2.length(); i2++) {
                            char charAt = text2.charAt(i2);
                            if (Character.isDigit(charAt)) {
                                sb.append(charAt);
                            }
                        }
                        String sb2 = sb.toString();
                        Q5.k_2.e("toString(...)", sb2);
                        truncate = Y5.j_2.O0(7, sb2);
                        Integer parseIntOrNull = Y5.q_2.h0(truncate);
                        // When Y5.q_2.h0 yields an integer above 1000000 the stored text is pinned
                        // to "1000000"; a null leaves it as is. Mask -524289 clears only bit 19,
                        // the position that receives it.
                        if (parseIntOrNull != null && parseIntOrNull.intValue() > 1000000) {
                            truncate = "1000000";
                        }
                    } while (!stateFlowImpl2.h(value2, ProfileUiState.copy$default(profileUiState, false, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, truncate, null, null, null, null, null,
                            null, null, null, null, null, false, false, false, false, null, -524289, 7)));
                }
                return C5.B_2.a;
            case 5:
                String text3 = (String) obj;
                Q5.k_2.f("p0", text3);
                ProfileViewModel profileViewModel3 = (ProfileViewModel) this.r;
                profileViewModel3.getClass();
                app.flow.U_2 stateFlowImpl3 = profileViewModel3.mutableState;
                if (((ProfileUiState) stateFlowImpl3.getValue()).isEditing) {
                    ProfileUiState profileUiState2 = (ProfileUiState) stateFlowImpl3.getValue();
                    // Kind 5: the breed set handed to addBreed is built once from the state read
                    // before the loop, so a retry reuses the scope and breed lists of that first
                    // read.
                    Set set = D5.l_2.U0((Iterable) BreedsKt.breedsForScope(profileUiState2.shelterSpeciesScope, profileUiState2.dogBreeds, profileUiState2.catBreeds));
                    Object value3;
                    ProfileUiState profileUiState3;
                    do {
                        value3 = stateFlowImpl3.getValue();
                        profileUiState3 = (ProfileUiState) value3;
                        ArrayList addBreed = BreedsKt.addBreed(profileUiState3.shelterBreeds, text3, set);
                        // A null from addBreed leaves the read state as is and the loop hands h
                        // that same object, so no field changes; otherwise mask -1048577 writes
                        // only position 20.
                        if (addBreed != null) {
                            profileUiState3 = ProfileUiState.copy$default(profileUiState3, false, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, addBreed, null, null,
                                    null, null, null, null, null, null, null, false, false, false, false, null,
                                    -1048577, 7);
                        }
                    } while (!stateFlowImpl3.h(value3, profileUiState3));
                }
                return C5.B_2.a;
            case 6:
                // Kind 6: removeBreed works on the shelterBreeds of the value read in this
                // iteration, and mask -1048577 writes its result to position 20, the same position
                // kind 5 fills.
                String text4 = (String) obj;
                Q5.k_2.f("p0", text4);
                ProfileViewModel profileViewModel4 = (ProfileViewModel) this.r;
                profileViewModel4.getClass();
                app.flow.U_2 stateFlowImpl4 = profileViewModel4.mutableState;
                if (((ProfileUiState) stateFlowImpl4.getValue()).isEditing) {
                    Object value4;
                    do {
                        value4 = stateFlowImpl4.getValue();
                    } while (!stateFlowImpl4.h(value4, ProfileUiState.copy$default((ProfileUiState) value4, false, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, BreedsKt.removeBreed(text4, ((ProfileUiState) value4).shelterBreeds), null, null,
                            null, null, null, null, null, null, null, false, false, false, false, null,
                            -1048577, 7)));
                }
                return C5.B_2.a;
            case 7:
                // Kinds 7 and 8 store the text unchanged: mask -8388609 clears bit 23 and
                // -16777217 clears bit 24, the positions holding text5 and text6.
                String text5 = (String) obj;
                Q5.k_2.f("p0", text5);
                ProfileViewModel profileViewModel5 = (ProfileViewModel) this.r;
                profileViewModel5.getClass();
                app.flow.U_2 stateFlowImpl5 = profileViewModel5.mutableState;
                if (((ProfileUiState) stateFlowImpl5.getValue()).isEditing) {
                    Object value5;
                    do {
                        value5 = stateFlowImpl5.getValue();
                    } while (!stateFlowImpl5.h(value5, ProfileUiState.copy$default((ProfileUiState) value5, false, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, text5, null, null, null, null, null, null, false, false, false, false, null,
                            -8388609, 7)));
                }
                return C5.B_2.a;
            case 8:
                String text6 = (String) obj;
                Q5.k_2.f("p0", text6);
                ProfileViewModel profileViewModel6 = (ProfileViewModel) this.r;
                profileViewModel6.getClass();
                app.flow.U_2 stateFlowImpl6 = profileViewModel6.mutableState;
                if (((ProfileUiState) stateFlowImpl6.getValue()).isEditing) {
                    Object value6;
                    do {
                        value6 = stateFlowImpl6.getValue();
                    } while (!stateFlowImpl6.h(value6, ProfileUiState.copy$default((ProfileUiState) value6, false, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, text6, null, null, null, null, null, false, false, false, false, null,
                            -16777217, 7)));
                }
                return C5.B_2.a;
            case 9:
                // Kinds 9 and 10 are identical here: both write the raw text to position 14 with
                // mask -16385, so both callbacks produce the same state.
                String text7 = (String) obj;
                Q5.k_2.f("p0", text7);
                ProfileViewModel profileViewModel7 = (ProfileViewModel) this.r;
                profileViewModel7.getClass();
                app.flow.U_2 stateFlowImpl7 = profileViewModel7.mutableState;
                if (((ProfileUiState) stateFlowImpl7.getValue()).isEditing) {
                    Object value7;
                    do {
                        value7 = stateFlowImpl7.getValue();
                    } while (!stateFlowImpl7.h(value7, ProfileUiState.copy$default((ProfileUiState) value7, false, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, text7, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, false, false, false, false, null,
                            -16385, 7)));
                }
                return C5.B_2.a;
            case 10:
                String text8 = (String) obj;
                Q5.k_2.f("p0", text8);
                ProfileViewModel profileViewModel8 = (ProfileViewModel) this.r;
                profileViewModel8.getClass();
                app.flow.U_2 stateFlowImpl8 = profileViewModel8.mutableState;
                if (((ProfileUiState) stateFlowImpl8.getValue()).isEditing) {
                    Object value8;
                    do {
                        value8 = stateFlowImpl8.getValue();
                    } while (!stateFlowImpl8.h(value8, ProfileUiState.copy$default((ProfileUiState) value8, false, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, text8, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, false, false, false, false, null,
                            -16385, 7)));
                }
                return C5.B_2.a;
            case 11:
                // Kind 11 writes Y5.j_2.O0 of 200 and the text to position 13 (mask -8193); kinds
                // 13 and 14 follow the same shape with 160 at position 16 and 1500 at position 17.
                String text9 = (String) obj;
                Q5.k_2.f("p0", text9);
                ProfileViewModel profileViewModel9 = (ProfileViewModel) this.r;
                profileViewModel9.getClass();
                app.flow.U_2 stateFlowImpl9 = profileViewModel9.mutableState;
                if (((ProfileUiState) stateFlowImpl9.getValue()).isEditing) {
                    Object value9;
                    do {
                        value9 = stateFlowImpl9.getValue();
                    } while (!stateFlowImpl9.h(value9, ProfileUiState.copy$default((ProfileUiState) value9, false, null, null, null, null, null, null, null, null,
                            null, null, null, null, Y5.j_2.O0(200, text9), null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, false, false, false, false,
                            null, -8193, 7)));
                }
                return C5.B_2.a;
            case 12:
                // Phone input is stored as InputNormalizer.normalizePhone returns it, at position
                // 15 with mask -32769; kind 21 does the same at position 9.
                String text10 = (String) obj;
                Q5.k_2.f("p0", text10);
                ProfileViewModel profileViewModel10 = (ProfileViewModel) this.r;
                profileViewModel10.getClass();
                app.flow.U_2 stateFlowImpl10 = profileViewModel10.mutableState;
                if (((ProfileUiState) stateFlowImpl10.getValue()).isEditing) {
                    Object value10;
                    do {
                        value10 = stateFlowImpl10.getValue();
                    } while (!stateFlowImpl10.h(value10, ProfileUiState.copy$default((ProfileUiState) value10, false, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, InputNormalizer.normalizePhone(text10), null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, false, false, false, false, null,
                            -32769, 7)));
                }
                return C5.B_2.a;
            case 13:
                String text11 = (String) obj;
                Q5.k_2.f("p0", text11);
                ProfileViewModel profileViewModel11 = (ProfileViewModel) this.r;
                profileViewModel11.getClass();
                app.flow.U_2 stateFlowImpl11 = profileViewModel11.mutableState;
                if (((ProfileUiState) stateFlowImpl11.getValue()).isEditing) {
                    Object value11;
                    do {
                        value11 = stateFlowImpl11.getValue();
                    } while (!stateFlowImpl11.h(value11, ProfileUiState.copy$default((ProfileUiState) value11, false, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, Y5.j_2.O0(160, text11), null, null, null, null,
                            null, null, null, null, null, null, null, null, null, false, false, false, false,
                            null, -65537, 7)));
                }
                return C5.B_2.a;
            case 14:
                String text12 = (String) obj;
                Q5.k_2.f("p0", text12);
                ProfileViewModel profileViewModel12 = (ProfileViewModel) this.r;
                profileViewModel12.getClass();
                app.flow.U_2 stateFlowImpl12 = profileViewModel12.mutableState;
                if (((ProfileUiState) stateFlowImpl12.getValue()).isEditing) {
                    Object value12;
                    do {
                        value12 = stateFlowImpl12.getValue();
                    } while (!stateFlowImpl12.h(value12, ProfileUiState.copy$default((ProfileUiState) value12, false, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, Y5.j_2.O0(1500, text12), null, null,
                            null, null, null, null, null, null, null, null, null, null, false, false, false,
                            false, null, -131073, 7)));
                }
                return C5.B_2.a;
            case 15:
                // Mask -33554441 is the complement of 2^25 + 8: besides bit 3, where the text
                // goes, it clears bit 25, so the null passed at position 25 replaces what the
                // state held there. Kinds 16, 17, 18 and 21 do the same with bits 26, 27, 28 and
                // 29 alongside their own positions 4, 5, 6 and 9.
                String text13 = (String) obj;
                Q5.k_2.f("p0", text13);
                ProfileViewModel profileViewModel13 = (ProfileViewModel) this.r;
                profileViewModel13.getClass();
                app.flow.U_2 stateFlowImpl13 = profileViewModel13.mutableState;
                if (((ProfileUiState) stateFlowImpl13.getValue()).isEditing) {
                    Object value13;
                    do {
                        value13 = stateFlowImpl13.getValue();
                    } while (!stateFlowImpl13.h(value13, ProfileUiState.copy$default((ProfileUiState) value13, false, null, null, text13, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, false, false, false, false, null,
                            -33554441, 7)));
                }
                return C5.B_2.a;
            case 16:
                String text14 = (String) obj;
                Q5.k_2.f("p0", text14);
                ProfileViewModel profileViewModel14 = (ProfileViewModel) this.r;
                profileViewModel14.getClass();
                app.flow.U_2 stateFlowImpl14 = profileViewModel14.mutableState;
                if (((ProfileUiState) stateFlowImpl14.getValue()).isEditing) {
                    Object value14;
                    do {
                        value14 = stateFlowImpl14.getValue();
                    } while (!stateFlowImpl14.h(value14, ProfileUiState.copy$default((ProfileUiState) value14, false, null, null, null, text14, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, false, false, false, false, null,
                            -67108881, 7)));
                }
                return C5.B_2.a;
            case 17:
                String text15 = (String) obj;
                Q5.k_2.f("p0", text15);
                ProfileViewModel profileViewModel15 = (ProfileViewModel) this.r;
                profileViewModel15.getClass();
                app.flow.U_2 stateFlowImpl15 = profileViewModel15.mutableState;
                if (((ProfileUiState) stateFlowImpl15.getValue()).isEditing) {
                    Object value15;
                    do {
                        value15 = stateFlowImpl15.getValue();
                    } while (!stateFlowImpl15.h(value15, ProfileUiState.copy$default((ProfileUiState) value15, false, null, null, null, null, text15, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, false, false, false, false, null, -134217761, 7)));
                }
                return C5.B_2.a;
            case 18:
                String text16 = (String) obj;
                // The value stored at position 6 is whatever InputNormalizer.parseAgeYears returns
                // for the text, not the raw text.
                Q5.k_2.f("p0", text16);
                ProfileViewModel profileViewModel16 = (ProfileViewModel) this.r;
                profileViewModel16.getClass();
                app.flow.U_2 stateFlowImpl16 = profileViewModel16.mutableState;
                if (((ProfileUiState) stateFlowImpl16.getValue()).isEditing) {
                    Object value16;
                    do {
                        value16 = stateFlowImpl16.getValue();
                    } while (!stateFlowImpl16.h(value16, ProfileUiState.copy$default((ProfileUiState) value16, false, null, null, null, null, null, InputNormalizer.parseAgeYears(text16), null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, false, false, false, false, null,
                            -268435521, 7)));
                }
                return C5.B_2.a;
            case 19:
                // Kinds 19 and 20 both write the raw text to position 7 with mask -129, which
                // clears only bit 7; unlike the other name, age and phone kinds, no second
                // position is reset.
                String text17 = (String) obj;
                Q5.k_2.f("p0", text17);
                ProfileViewModel profileViewModel17 = (ProfileViewModel) this.r;
                profileViewModel17.getClass();
                app.flow.U_2 stateFlowImpl17 = profileViewModel17.mutableState;
                if (((ProfileUiState) stateFlowImpl17.getValue()).isEditing) {
                    Object value17;
                    do {
                        value17 = stateFlowImpl17.getValue();
                    } while (!stateFlowImpl17.h(value17, ProfileUiState.copy$default((ProfileUiState) value17, false, null, null, null, null, null, null, text17, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, false, false, false, false, null,
                            -129, 7)));
                }
                return C5.B_2.a;
            case 20:
                String text18 = (String) obj;
                Q5.k_2.f("p0", text18);
                ProfileViewModel profileViewModel18 = (ProfileViewModel) this.r;
                profileViewModel18.getClass();
                app.flow.U_2 stateFlowImpl18 = profileViewModel18.mutableState;
                if (((ProfileUiState) stateFlowImpl18.getValue()).isEditing) {
                    Object value18;
                    do {
                        value18 = stateFlowImpl18.getValue();
                    } while (!stateFlowImpl18.h(value18, ProfileUiState.copy$default((ProfileUiState) value18, false, null, null, null, null, null, null, text18, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, false, false, false, false, null, -129, 7)));
                }
                return C5.B_2.a;
            case 21:
                String text19 = (String) obj;
                Q5.k_2.f("p0", text19);
                ProfileViewModel profileViewModel19 = (ProfileViewModel) this.r;
                profileViewModel19.getClass();
                app.flow.U_2 stateFlowImpl19 = profileViewModel19.mutableState;
                if (((ProfileUiState) stateFlowImpl19.getValue()).isEditing) {
                    Object value19;
                    do {
                        value19 = stateFlowImpl19.getValue();
                    } while (!stateFlowImpl19.h(value19, ProfileUiState.copy$default((ProfileUiState) value19, false, null, null, null, null, null, null, null, null,
                            InputNormalizer.normalizePhone(text19), null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, false, false, false, false, null,
                            -536871425, 7)));
                }
                return C5.B_2.a;
            case 22:
                // Kind 22 unboxes obj first, so a null Boolean raises NullPointerException before
                // any change. The state is written (mask 4091 clears only bit 2) before
                // updateSettings is called, and the request carries only its first argument, since
                // constructor mask 6 leaves the second and third at their defaults.
                Boolean enabled = (Boolean) obj;
                boolean booleanValue = enabled;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.r;
                app.flow.U_2 stateFlowImpl20 = settingsViewModel.uiState;
                Object value20;
                do {
                    value20 = stateFlowImpl20.getValue();
                } while (!stateFlowImpl20.h(value20, SettingsUiState.copy$default((SettingsUiState) value20, false, false, booleanValue, false, null, false, false, false, null, false, null, 4091)));
                settingsViewModel.updateSettings(new UpdateNotificationSettingsRequest(enabled, null, null, 6, null));
                return C5.B_2.a;
            case 23:
                // Same as kind 22 for the next flag: state mask 4087 clears only bit 3, and
                // constructor mask 5 keeps only the second request argument.
                Boolean enabled2 = (Boolean) obj;
                boolean booleanValue2 = enabled2;
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.r;
                app.flow.U_2 stateFlowImpl21 = settingsViewModel2.uiState;
                Object value21;
                do {
                    value21 = stateFlowImpl21.getValue();
                } while (!stateFlowImpl21.h(value21, SettingsUiState.copy$default((SettingsUiState) value21, false, false, false, booleanValue2, null, false, false, false, null, false, null, 4087)));
                settingsViewModel2.updateSettings(new UpdateNotificationSettingsRequest(null, enabled2, null, 5, null));
                return C5.B_2.a;
            case 24:
                // Kind 24 changes the settings state only; unlike kinds 22 and 23 it sends no
                // request.
                String text20 = (String) obj;
                Q5.k_2.f("p0", text20);
                SettingsViewModel settingsViewModel3 = (SettingsViewModel) this.r;
                settingsViewModel3.getClass();
                app.flow.U_2 stateFlowImpl22 = settingsViewModel3.uiState;
                Object value22;
                do {
                    value22 = stateFlowImpl22.getValue();
                } while (!stateFlowImpl22.h(value22, SettingsUiState.copy$default((SettingsUiState) value22, false, false, false, false, null, false, false, false, text20, false, null, 2559)));
                return C5.B_2.a;
            case 25:
                // Kinds 25 and 26 pass the int field a of the f0.b_2 argument to the helpers,
                // which treat r as an X0.o_2 node.
                return enterFocus(((f0.b_2) obj).a);
            case 26:
                return moveFocus(((f0.b_2) obj).a);
            case 27:
                Throwable th = (Throwable) obj;
                ((b6.e0_2) this.r).l(th);
                return C5.B_2.a;
            case 28:
                // Kind 28 rereads uiState inside the loop on each attempt. Mask 4 sets only bit 2,
                // so the first two arguments are written: the text and a null in the second
                // position.
                String str5 = (String) obj;
                Q5.k_2.f("p0", str5);
                ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) this.r;
                forgotPasswordViewModel.getClass();
                app.flow.U_2 stateFlowImpl23;
                Object value23;
                do {
                    stateFlowImpl23 = forgotPasswordViewModel.uiState;
                    value23 = stateFlowImpl23.getValue();
                } while (!stateFlowImpl23.h(value23, ForgotPasswordUiState.copy$default((ForgotPasswordUiState) value23, str5, null, false, 4)));
                return C5.B_2.a;
            default:
                // Mask 26 is binary 11010, so positions 0 and 2 are written: the text goes first
                // and a null replaces the third field, while positions 1, 3 and 4 keep their
                // current values.
                String str6 = (String) obj;
                Q5.k_2.f("p0", str6);
                LoginViewModel loginViewModel = (LoginViewModel) this.r;
                loginViewModel.getClass();
                app.flow.U_2 stateFlowImpl24;
                Object value24;
                do {
                    stateFlowImpl24 = loginViewModel.uiState;
                    value24 = stateFlowImpl24.getValue();
                } while (!stateFlowImpl24.h(value24, LoginUiState.copy$default((LoginUiState) value24, str6, null, null, null, false, 26)));
                return C5.B_2.a;
        }
    }

    /**
     * Handles kind 25: if the node's view from X0.k_2.c is focused or holds a focused descendant,
     * it returns f0.o_2.b without searching. Otherwise it calls f0.d_2.E with the view, the value
     * from J and a rect from X0.k_2.b computed against the focus owner and host view, returning b
     * when E returns true and c when it does not.
     */
    private final Object enterFocus(int direction) {
        X0.o_2 node = (X0.o_2) this.r;
        node.getClass();
        View view = X0.k_2.c(node);
        f0.o_2 result;
        if (!view.isFocused() && !view.hasFocus()) {
            f0.g_2 focusOwner = ((E_2) z0.f_2.w(node)).getFocusOwner();
            View hostView = (View) z0.f_2.w(node);
            result = f0.d_2.E(view, f0.d_2.J(direction), X0.k_2.b(focusOwner, hostView, view)) ? f0.o_2.b : f0.o_2.c;
        } else {
            result = f0.o_2.b;
        }
        return result;
    }

    /**
     * Handles kind 26: a view without focus yields f0.o_2.b at once. A view that is not a
     * ViewGroup sends focus straight back to the host view; a ViewGroup gets a FocusFinder search
     * inside the host.
     */
    private final Object moveFocus(int direction) {
        X0.o_2 node = (X0.o_2) this.r;
        node.getClass();
        View view = X0.k_2.c(node);
        f0.o_2 result;
        if (!view.hasFocus()) {
            result = f0.o_2.b;
        } else {
            f0.g_2 focusOwner = ((E_2) z0.f_2.w(node)).getFocusOwner();
            View hostView = (View) z0.f_2.w(node);
            if (!(view instanceof ViewGroup)) {
                if (!hostView.requestFocus()) {
                    throw new IllegalStateException("host view did not take focus");
                }
                result = f0.o_2.b;
            } else {
                // The rect is computed before the search so that it can both seed
                // findNextFocusFromRect and be passed to requestFocus on the found view.
                Rect rect = X0.k_2.b(focusOwner, hostView, view);
                Integer searchDirection = f0.d_2.J(direction);
                int intValue;
                if (searchDirection != null) {
                    intValue = searchDirection;
                } else {
                    // When J gives no direction this path searches with View.FOCUS_DOWN instead of
                    // throwing, unlike kind 1.
                    intValue = View.FOCUS_DOWN;
                }
                FocusFinder focusFinder = FocusFinder.getInstance();
                View focusedChild = node.D;
                View nextFocus;
                // node.D, when set, is the starting point for findNextFocus; only without it does
                // the search start from the rect.
                if (focusedChild != null) {
                    nextFocus = focusFinder.findNextFocus((ViewGroup) hostView, focusedChild, intValue);
                } else {
                    nextFocus = focusFinder.findNextFocusFromRect((ViewGroup) hostView, rect, intValue);
                }
                // A candidate is used only when X0.k_2.a returns true for view and that candidate;
                // it then gets focus with the direction and rect, and the result is c.
                if (nextFocus != null && X0.k_2.a(view, nextFocus)) {
                    nextFocus.requestFocus(intValue, rect);
                    result = f0.o_2.c;
                } else {
                    // With no acceptable candidate the host view must take focus; if requestFocus
                    // refuses, IllegalStateException is thrown instead of returning a result.
                    if (!hostView.requestFocus()) {
                        throw new IllegalStateException("host view did not take focus");
                    }
                    result = f0.o_2.b;
                }
            }
        }
        return result;
    }
}
