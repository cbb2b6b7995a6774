/*
 * Supplies the chat screen's top-bar actions and the items of its overflow menu as two variants of
 * one three-argument callback. The variant 1 instance comes from the first constructor. It lays
 * out a container holding a menu icon button and a dropdown whose open state comes from the shared
 * visible state. It then creates a variant 0 instance with the same view model, visible and state
 * objects and uses it as the dropdown's content. The variant 0 instance reads the view model's
 * state flow and this.state to decide which of three items to show. Each item's click action
 * captures the view model and visible.
 */
package app.chat3;

import callbacks.Function0;
import callbacks.Function3;
import chat.ChatUiState;
import chat.ChatViewModel;
import compose.ComposerKt;
import app.flow.MutableStateFlow;
import geometry.MeasurePolicyLayout;
import internal.Intrinsics;
import app.cache.persistent.ComposableLambda;
import app.cache.persistent.ComposableLambdaKt;
import layout.ColumnKt;
import layout.ColumnScope;
import layout.RowScope;
import material.DropdownMenus;
import material.IconButtons;
import modifiers.Alignments;
import modifiers.ComposeModifier;
import modifiers.FillModifier;
import modifiers.ModifierKt;
import app.notifications.StateToggleAction;
import runtime.ComposeSingletons;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.Updater;
import stdlib.Unit;
import ui.ComposeNodeFactory;
import ui.ComposeNodeKeys;
import ui.ComposeUi;
import ui.NodeUpdateFunction;

import java.util.Locale;

import ru.dorrarix.app.core.network.models.MatchDto;
import ru.dorrarix.app.core.network.models.PetDto;

public final class ChatScreenSlots implements Function3 {
    /**
     * Selects the branch of invoke: 1 for the top-bar actions, 0 for the dropdown items. It is set
     * only by which constructor is used.
     */
    public final int variant;
    /**
     * Holds the dropdown's open state as a Boolean. It is read to show the menu and is captured by
     * every click and dismiss action built here.
     */
    public final MutableState visible;
    public final ChatViewModel viewModel;
    /**
     * Its ChatUiState value decides, through headerCounterpartUserId, whether the second menu item
     * appears.
     */
    public final MutableState state;

    /**
     * Builds the top-bar variant. Only the parameter order tells this constructor apart from the
     * other one at a call site.
     */
    public ChatScreenSlots(MutableState visible, ChatViewModel viewModel, MutableState state) {
        this.variant = 1;
        this.visible = visible;
        this.viewModel = viewModel;
        this.state = state;
    }

