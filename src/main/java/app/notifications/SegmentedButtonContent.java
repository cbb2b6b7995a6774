/*
 * Supplies two row-scoped content lambdas chosen by $r8$classId; each reads UI state from f$1 and
 * wires clicks to the view model in f$0. Case 0 fills a flow row with three filter chips for the
 * shelter species scope: cat, dog and both. The default case fills a single-choice segmented row
 * with gift and buy buttons for the feed purchase type. Click actions are remembered in the
 * composer and rebuilt only when the view model or key changes, so recomposition reuses the same
 * action objects.
 */
package app.notifications;

import androidx.lifecycle.ViewModel;

import app.cache.persistent.RememberedLambda;
import app.cache.persistent.RememberedLambdas;
import app.feed.FeedUiState;
import app.feed.FeedViewModel;
import app.feed.PurchaseType;
import app.flow2.OrderTypeAction;
import app.flow2.OrderTypeIcons;
import app.profile.ProfileUiState;
import app.profile.ProfileViewModel;

import callbacks.ActionFunction;
import callbacks.ContentLambda;

import collections.ArrayOps;

import core.UnitValue;
import core.ValuePair;

import graphics2.OutlineShape;

import lang.RuntimeChecks;

import layout.RowFlowScope;

import material.ChipComposables;
import material.SegmentedButtonStyles;
import material.SegmentedButtons;
import material.SegmentedRowScope;

import ru.dorrarix.app.R;

import runtime.ComposeSingletons;
import runtime.EmptyMarker;
import runtime.ReadableState;
import runtime.RuntimeComposer;
import runtime.WritableState;

import java.util.List;

public final class SegmentedButtonContent implements ContentLambda {
    public final int $r8$classId;
    /**
     * Cast to ProfileViewModel in case 0 and to FeedViewModel otherwise, so the case id must match
     * the view model passed in.
     */
    public final ViewModel f$0;
    /**
     * Read only here; its value holds the profile UI state in case 0 and the feed UI state
     * otherwise.
     */
    public final WritableState f$1;

    public SegmentedButtonContent(ViewModel viewModel, WritableState mutableState, int i) {
        this.$r8$classId = i;
        this.f$0 = viewModel;
        this.f$1 = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMarker emptyMarker = ComposeSingletons.EMPTY;
        ViewModel viewModel = this.f$0;
        ReadableState state = this.f$1;
        switch (this.$r8$classId) {
            case 0:
                RowFlowScope FlowRow = (RowFlowScope) obj;
                RuntimeComposer composer = (RuntimeComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter("$this$FlowRow", FlowRow);
                // The chips are skipped only when the flag bits masked by 17 equal 16 and the
                // composer may skip.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Each pair holds the species key stored in state and the string resource
                    // shown on the chip.
                    for (ValuePair pair : (List<ValuePair>) ArrayOps.asList(new ValuePair[]{new ValuePair("cat", Integer.valueOf(R.string.pet_species_cat)), new ValuePair("dog", Integer.valueOf(R.string.pet_species_dog)), new ValuePair("both", Integer.valueOf(R.string.pet_species_both))})) {
                        String it2 = (String) pair.first;
                        int intValue2 = ((Number) pair.second).intValue();
                        // A chip is selected when the stored scope equals its key, and it is
                        // enabled while no save is running.
                        boolean a = RuntimeChecks.areEqual(((ProfileUiState) state.getValue()).shelterSpeciesScope, it2);
                        boolean z = !((ProfileUiState) state.getValue()).isSaving;
                        composer.startReplaceableGroup(1571270947);
                        ProfileViewModel profileViewModel = (ProfileViewModel) viewModel;
                        // The click action, a PetActionLambda case 0 that writes the key into
                        // profile state, is rebuilt when the view model instance or the key
                        // changes, or when nothing is remembered yet.
                        boolean changed = composer.changedInstance(profileViewModel) | composer.changed(it2);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new PetActionLambda(profileViewModel, 0, it2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ActionFunction action = (ActionFunction) rememberedValue;
                        composer.endReplaceableGroup(false);
                        // IconSlot case 0 renders the chip label from the resource id.
                        RememberedLambda icon = RememberedLambdas.composableLambda(984230695, new IconSlot(intValue2, 0), composer);
                        ChipComposables.FilterChip(a, action, icon, null, z, null, null, null, null, null, null, null, composer, 384, 0, 4072);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                SegmentedRowScope SingleChoiceSegmentedButtonRow = (SegmentedRowScope) obj;
                RuntimeComposer composer2 = (RuntimeComposer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                RuntimeChecks.checkNotNullParameter("$this$SingleChoiceSegmentedButtonRow", SingleChoiceSegmentedButtonRow);
                // When the caller left the scope's change bits unset, they are filled in here: 4
                // if the scope changed, 2 if not.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer2.changed(SingleChoiceSegmentedButtonRow) ? 4 : 2;
                }
                // The buttons are skipped only when the flags masked by 19 equal 18 and the
                // composer may skip.
                if ((intValue3 & 19) != 18 || !composer2.getSkipping()) {
                    // The gift button is selected when the purchase type is GIFT and the buy
                    // button when it is BUY; any other type selects neither.
                    boolean z2 = ((FeedUiState) state.getValue()).filters.purchaseType == PurchaseType.GIFT;
                    composer2.startReplaceableGroup(-915294445);
                    FeedViewModel feedViewModel = (FeedViewModel) viewModel;
                    boolean changed2 = composer2.changedInstance(feedViewModel);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        // OrderTypeAction 0 backs the gift button and OrderTypeAction 1 backs the
                        // buy button; each is remembered in its own group and rebuilt when the
                        // view model instance changes.
                        rememberedValue2 = new OrderTypeAction(feedViewModel, 0);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ActionFunction action2 = (ActionFunction) rememberedValue2;
                    composer2.endReplaceableGroup(false);
                    SegmentedButtonStyles segmentedButtonStyles = SegmentedButtonStyles.INSTANCE;
                    OutlineShape SegmentedShape = SegmentedButtonStyles.icon(0, composer2);
                    RememberedLambda icon2 = OrderTypeIcons.giftLabel;
                    // Passes the scope's change bits on to both button calls.
                    int i = intValue3 & 14;
                    SegmentedButtons.SingleChoiceSegmentedButton(SingleChoiceSegmentedButtonRow, z2, action2, SegmentedShape, null, false, null, null, null, null, icon2, composer2, i, 6);
                    boolean z3 = ((FeedUiState) state.getValue()).filters.purchaseType == PurchaseType.BUY;
                    composer2.startReplaceableGroup(-915281646);
                    boolean changed3 = composer2.changedInstance(feedViewModel);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed3 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new OrderTypeAction(feedViewModel, 1);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    ActionFunction action3 = (ActionFunction) rememberedValue3;
                    composer2.endReplaceableGroup(false);
                    SegmentedButtons.SingleChoiceSegmentedButton(SingleChoiceSegmentedButtonRow, z3, action3, SegmentedButtonStyles.icon(1, composer2), null, false, null, null, null, null, OrderTypeIcons.buyLabel, composer2, i, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
