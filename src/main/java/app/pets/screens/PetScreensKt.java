/*
 * Draws, with Jetpack Compose, a screen listing pets, a card for each pet and a dialog for
 * transferring one. PetsScreen obtains a MyPetsViewModel when none is given, reads its uiState,
 * starts PetsScreenEffect and lays out a top bar, a create button and the list content. When
 * uiState holds a transferPetId that matches a listed pet, it opens TransferDialog, wired to the
 * view model's closeTransferDialog and markTransferred. Each composable here folds a change state
 * for each argument into a flag word, skips its body when nothing changed and registers a restart
 * object holding its arguments. parseLimitedInt checks numeric text input.
 */
package app.pets.screens;

import C5.B_2;

import I0.J_2;

import K.J1_2;
import K.d3_2;
import K.g4_2;
import K.n4_2;
import K.o4_2;

import N4.u0_2;

import O.S_2;
import O.T0_2;
import O.U0_2;
import O.Y_2;
import O.e0_2;
import O.o0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.chat3.ConfirmButtonContent;
import app.chat3.DialogRestart;
import app.chat3.GuardedCallback;
import app.composables.ComposableRestart;
import app.dropdown.compose.PetScreenLambda;
import app.dropdown.compose.TitleText;
import app.flow2.PetActionHandler;
import app.notifications.ComposeScreenLambda;
import app.pet.editor.CreatePetButton;
import app.pet.editor.PetsScreenEffect;
import app.pet.editor.PetsScreenRestart;
import app.pet.editor.TransferDialogText;
import app.pet.editor.TransferDismissButton;
import app.ui.UiHelpers;
import app.ui.bridge.BinaryMethodReference;

import java.util.Iterator;
import java.util.Locale;

import modifiersutil.ComparableUtils;

import ru.dorrarix.app.core.network.models.PetDto;

import theme.ThemeAlpha;
import theme.ThemeColors;
import theme.ThemeDimens;

import u.i0_2;
import u.j0_2;
import u.l0_2;

