/*
 * Composes the body of the seeker quiz summary inside a padded column: a heading, the summary
 * itself, then optional breed recommendations, a hint button and an action button. Each optional
 * part is wrapped in its own replaceable group with a fixed key. The lambda receives a composer
 * and change flags, and it skips entirely when the flag test and the composer allow it.
 */
package app.notifications;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.ui.UiHelpers;

import callbacks.ActionFunction;
import callbacks.SuspendFunction2;

import compose.CompositeKeys;

import core.UnitValue;

import lang.RuntimeChecks;

import layout.Arrangements;
import layout.ColumnLayoutPolicy;
import layout.ColumnLayouts;
import layout.Spacers;

import material.TextComposables;
import material.TypographyLocals;
import material.TypographySet;

import modifiers.Alignments;
import modifiers.ComposeModifier;
import modifiers.Modifiers;
import modifiers.RootModifier;

import resources.StringResources;

import runtime.LocalValuesMap;
import runtime.NodeUpdater;
import runtime.RuntimeComposer;

import theme.ThemeDimens;

import ui.ComposeNodeFactory;
import ui.ComposeNodeKeys;
import ui.ComposeUi;
import ui.NodeUpdateFunction;

import java.util.Collection;
import java.util.List;

import ru.dorrarix.app.core.network.models.SeekerQuizSummaryDto;

public final class QuizSummaryContent implements SuspendFunction2 {
    public final SeekerQuizSummaryDto $summary;
    public final List $items;
    public final List $labels;
    public final boolean $showHint;
    /**
     * $onHintClick is used only when $showHint is true; $onAction may be null, which hides the
     * final button.
     */
    public final ActionFunction $onHintClick;
    public final ActionFunction $onAction;

    public QuizSummaryContent(SeekerQuizSummaryDto seekerQuizSummaryDto, List items, List labels, boolean z, ActionFunction actionFunction, ActionFunction actionFunction2) {
        this.$summary = seekerQuizSummaryDto;
        this.$items = items;
        this.$labels = labels;
        this.$showHint = z;
        this.$onHintClick = actionFunction;
        this.$onAction = actionFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RuntimeComposer composer = (RuntimeComposer) obj;
        // Skips only when the low two flag bits equal 2 and the composer may skip; otherwise the
        // whole column is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RootModifier fillModifier = RootModifier.INSTANCE;
            float spacing = ThemeDimens.spacingPrimary;
            // The column is padded on every side by the primary spacing.
            ComposeModifier paddedModifier = PaddingKt.padding(fillModifier, spacing);
            ColumnLayoutPolicy measurePolicy = ColumnLayouts.policy(Arrangements.TOP, Alignments.Start, composer, 0);
            int i = composer.compoundKeyHash;
            LocalValuesMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeModifier materializedModifier = Modifiers.materialize(composer, paddedModifier);
            ComposeUi.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeKeys.Constructor;
            // Creates the column's layout node on first composition and reuses the existing node
            // on recomposition.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, ComposeNodeKeys.SetResolvedCompositionLocals, currentCompositionLocalMap);
            NodeUpdateFunction nodeUpdateFunction = ComposeNodeKeys.SetCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // it, which avoids a redundant update.
            if (composer.inserting || !RuntimeChecks.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                CompositeKeys.updateKeyHash(i, composer, i, nodeUpdateFunction);
            }
            NodeUpdater.set(composer, ComposeNodeKeys.SetModifier, materializedModifier);
            // The title text takes the heading style read from the current typography local.
            TextComposables.Text(StringResources.stringResource(2131689938, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TypographySet) composer.consume(TypographyLocals.LOCAL)).headingStyle, composer, 0, 0, 65534);
            float smallSpacing = ThemeDimens.spacingSecondary;
            Spacers.Spacer(composer, SizeKt.height(fillModifier, smallSpacing));
            UiHelpers.SeekerQuizSummary(this.$summary, null, composer, 0);
            // Recommendations appear only for a non-empty item list, preceded by a primary-spacing
            // gap, and $labels is passed along with the items.
            composer.startReplaceableGroup(-652611948);
            List items = this.$items;
            if (!((Collection) items).isEmpty()) {
                Spacers.Spacer(composer, SizeKt.height(fillModifier, spacing));
                UiHelpers.BreedRecommendations(items, this.$labels, null, composer, 0);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-652601791);
            // The hint button and its primary-spacing gap appear only when $showHint is true.
            if (this.$showHint) {
                Spacers.Spacer(composer, SizeKt.height(fillModifier, spacing));
                UiHelpers.LabeledActionButton(StringResources.stringResource(2131689936, composer), this.$onHintClick, null, false, false, composer, 0, 28);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-652591237);
            ActionFunction actionFunction = this.$onAction;
            // A null action omits both the button and its gap; otherwise the button follows a
            // secondary-spacing gap.
            if (actionFunction != null) {
                Spacers.Spacer(composer, SizeKt.height(fillModifier, smallSpacing));
                UiHelpers.LabeledActionButtonEnabled(StringResources.stringResource(2131689945, composer), actionFunction, null, false, composer, 0, 12);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        }
        return UnitValue.INSTANCE;
    }
}
