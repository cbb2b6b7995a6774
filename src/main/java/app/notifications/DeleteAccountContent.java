/*
 * Draws one of two pieces of the delete-account UI, chosen by kind. With kind 0 it draws a control
 * wired to the view model's deleteAccount, whose third argument is !loading. With any other kind
 * it draws a layout with a text, a spacer and a password field bound to the state's
 * deletePassword. Both branches build their view-model method reference once and keep it through
 * the composer, and both read the current SettingsUiState from state on each call.
 */
package app.notifications;

import K.J1_2;
import K.g4_2;

import O.T0_2;
import O.Y_2;
import O.j0_2;

import app.profile.SettingsUiState;
import app.profile.SettingsViewModel;
import app.ui.bridge.ActionReference;
import app.ui.bridge.ValueActionReference;
import app.ui.fields.PasswordFieldKt;
import theme.ThemeDimens;

public final class DeleteAccountContent implements P5.e_2 {
    /**
     * 0 picks the delete control; every other value, not only 1, picks the password content.
     */
    public final int kind;
    public final SettingsViewModel viewModel;
    /**
     * Read through getValue on every call, so each call sees the current loading, password and
     * error flags.
     */
    public final Y_2 state;

    public DeleteAccountContent(SettingsViewModel viewModel, Y_2 state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object i(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    O.p_2 composer = (O.p_2) o;
                    // Skip when the composer reports nothing to recompose.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        composer.V(-1789878429);
                        SettingsViewModel settingsViewModel = viewModel;
                        boolean changed = composer.h(settingsViewModel);
                        Object action = composer.K();
                        // A new reference is made only when h reports a change or K returned the
                        // O.l_2.a marker; it is stored with f0, and otherwise the object K
                        // returned is reused.
                        if (changed || action == O.l_2.a) {
                            ActionReference reference = new ActionReference(0, settingsViewModel,
                                    SettingsViewModel.class, "deleteAccount", "deleteAccount()V", 0, 12);
                            composer.f0(reference);
                            action = reference;
                        }
                        Q5.i_2 function = (Q5.i_2) action;
                        composer.p(false);
                        // Passing !loading as the third argument ties the control to the loading
                        // flag: loading true gives false.
                        J1_2.j((P5.a_2) function, null, !((SettingsUiState) this.state.getValue()).loading, null, null,
                                null, null, null, null, DeleteAccountComposables.deleteButtonLabel, composer, 805306368,
                                506);
                    }
                    return C5.B_2.a;
                }
            default:
                {
                    O.p_2 composer = (O.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        a0.n_2 modifier = a0.n_2.a;
                        u.v_2 measurePolicy = u.u_2.a(u.m_2.c, a0.b_2.C, composer, 0);
                        int compositeKey = composer.P_3;
                        j0_2 locals = composer.m();
                        a0.q_2 materialized = a0.a_2.d(composer, modifier);
                        z0.i_2 constructor = z0.j_2.b;
                        composer.Z();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        O.d_2.U(composer, z0.j_2.f, measurePolicy);
                        O.d_2.U(composer, z0.j_2.e, locals);
                        z0.h_2 setCompositeKey = z0.j_2.g;
                        if (composer.O_3 || !Q5.k_2.a(composer.K(), compositeKey)) {
                            n.a_2.n(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        O.d_2.U(composer, z0.j_2.d, materialized);
                        g4_2.b(r0.c_2.W(2131689915, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                        // Placed between the text and the password field, with a modifier built
                        // from ThemeDimens.spacingMedium.
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, ThemeDimens.spacingMedium));
                        T0_2 uiState = this.state;
                        String password = ((SettingsUiState) uiState.getValue()).deletePassword;
                        composer.V(2140477195);
                        SettingsViewModel settingsViewModel = viewModel;
                        boolean changed = composer.h(settingsViewModel);
                        Object action = composer.K();
                        // The descriptor (Ljava/lang/String;)V names a method taking the new
                        // password, and the reference is later used as a P5.c_2 callback.
                        if (changed || action == O.l_2.a) {
                            ValueActionReference reference = new ValueActionReference(1, settingsViewModel,
                                    SettingsViewModel.class, "onDeletePasswordChange",
                                    "onDeletePasswordChange(Ljava/lang/String;)V", 0, 24);
                            composer.f0(reference);
                            action = reference;
                        }
                        Q5.i_2 function = (Q5.i_2) action;
                        composer.p(false);
                        P5.c_2 onPasswordChange = (P5.c_2) function;
                        String label = r0.c_2.W(2131689695, composer);
                        composer.V(2140481852);
                        // The error text exists only while showDeletePasswordError is true; false
                        // gives null, and the resource is not looked up at all.
                        String error = ((SettingsUiState) uiState.getValue()).showDeletePasswordError
                                ? r0.c_2.W(2131689916, composer)
                                : null;
                        composer.p(false);
                        // The sixth argument is !loading, the same flag the kind 0 branch passes.
                        PasswordFieldKt.PasswordField(password, onPasswordChange, label, null, error,
                                !((SettingsUiState) uiState.getValue()).loading, composer, 0);
                        composer.p(true);
                    }
                    return C5.B_2.a;
                }
        }
    }
}