public abstract class PetScreensKt {
    public static final void TransferDialog(final String str, final boolean z, final P5.a_2 action, final P5.e_2 suspendFunction2, O.p_2 composer, final int i) {
        int i2;
        composer.X(1210087954);
        // Each argument has its own slot in i2: str 6, z 48, action 384, suspendFunction2 3072. A
        // slot the caller left at zero is filled from composer.f, g or h, giving 4, 32, 256 or
        // 2048 when that returns true and 2, 16, 128 or 1024 otherwise.
        if ((i & 6) == 0) {
            i2 = i | (composer.f(str) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.g(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(action) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.h(suspendFunction2) ? 2048 : 1024;
        }
        boolean z2 = false;
        // Mask 1171 keeps bit 0 and the low bit of each slot; 1170 means every slot holds its
        // false-case value (2 + 16 + 128 + 1024) and bit 0 is clear, and only then, with
        // composer.B() also true, is the dialog left as it is.
        if ((i2 & 1171) == 1170 && composer.B()) {
            composer.P();
        } else {
            composer.V(-196147256);
            // Both text holders start from an empty string and are built only when composer.K()
            // returns the O.l_2.a marker; they are then stored with composer.f0, so later passes
            // get the same objects back. ConfirmButtonContent and TransferDialogText both receive
            // the pair.
            Object cached = composer.K();
            Object empty = O.l_2.a;
            if (cached == empty) {
                cached = O.d_2.N("", S_2.v);
                composer.f0(cached);
            }
            Y_2 mutableState = (Y_2) cached;
            composer.p(false);
            composer.V(-196145720);
            Object cached2 = composer.K();
            if (cached2 == empty) {
                cached2 = O.d_2.N("", S_2.v);
                composer.f0(cached2);
            }
            Y_2 mutableState2 = (Y_2) cached2;
            composer.p(false);
            composer.V(-196143285);
            // z2 turns true when z's slot holds 32 or action's slot holds 256, so the dismiss
            // callback is rebuilt whenever either value it captures may have changed.
            if ((i2 & 112) == 32) {
                z2 = true;
            }
            if ((i2 & 384) == 256) {
                z2 = true;
            }
            Object cachedDismiss = composer.K();
            if (z2 || cachedDismiss == empty) {
                cachedDismiss = new GuardedCallback(1, action, z);
                composer.f0(cachedDismiss);
            }
            P5.a_2 onDismiss = (P5.a_2) cachedDismiss;
            composer.p(false);
            // The confirm content gets suspendFunction2, z and both text holders, the dismiss
            // button gets action and z, and the title shows str.
            J1_2.a(onDismiss, W.f_2.b(-1012164518, new ConfirmButtonContent(suspendFunction2, z, mutableState, mutableState2, 1), composer), null, W.f_2.b(884814940, new TransferDismissButton(action, z), composer), null, W.f_2.b(-1513172898, new TitleText(str, 22), composer), W.f_2.b(-564683169, new TransferDialogText(z, mutableState, mutableState2), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276);
        }
        // A non-null restart scope gets a DialogRestart holding the same four arguments and i, so
        // this function can be run again with exactly them.
        o0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new DialogRestart(str, z, action, suspendFunction2, i, 1);
        }
    }

    public static final void PetCard(final PetDto petDto, final P5.a_2 action, final P5.a_2 action2, O.p_2 composer, final int i) {
        int i2;
        composer.X(-1045229535);
        // Slots here are petDto 6, action 48 and action2 384; the skip test below compares against
        // 146 = 2 + 16 + 128.
        if ((i & 6) == 0) {
            i2 = i | (composer.h(petDto) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(action) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(action2) ? 256 : 128;
        }
        // The card is built unless all three slots hold their false-case values and composer.B()
        // returns true.
        if ((i2 & 147) != 146 || !composer.B()) {
            a0.n_2 modifierCompanion = a0.n_2.a;
            float cornerRadius = ThemeAlpha.cornerRadius;
            // action goes into the outer card modifier, while action2 only reaches the separate
            // button further down.
            a0.q_2 cardModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(7, action, ComparableUtils.clip(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), A.e_2.a(cornerRadius)), null, false), ThemeDimens.contentPadding);
            a0.h_2 vertical = a0.b_2.A;
            j0_2 rowPolicy = i0_2.b(u.m_2.g(ThemeDimens.itemSpacing), vertical, composer, 48);
            int i3 = composer.P_3;
            O.j0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, cardModifier);
            z0.k_2.p.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.Z();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            O.d_2.U(composer, z0.j_2.f, rowPolicy);
            O.d_2.U(composer, z0.j_2.e, localMap);
            z0.h_2 javaPoint = z0.j_2.g;
            if (composer.O_3 || !Q5.k_2.a(composer.K(), Integer.valueOf(i3))) {
                n.a_2.n(i3, composer, i3, javaPoint);
            }
            O.d_2.U(composer, z0.j_2.d, materialized);
            l0_2 rowScope = l0_2.a_4;
            // The image is sized with 72 and clipped with the same corner radius as the card, and
            // the pet name is passed alongside it.
            b3.p_2.c(ComparableUtils.petImageModel((Context) composer.k(AndroidCompositionLocals_androidKt.b), petDto), petDto.getName(), ComparableUtils.clip(androidx.compose.foundation.layout.c_2.l(modifierCompanion, 72), A.e_2.a(cornerRadius)), x0.i_2.a, composer, 1572864);
            a0.q_2 weighted = rowScope.b(modifierCompanion, true);
            u.v_2 columnPolicy = u.u_2.a(u.m_2.c, a0.b_2.C, composer, 0);
            int i4 = composer.P_3;
            O.j0_2 localMap2 = composer.m();
            // The text column goes through the same node creation steps as the row above, with its
            // own policy and modifier.
            a0.q_2 materialized2 = a0.a_2.d(composer, weighted);
            composer.Z();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            O.d_2.U(composer, z0.j_2.f, columnPolicy);
            O.d_2.U(composer, z0.j_2.e, localMap2);
            if (composer.O_3 || !Q5.k_2.a(composer.K(), Integer.valueOf(i4))) {
                n.a_2.n(i4, composer, i4, javaPoint);
            }
            O.d_2.U(composer, z0.j_2.d, materialized2);
            String name = petDto.getName();
            U0_2 typography = o4_2.a;
            J_2 textStyle = ((n4_2) composer.k(typography)).h;
            g4_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
            String status = petDto.getStatus();
            composer.V(1393847185);
            // Locale.ROOT keeps the lower-casing independent of the device locale, so "ACTIVE"
            // still becomes "active" under a Turkish locale, where the default rule would produce
            // a dotless i.
            String lowerCase = status != null ? status.toLowerCase(Locale.ROOT) : null;
            String statusLabel = null;
            if (lowerCase != null) {
                // Each of the five known statuses maps to its own string resource; any other value
                // leaves statusLabel null for the fallback below.
                switch (lowerCase) {
                    case "active":
                        statusLabel = e0_2.h(composer, 364176901, 2131689898, composer, false);
                        break;
                    case "pending":
                        statusLabel = e0_2.h(composer, 364174854, 2131689901, composer, false);
                        break;
                    case "draft":
                        statusLabel = e0_2.h(composer, 364172836, 2131689900, composer, false);
                        break;
                    case "rejected":
                        statusLabel = e0_2.h(composer, 364181127, 2131689902, composer, false);
                        break;
                    case "archived":
                        statusLabel = e0_2.h(composer, 364178983, 2131689899, composer, false);
                        break;
                    default:
                        break;
                }
            }
            // Unknown statuses are shown as received
            if (statusLabel == null) {
                composer.V(364183268);
                composer.p(false);
                // A null status becomes an empty label, so the status line is still laid out.
                statusLabel = status != null ? status : "";
            }
            composer.p(false);
            J_2 textStyle2 = ((n4_2) composer.k(typography)).k;
            g4_2.b(statusLabel, null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
            String rejectionReason = petDto.getRejectionReason();
            // A null reason, or one flagged by Y5.j_2.t0, is set to null, so no error-coloured
            // line is drawn for it.
            if (rejectionReason == null || Y5.j_2.t0(rejectionReason)) {
                rejectionReason = null;
            }
            composer.V(95709010);
            if (rejectionReason != null) {
                J_2 textStyle3 = ((n4_2) composer.k(typography)).l;
                g4_2.b(rejectionReason, null, ThemeColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.V(95716255);
            if (action2 != null) {
                // (i2 >> 3) & 112 moves action2's slot bits, 256 or 128, down to 32 or 16, the
                // slot ActionButton uses for its second argument, so its change state is passed on
                // instead of being checked again.
                UiHelpers.ActionButton(r0.c_2.W(2131689789, composer), action2, null, false, composer, (i2 >> 3) & 112, 12);
            }
            composer.p(false);
            // These two calls close the column and then the row, in the reverse order of their
            // opening.
            composer.p(true);
            composer.p(true);
        } else {
            composer.P();
        }
        o0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new ComposableRestart(petDto, action, action2, i, 6);
        }
    }

    public static final void PetsScreen(final P5.a_2 onCreatePet, final P5.c_2 onOpenPet, a0.q_2 modifier, P5.a_2 onBack, MyPetsViewModel viewModel, O.p_2 composer, final int i, final int i2) {
        Q5.k_2.f("onCreatePet", onCreatePet);
        Q5.k_2.f("onOpenPet", onOpenPet);
        composer.X(-1836138138);
        int i3;
        // i2 marks arguments the caller left out: bit 8 means onBack was not given, and it is then
        // set to null in the default branch below.
        if ((i & 6) == 0) {
            i3 = i | (composer.h(onCreatePet) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.h(onOpenPet) ? 32 : 16;
        }
        // The modifier slot is set to 384 with no change check; when onBack is left out, its slot
        // is set too (3456 = 3072 + 384).
        int i4 = i3 | 384;
        int i5 = i2 & 8;
        P5.a_2 actionFunction;
        if (i5 != 0) {
            i4 = i3 | 3456;
            actionFunction = onBack;
        } else if ((i & 3072) == 0) {
            actionFunction = onBack;
            i4 |= composer.h(onBack) ? 2048 : 1024;
        } else {
            actionFunction = onBack;
        }
        a0.q_2 modifier2;
        MyPetsViewModel viewModel2;
        // When the caller left the view model slot empty it is set to 8192 before the test; 9362 =
        // 2 + 16 + 128 + 1024 + 8192, so the body is skipped only when every slot holds that
        // value, bit 0 is clear and composer.B() is true.
        if ((((i & 24576) == 0 ? i4 | 8192 : i4) & 9363) == 9362 && composer.B()) {
            composer.P();
            modifier2 = modifier;
            viewModel2 = viewModel;
        } else {
            composer.R();
            // With bit 0 of i set and composer.z() returning false, the given modifier and view
            // model are kept; otherwise the defaults are filled in.
            if ((i & 1) != 0 && !composer.z()) {
                composer.P();
                modifier2 = modifier;
                viewModel2 = viewModel;
            } else {
                modifier2 = a0.n_2.a;
                if (i5 != 0) {
                    actionFunction = null;
                }
                composer.W(1890788296);
                ViewModelStoreOwner owner = D1.b_2.a(composer);
                // Without a view model store owner no view model can be obtained, so this throws
                // IllegalStateException rather than go on with null.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                w5.f_2 factory = BreedsKt.hiltViewModel(owner, composer);
                composer.W(1729797275);
                // The owner's own extras are used when it is an androidx.lifecycle.j_2, else
                // C1.a_2.r; z4.b_2.Q then gets the MyPetsViewModel from the owner, the
                // BreedsKt.hiltViewModel factory and these extras.
                C1.b_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).e() : C1.a_2.r;
                ViewModel obtained = z4.b_2.Q(MyPetsViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                viewModel2 = (MyPetsViewModel) obtained;
            }
            composer.q();
            // The state holder is read with getValue at each use, so the transfer check below sees
            // the latest value on each pass.
            Y_2 uiState = u0_2.v(viewModel2.uiState, composer);
            B_2 unit = B_2.a;
            composer.V(1795026683);
            // The effect object is rebuilt only when viewModel2 changes; the key B_2.a passed with
            // it to O.d_2.f is a constant.
            boolean changed = composer.h(viewModel2);
            Object cachedEffect = composer.K();
            Object empty = O.l_2.a;
            if (changed || cachedEffect == empty) {
                cachedEffect = new PetsScreenEffect(viewModel2, null);
                composer.f0(cachedEffect);
            }
            P5.e_2 effect = (P5.e_2) cachedEffect;
            composer.p(false);
            O.d_2.f(composer, effect, unit);
            a0.q_2 screenModifier = modifier2.k(androidx.compose.foundation.layout.c_2.c);
            long j = ThemeColors.background;
            W.a_2 topBar = W.f_2.b(-1064693206, new ComposeScreenLambda(actionFunction, 14), composer);
            W.a_2 createButton = W.f_2.b(1122486573, new CreatePetButton(onCreatePet, uiState), composer);
            W.a_2 content = W.f_2.b(-2053442059, new PetScreenLambda(viewModel2, onCreatePet, uiState, onOpenPet, 4), composer);
            T0_2 state = uiState;
            d3_2.a(screenModifier, topBar, null, null, createButton, 0, j, 0L, null, content, composer, 805330992, 428);
            // The dialog appears only while transferPetId is set and a pet with that id is still
            // in pets; if the id matches none, nothing is drawn.
            String petId = ((MyPetsUiState) state.getValue()).transferPetId;
            if (petId != null) {
                Object element = null;
                // Linear search that stops at the first pet whose id equals petId, so a duplicated
                // id resolves to the earlier pet.
                Iterator it = ((Iterable) ((MyPetsUiState) state.getValue()).pets).iterator();

                while (it.hasNext()) {
                    Object next = it.next();
                    if (Q5.k_2.a(((PetDto) next).getId(), petId)) {
                        element = next;
                        break;
                    }
                }

                PetDto pet = (PetDto) element;
                composer.V(1795127102);
                if (pet != null) {
                    String name = pet.getName();
                    boolean isTransferring = ((MyPetsUiState) state.getValue()).isTransferring;
                    composer.V(1636304801);
                    // Both handlers are method references on viewModel2, cached and rebuilt only
                    // when viewModel2 changes: dismissing calls closeTransferDialog(), and
                    // confirming calls markTransferred with two strings.
                    boolean z2 = composer.h(viewModel2);
                    Object closeRef = composer.K();
                    if (z2 || closeRef == empty) {
                        closeRef = new PetActionHandler(
                                0,
                                viewModel2,
                                MyPetsViewModel.class,
                                "closeTransferDialog",
                                "closeTransferDialog()V",
                                0,
                                24
                        );
                        composer.f0(closeRef);
                    }
                    Q5.i_2 petHandlerRef = (Q5.i_2) closeRef;
                    composer.p(false);
                    P5.a_2 dismissRef = (P5.a_2) petHandlerRef;
                    composer.V(1636306717);
                    boolean changed3 = composer.h(viewModel2);
                    Object markTransferredRef = composer.K();
                    if (changed3 || markTransferredRef == empty) {
                        markTransferredRef = new BinaryMethodReference(
                                2,
                                viewModel2,
                                MyPetsViewModel.class,
                                "markTransferred",
                                "markTransferred(Ljava/lang/String;Ljava/lang/String;)V",
                                0,
                                4
                        );
                        composer.f0(markTransferredRef);
                    }
                    Q5.i_2 pet2HandlerRef = (Q5.i_2) markTransferredRef;
                    composer.p(false);
                    // Passing 0 as the flag word leaves every slot empty, so TransferDialog checks
                    // each argument itself.
                    TransferDialog(name, isTransferring, dismissRef, (P5.e_2) pet2HandlerRef, composer, 0);
                }

                composer.p(false);
            }
        }

        o0_2 restartScope = composer.t();
        if (restartScope != null) {
            // The restart object holds modifier2, actionFunction and viewModel2 as resolved above,
            // along with the original i and i2.
            restartScope.d = new PetsScreenRestart(
                    onCreatePet,
                    onOpenPet,
                    modifier2,
                    actionFunction,
                    viewModel2,
                    i,
                    i2
            );
        }
    }

    // Parses a trimmed integer in the range 0..1000000, otherwise null
    public static Integer parseLimitedInt(String str) {
        Q5.k_2.f("raw", str);
        // Input flagged by Y5.j_2.t0 returns null before any parsing happens.
        if (Y5.j_2.t0(str)) {
            return null;
        }
        String string = Y5.j_2.P0(str).toString();
        Integer parsed = Y5.q_2.h0(string);
        // Text that Y5.q_2.h0 cannot turn into an integer returns null here.
        if (parsed == null) {
            return null;
        }
        int value = parsed.intValue();
        // value >= 1000001 is the same as value > 1000000, so 1000000 and 0 pass, while a parsed
        // -5 or 1000001 returns null.
        if (value < 0 || value >= 1000001) {
            return null;
        }
        return parsed;
    }
}