    /**
     * Builds the dropdown-items variant. The top-bar branch calls this with its own fields, so
     * both instances share the same states and view model.
     */
    public ChatScreenSlots(ChatViewModel viewModel, MutableState visible, MutableState state) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.visible = visible;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: {
                // Items of the chat's overflow dropdown menu
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.f("$this$DropdownMenu", scope);
                // Example: flags 16 gives 16 & 0x11 = 16, so composer.B() is consulted, and if it
                // returns true no items are emitted. Flags 17 gives 17, so the items are always
                // emitted.
                if ((flags & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    composer.V(2144701627);
                    ChatViewModel viewModel = this.viewModel;
                    MutableStateFlow stateFlow = viewModel.state;
                    boolean isOrgAccount = ((ChatUiState) stateFlow.getValue()).isOrgAccount;
                    EmptyMarker empty = ComposeSingletons.a;
                    MutableState visible = this.visible;
                    // Only org accounts can reach the first item; other accounts go straight to
                    // the second item's check.
                    if (isOrgAccount) {
                        MatchDto match = ((ChatUiState) stateFlow.getValue()).match;
                        PetDto pet;
                        String status;
                        String petStatus;
                        if (match != null && (pet = match.getPet()) != null && (status = pet.getStatus()) != null) {
                            // Lower-casing with Locale.ROOT keeps the comparison independent of
                            // the device language; for example "ACTIVE" and "Active" both become
                            // "active".
                            petStatus = status.toLowerCase(Locale.ROOT);
                            Intrinsics.e("toLowerCase(...)", petStatus);
                        } else {
                            petStatus = null;
                        }
                        // The first item is shown when there is no status (no match, no pet or no
                        // status) or when the status is active in any letter case. A status such
                        // as "adopted" hides it.
                        if (petStatus == null || petStatus.equals("active")) {
                            ComposableLambda content = ChatComposableSingletons.LAMBDA_3;
                            composer.V(2144708909);
                            boolean changed = composer.h(viewModel);
                            Object cached = composer.K();
                            // The click action is rebuilt when the view-model check reports a
                            // change or nothing is cached yet; otherwise the earlier instance is
                            // reused. visible is not part of the check.
                            if (changed || cached == empty) {
                                // The last argument is 0 here and 1 and 2 for the other items, so
                                // each item builds a distinct action over the same view model and
                                // visible state.
                                cached = new ResetStateAction(viewModel, visible, 0);
                                composer.f0(cached);
                            }
                            Function0 onClick = (Function0) cached;
                            composer.p(false);
                            DropdownMenus.b(content, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                    }
                    composer.p(false);
                    composer.V(2144717879);
                    MutableState current;
                    // The second item appears only when the header has a counterpart user id. This
                    // check reads this.state, not the view model's flow used above.
                    if (((ChatUiState) this.state.getValue()).headerCounterpartUserId != null) {
                        ComposableLambda content = ChatComposableSingletons.LAMBDA_4;
                        composer.V(2144725161);
                        boolean changed = composer.h(viewModel);
                        Object cached = composer.K();
                        // Both paths assign current to visible, so the third item's action
                        // captures the same visible state whether or not this item was shown.
                        if (!changed && cached != empty) {
                            current = visible;
                        } else {
                            cached = new ResetStateAction(viewModel, current = visible, 1);
                            composer.f0(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        composer.p(false);
                        DropdownMenus.b(content, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    } else {
                        current = visible;
                    }
                    composer.p(false);
                    // The third item has no condition and is emitted on every pass through this
                    // branch.
                    ComposableLambda content = ChatComposableSingletons.LAMBDA_5;
                    composer.V(2144738559);
                    boolean changed = composer.h(viewModel);
                    Object cached = composer.K();
                    if (changed || cached == empty) {
                        cached = new ResetStateAction(viewModel, current, 2);
                        composer.f0(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    composer.p(false);
                    DropdownMenus.b(content, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                }
                return Unit.a;
            }
            default: {
                // Top app bar actions: menu button and its dropdown
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.f("$this$TopAppBar", scope);
                if ((flags & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    FillModifier fillModifier = FillModifier.a;
                    // The container's measure policy aligns its child by Alignments.q and is
                    // handed to the node updater below.
                    MeasurePolicyLayout measurePolicy = ColumnKt.e(Alignments.q, false);
                    int compositeKeyHash = composer.P_3;
                    CompositionLocalMap localMap = composer.m();
                    ComposeModifier modifier = ModifierKt.d(composer, fillModifier);
                    ComposeUi.p.getClass();
                    ComposeNodeFactory factory = ComposeNodeKeys.b;
                    composer.Z();
                    // composer.O_3 decides whether composer.l receives the factory or composer.i0
                    // runs instead. The same flag also forces the ComposerKt.n call below.
                    if (composer.O_3) {
                        composer.l(factory);
                    } else {
                        composer.i0();
                    }
                    Updater.U(composer, ComposeNodeKeys.f, measurePolicy);
                    Updater.U(composer, ComposeNodeKeys.e, localMap);
                    NodeUpdateFunction block = ComposeNodeKeys.g;
                    // ComposerKt.n runs when the flag is set or when the value read back differs
                    // from compositeKeyHash, so an unchanged hash skips it.
                    if (composer.O_3 || !Intrinsics.a(composer.K(), compositeKeyHash)) {
                        ComposerKt.n(compositeKeyHash, composer, compositeKeyHash, block);
                    }
                    Updater.U(composer, ComposeNodeKeys.d, modifier);
                    composer.V(608795674);
                    Object cached = composer.K();
                    EmptyMarker empty = ComposeSingletons.a;
                    MutableState visible = this.visible;
                    // The open action captures only visible and has no change check. It is built
                    // once, on the first pass where nothing is cached, and reused after that.
                    if (cached == empty) {
                        cached = new StateToggleAction(visible, 9);
                        composer.f0(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    composer.p(false);
                    IconButtons.f(onClick, null, false, null, null, ChatComposableSingletons.LAMBDA_2, composer, 196614, 30);
                    // isVisible is read after the icon button is emitted and becomes the
                    // dropdown's first argument.
                    boolean isVisible = (Boolean) visible.getValue();
                    composer.V(608809339);
                    Object cachedClose = composer.K();
                    // The dismiss action uses variant 10 of StateToggleAction on the same visible
                    // state. Like the open action, it is built only once.
                    if (cachedClose == empty) {
                        cachedClose = new StateToggleAction(visible, 10);
                        composer.f0(cachedClose);
                    }
                    Function0 onDismiss = (Function0) cachedClose;
                    composer.p(false);
                    // Each pass wraps a fresh variant 0 instance with the same view model, visible
                    // and state, so the menu items read the same objects as the top bar.
                    ComposableLambda content = ComposableLambdaKt.b(-100591349, new ChatScreenSlots(this.viewModel, visible, this.state), composer);
                    Composer inner;
                    Composer outer = inner = composer;
                    // Besides isVisible, only the dismiss action and the content lambda are
                    // non-default arguments; the rest are null or zero.
                    DropdownMenus.a(isVisible, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, content, inner, 48, 48);
                    outer.p(true);
                }
                return Unit.a;
            }
        }
    }
}
