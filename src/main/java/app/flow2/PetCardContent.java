/*
 * Renders one pet card as composable content. A full-size box holds either a placeholder message
 * (no photos) or a photo pager with a loading indicator and page dots. Two side buttons, swipe
 * badges and a bottom overlay with the pet's name, verification label, subtitle, description and
 * an extra text line are layered on top. invoke reads the pager, scroll and expansion states held
 * in the fields and emits nodes in a fixed nested order whose start and end groups must stay
 * balanced. Callbacks for children are remembered in composer slots and rebuilt only when their
 * key objects change. The scroll offset divided by maxScrollPx decides which badge appears.
 */
package app.flow2;

import alignment.AlignmentKt;
import callbacks.ActionFunction;
import callbacks.ChangeCallback;
import callbacks.ContentLambda;
import checks.Checks;
import collections.ArraysKt;
import components.PetInfoKt;
import compose.ComposerKt;
import drawing.DrawingKt;
import graphics.Color;
import graphics.LinearGradient;
import graphics.ShapesKt;
import app.tls.ProgressIndicatorKt;
import app.cache.persistent.ComposableLambdaKt;
import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.RowKt;
import layout.RowMeasurePolicy;
import material.LocalTypography;
import material.TextKt;
import material.Typography;
import measure.MeasurePolicy;
import node.ComposeNodeKeys;
import node.NodeConstructor;
import node.NodeUpdateFunction;
import app.notifications.StateToggleAction;
import pager.PagerKt;
import pager.PagerState;
import painter.ColorPainter;
import app.quiz.QuizActions;
import resources.StringResources;
import runtime.ComposeSingletons;
import runtime.Composer;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ScrollState;
import runtime.Updater;
import shapes.RoundedCornerShapeKt;
import text.TextStyle;
import theme.ThemeColors;
import theme.ThemeDimens;
import theme.ThemeShapes;
import ui.Alignment;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierKt;
import ui.VerticalAlignment;
import unit.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.W_2;

import java.util.List;

import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.PetShelterDto;

/**
 * Holds every input the card needs as final fields, so invoke can read them on each recomposition.
 * Of the three ContentLambda arguments, only the second (the composer) and the third (change
 * flags) are used.
 */
public final class PetCardContent implements ContentLambda {
    /**
     * An empty list selects the placeholder branch. With more than one photo the page dots are
     * drawn and the pager receives true for its size-dependent flag.
     */
    public final List photos;
    /**
     * Supplies the id used as a remember key and passed to both side buttons, plus the name and
     * shelter read by the overlay.
     */
    public final PetDto pet;
    /**
     * Its current page keys the loading flag and picks the highlighted dot. The pager state object
     * itself is a key for the remembered step and quiz actions.
     */
    public final PagerState pagerState;
    /**
     * Together with isSelected and pagerState, a key for the remembered QuizActions that is handed
     * to the pager content.
     */
    public final MutableState isFavorite;
    public final MutableState isSelected;
    /**
     * Its float value is the signed swipe offset, and the object keys both OffsetUpdater
     * callbacks.
     */
    public final ScrollState scrollState;
    public final ActionFunction onContactClick;
    /**
     * Wrapped in two PageStepAction instances, one per side button, with the last argument 0 for
     * the left button and 1 for the right.
     */
    public final ChangeCallback onMoreClick;
    /**
     * Divisor for the swipe fraction. A value of 0 gives an infinite or NaN fraction; see the
     * badge checks for how each case turns out.
     */
    public final float maxScrollPx;
    public final Context context;
    /**
     * First of the three subtitle parts that are joined with middle dots.
     */
    public final String sex;
    public final String age;
    public final String weight;
    /**
     * Optional; null leaves out the description text.
     */
    public final String description;
    /**
     * Only tested for null. The text shown when it is non-null comes from a string resource, not
     * from this field.
     */
    public final String actionText;
    /**
     * Key and target of the remembered StateToggleAction that is attached to the extra text line.
     */
    public final MutableState isExpanded;

    /**
     * Stores each argument as given, with no checks. A null photos list or pet throws
     * NullPointerException once invoke dereferences it.
     */
    public PetCardContent(
        List photos,
        PetDto pet,
        PagerState pagerState,
        MutableState isFavorite,
        MutableState isSelected,
        ScrollState scrollState,
        ActionFunction onContactClick,
        ChangeCallback onMoreClick,
        float maxScrollPx,
        Context context,
        String sex,
        String age,
        String weight,
        String description,
        String actionText,
        MutableState isExpanded
    ) {
        this.photos = photos;
        this.pet = pet;
        this.pagerState = pagerState;
        this.isFavorite = isFavorite;
        this.isSelected = isSelected;
        this.scrollState = scrollState;
        this.onContactClick = onContactClick;
        this.onMoreClick = onMoreClick;
        this.maxScrollPx = maxScrollPx;
        this.context = context;
        this.sex = sex;
        this.age = age;
        this.weight = weight;
        this.description = description;
        this.actionText = actionText;
        this.isExpanded = isExpanded;
    }

    /**
     * Emits the card into the composer passed as the second argument. The first argument is
     * ignored, the third carries the change flags, and every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        // The flags are masked with 0x11. Only a result of exactly 16, with a composer that
        // permits skipping, jumps to the group end and keeps the earlier output. Example: flags 16
        // skip, while flags 17 or 0 compose the body.
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Alignment topStart = Alignments.TopStart;
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(topStart, false);
            // The key hash and the local map are read before the node starts so that they describe
            // this call site; both are written into the node just below.
            int i2 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier combined = ModifierKt.materialize(composer, fillMaxSize);
            NodeConstructor function0 = ComposeNodeKeys.Constructor;
            // Fixed emission order for every node here: start a reusable node, create it on first
            // composition or reuse the existing one, then set the policy, locals, key and
            // modifier. The matching endGroup(true) for this outer box is the last call in the
            // method.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            NodeUpdateFunction nodeUpdateFunction = ComposeNodeKeys.SetMeasurePolicy;
            Updater.set(composer, nodeUpdateFunction, measurePolicy);
            NodeUpdateFunction nodeUpdateFunction2 = ComposeNodeKeys.SetResolvedCompositionLocals;
            Updater.set(composer, nodeUpdateFunction2, currentCompositionLocalMap);
            NodeUpdateFunction nodeUpdateFunction3 = ComposeNodeKeys.SetCompoundKey;
            // The compound key is written only when inserting or when the remembered value differs
            // from the hash. On a recomposition with an unchanged hash the node is left untouched.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i2)) {
                ComposerKt.updateNode(i2, composer, i2, nodeUpdateFunction3);
            }
            NodeUpdateFunction nodeUpdateFunction4 = ComposeNodeKeys.SetModifier;
            Updater.set(composer, nodeUpdateFunction4, combined);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            List list = this.photos;
            boolean empty = list.isEmpty();
            EmptyMarker emptyMarker = ComposeSingletons.Empty;
            PetDto pet = this.pet;
            W_2 rectangleShape = ShapesKt.RectangleShape;
            PagerState pagerState = this.pagerState;
            // Each branch opens a group with its own key, so the composer never mixes the slots of
            // the placeholder and the pager when the list switches between empty and non-empty.
            if (empty) {
                composer.startGroup(509518754);
                Modifier placeholderModifier = androidx.compose.foundation.a_2.b(fillMaxSize, ThemeColors.PlaceholderBackground, rectangleShape);
                MeasurePolicy measurePolicy2 = BoxKt.boxMeasurePolicy(Alignments.Center, false);
                int i3 = composer.compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier combined2 = ModifierKt.materialize(composer, placeholderModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(function0);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, nodeUpdateFunction, measurePolicy2);
                Updater.set(composer, nodeUpdateFunction2, currentCompositionLocalMap2);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i3)) {
                    ComposerKt.updateNode(i3, composer, i3, nodeUpdateFunction3);
                }
                Updater.set(composer, nodeUpdateFunction4, combined2);
                // The placeholder message comes from a string resource, drawn in the placeholder
                // text color with default styling.
                TextKt.Text(StringResources.stringResource(2131689673, composer), null, ThemeColors.PlaceholderText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                // Closes the placeholder node, then the branch group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(510049691);
                String id = pet.getId();
                int currentPage = pagerState.getCurrentPage();
                composer.startGroup(-814832792);
                // Loading flag keyed by the pet id and the current page. Moving from page 0 to
                // page 1 makes changedInt true, so a fresh false state is stored. The progress
                // indicator then shows again until that state, handed to PetMediaPagerContent,
                // becomes true.
                boolean changed = composer.changed(id) | composer.changedInt(currentPage);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = Updater.mutableStateOf(Boolean.FALSE, EmptyMarker.NeverEqualPolicy);
                    composer.updateRememberedValue(rememberedValue);
                }
                MutableState mutableState = (MutableState) rememberedValue;
                composer.endGroup(false);
                composer.startGroup(-814829518);
                // Remembered with no keys, so the same painter instance stays for the life of this
                // slot.
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new ColorPainter(ThemeColors.CardBackground);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ColorPainter placeholderPainter = (ColorPainter) rememberedValue2;
                composer.endGroup(false);
                composer.startGroup(-814826907);
                MutableState isFavorite = this.isFavorite;
                // QuizActions is rebuilt whenever pagerState, isFavorite or isSelected is a
                // different object than last time. The trailing 4 is passed as given.
                boolean changed2 = composer.changed(isFavorite) | composer.changed(pagerState);
                MutableState isSelected = this.isSelected;
                boolean changed3 = changed2 | composer.changed(isSelected);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == emptyMarker) {
                    rememberedValue3 = new QuizActions(pagerState, isFavorite, isSelected, 4);
                    composer.updateRememberedValue(rememberedValue3);
                }
                ActionFunction actionFunction = (ActionFunction) rememberedValue3;
                composer.endGroup(false);
                // The pager box modifier is built from fillMaxSize, a rounded shape of
                // CardCornerRadius and the card background color.
                Modifier pagerModifier = androidx.compose.foundation.a_2.b(DrawingKt.clip(fillMaxSize, RoundedCornerShapeKt.RoundedCornerShape(ThemeShapes.CardCornerRadius)), ThemeColors.CardBackground, rectangleShape);
                MeasurePolicy measurePolicy2 = BoxKt.boxMeasurePolicy(topStart, false);
                int i4 = composer.compoundKeyHash;
                CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                Modifier combined3 = ModifierKt.materialize(composer, pagerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(function0);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, nodeUpdateFunction, measurePolicy2);
                Updater.set(composer, nodeUpdateFunction2, currentCompositionLocalMap3);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i4)) {
                    ComposerKt.updateNode(i4, composer, i4, nodeUpdateFunction3);
                }
                Updater.set(composer, nodeUpdateFunction4, combined3);
                // The pager gets a boolean that is true only with two or more photos. Its page
                // content wraps PetMediaPagerContent, which receives the context, pet, list, quiz
                // action, painter and loading flag.
                PagerKt.HorizontalPager(pagerState, fillMaxSize, null, null, 0, 0.0f, null, null, list.size() > 1, false, null, null, null, ComposableLambdaKt.composableLambda(-57084914, new PetMediaPagerContent(this.context, pet, list, actionFunction, placeholderPainter, mutableState), composer), composer, 24624, 3072, 7916);
                composer.startGroup(1998290235);
                // The indicator is composed over the pager while the loading flag is false. The
                // surrounding group keeps slot positions stable whether or not it appears.
                if (!(Boolean) mutableState.getValue()) {
                    ProgressIndicatorKt.ProgressIndicator(null, composer, 0);
                }
                composer.endGroup(false);
                // Closes the pager box.
                composer.endGroup(true);
                // Page indicator dots
                if (list.size() > 1) {
                    // The dots row is aligned TopCenter in the outer box, and its children are
                    // spaced by SpacingSmall.
                    Modifier modifierAlign = androidx.compose.foundation.layout.a_2.m(boxScope.a(modifier, Alignments.TopCenter), 0.0f, ThemeDimens.PaddingLarge, 0.0f, 0.0f, 13);
                    HorizontalArrangement horizontal = Arrangement.Start;
                    RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(ThemeDimens.SpacingSmall), Alignments.Top, composer, 0);
                    int i5 = composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                    Modifier combined4 = ModifierKt.materialize(composer, modifierAlign);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, nodeUpdateFunction, rowMeasurePolicy);
                    Updater.set(composer, nodeUpdateFunction2, currentCompositionLocalMap4);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i5)) {
                        ComposerKt.updateNode(i5, composer, i5, nodeUpdateFunction3);
                    }
                    Updater.set(composer, nodeUpdateFunction4, combined4);
                    composer.startGroup(1998305657);
                    int size = list.size();
                    // One box per photo. The current page gets 8 and opaque white; the others get
                    // 6 and white at 0.45 alpha. Example: 3 photos on page 1 give 6, 8, 6, with
                    // only the middle dot opaque.
                    for (int i6 = 0; i6 < size; i6++) {
                        BoxKt.Box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.l(modifier,
                                pagerState.getCurrentPage() == i6 ? 8 : 6), pagerState.getCurrentPage() == i6 ? Color.White : Color.copy(0.45f, Color.White),
                                RoundedCornerShapeKt.RoundedCornerShape(ThemeShapes.IndicatorCornerRadius)), composer, 0);
                    }
                    // Closes the dot loop group, then the row node, then the non-empty branch
                    // group.
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                composer.endGroup(false);
            }
            // The side buttons are composed after the media, so they sit above it in the outer
            // box. Both get the pet id and the shared contact callback.
            String id2 = pet.getId();
            String stringResource = StringResources.stringResource(2131689663, composer);
            Modifier alignedStart = boxScope.a(modifier, Alignments.CenterStart);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            // The left button is aligned CenterStart, with fillElement and 0.24 applied to its
            // modifier.
            Modifier composeModifierD = androidx.compose.foundation.layout.c_2.d(alignedStart.then(fillElement), 0.24f);
            composer.startGroup(-814719837);
            ScrollState scrollState = this.scrollState;
            // OffsetUpdater with mode 1 for the left button, rebuilt only when scrollState is a
            // different object.
            boolean changed6 = composer.changed(scrollState);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed6 || rememberedValue7 == emptyMarker) {
                rememberedValue7 = new OffsetUpdater(scrollState, 1);
                composer.updateRememberedValue(rememberedValue7);
            }
            ChangeCallback changeCallback2 = (ChangeCallback) rememberedValue7;
            composer.endGroup(false);
            composer.startGroup(-814716689);
            ChangeCallback onMoreClick = this.onMoreClick;
            // Step action 0 for the left button, keyed by onMoreClick and pagerState.
            boolean changed7 = composer.changed(onMoreClick) | composer.changed(pagerState);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed7 || rememberedValue8 == emptyMarker) {
                rememberedValue8 = new PageStepAction(onMoreClick, pagerState, 0);
                composer.updateRememberedValue(rememberedValue8);
            }
            ActionFunction actionFunction2 = (ActionFunction) rememberedValue8;
            composer.endGroup(false);
            ActionFunction onContactClick = this.onContactClick;
            PetInfoKt.PetInfoButton(id2, stringResource, changeCallback2, onContactClick, actionFunction2, composeModifierD, composer, 0);
            String id3 = pet.getId();
            String stringResource2 = StringResources.stringResource(2131689668, composer);
            // The right button mirrors the left at CenterEnd, with its own string, OffsetUpdater
            // mode 2 and step action 1.
            Modifier composeModifierD2 = androidx.compose.foundation.layout.c_2.d(boxScope.a(modifier, Alignments.CenterEnd).then(fillElement), 0.24f);
            composer.startGroup(-814704413);
            boolean changed8 = composer.changed(scrollState);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed8 || rememberedValue9 == emptyMarker) {
                rememberedValue9 = new OffsetUpdater(scrollState, 2);
                composer.updateRememberedValue(rememberedValue9);
            }
            ChangeCallback changeCallback3 = (ChangeCallback) rememberedValue9;
            composer.endGroup(false);
            composer.startGroup(-814701265);
            boolean changed9 = composer.changed(onMoreClick) | composer.changed(pagerState);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed9 || rememberedValue10 == emptyMarker) {
                rememberedValue10 = new PageStepAction(onMoreClick, pagerState, 1);
                composer.updateRememberedValue(rememberedValue10);
            }
            ActionFunction actionFunction3 = (ActionFunction) rememberedValue10;
            composer.endGroup(false);
            PetInfoKt.PetInfoButton(id3, stringResource2, changeCallback3, onContactClick, actionFunction3, composeModifierD2, composer, 0);
            // Signed swipe progress relative to the maximum offset
            float swipeFraction = scrollState.getFloatValue() / this.maxScrollPx;
            // Example: an offset of 30 with maxScrollPx 200 gives 0.15. That is above 0.05, so
            // this badge shows with clamped value 0.15; an offset of 400 gives 2.0, which clamps
            // to 1. The 0.05 dead zone keeps tiny drags from showing either badge.
            composer.startGroup(-814696966);
            if (swipeFraction > 0.05f) {
                // Reuses the right button's string resource and places the badge at top start,
                // shifted by -12.
                PetInfoKt.PetInfoBadge(StringResources.stringResource(2131689668, composer), ThemeColors.Accent, AlignmentKt.clampedFraction(swipeFraction, 0.0f, 1.0f),
                        PetInfoKt.offsetModifier(androidx.compose.foundation.layout.a_2.j(boxScope.a(modifier, topStart), ThemeDimens.PaddingSmall), -12.0f), composer, 0);
            }
            composer.endGroup(false);
            composer.startGroup(-814682596);
            // Example: an offset of -60 with maxScrollPx 200 gives -0.3, so the end badge shows
            // with 0.3 after negation and clamping. With maxScrollPx 0, a nonzero offset yields an
            // infinity that clamps to 1. A zero offset yields NaN, which fails both tests, so no
            // badge shows.
            if (swipeFraction < -0.05f) {
                PetInfoKt.PetInfoBadge(StringResources.stringResource(2131689663, composer), ThemeColors.AccentSecondary, AlignmentKt.clampedFraction(-swipeFraction, 0.0f, 1.0f),
                        PetInfoKt.offsetModifier(androidx.compose.foundation.layout.a_2.j(boxScope.a(modifier, Alignments.TopEnd), ThemeDimens.PaddingSmall), 12.0f), composer, 0);
            }
            composer.endGroup(false);
            // Bottom gradient overlay holding the pet details
            Modifier overlayModifier = boxScope.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), Alignments.BottomCenter);
            // Two-stop gradient from transparent to black at 0.7 alpha. Both offsets have x = 0
            // and the end has an infinite y, so the color changes only downward.
            Color[] colors = new Color[2];
            long transparent = Color.Transparent;
            colors[0] = new Color(transparent);
            long shadow = Color.copy(0.7f, Color.Black);
            colors[1] = new Color(shadow);
            List gradientColors = ArraysKt.asList(colors);
            long gradientStart = DrawingKt.offset(0.0f, 0.0f);
            long gradientEnd = DrawingKt.offset(0.0f, Float.POSITIVE_INFINITY);
            Modifier modifierA = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(overlayModifier,
                    new LinearGradient(gradientColors, gradientStart, gradientEnd, 0)), ThemeDimens.PaddingMedium);
            // The overlay box, a top-arranged column and a vertically centered row are three
            // nested nodes. They are closed, innermost first, by the endGroup(true) calls after
            // the verified label and at the end.
            MeasurePolicy measurePolicy3 = BoxKt.boxMeasurePolicy(topStart, false);
            int i10 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
            Modifier combined5 = ModifierKt.materialize(composer, modifierA);
            NodeConstructor function03 = ComposeNodeKeys.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function03);
            } else {
                composer.useNode();
            }
            NodeUpdateFunction nodeUpdateFunction5 = ComposeNodeKeys.SetMeasurePolicy;
            Updater.set(composer, nodeUpdateFunction5, measurePolicy3);
            NodeUpdateFunction nodeUpdateFunction6 = ComposeNodeKeys.SetResolvedCompositionLocals;
            Updater.set(composer, nodeUpdateFunction6, currentCompositionLocalMap5);
            NodeUpdateFunction nodeUpdateFunction7 = ComposeNodeKeys.SetCompoundKey;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i10)) {
                ComposerKt.updateNode(i10, composer, i10, nodeUpdateFunction7);
            }
            NodeUpdateFunction nodeUpdateFunction8 = ComposeNodeKeys.SetModifier;
            Updater.set(composer, nodeUpdateFunction8, combined5);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0);
            int i11 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap6 = composer.getCurrentCompositionLocalMap();
            Modifier combined6 = ModifierKt.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function03);
            } else {
                composer.useNode();
            }
            Updater.set(composer, nodeUpdateFunction5, columnMeasurePolicy);
            Updater.set(composer, nodeUpdateFunction6, currentCompositionLocalMap6);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i11)) {
                ComposerKt.updateNode(i11, composer, i11, nodeUpdateFunction7);
            }
            Updater.set(composer, nodeUpdateFunction8, combined6);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int i12 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap7 = composer.getCurrentCompositionLocalMap();
            Modifier combined7 = ModifierKt.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function03);
            } else {
                composer.useNode();
            }
            Updater.set(composer, nodeUpdateFunction5, rowMeasurePolicy2);
            Updater.set(composer, nodeUpdateFunction6, currentCompositionLocalMap7);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), i12)) {
                ComposerKt.updateNode(i12, composer, i12, nodeUpdateFunction7);
            }
            Updater.set(composer, nodeUpdateFunction8, combined7);
            String name = pet.getName();
            CompositionLocal localTypography = LocalTypography.INSTANCE;
            // The name is drawn in white using headlineMedium, taken from the typography supplied
            // by the composition local.
            TextStyle nameStyle = ((Typography) composer.consume(localTypography)).headlineMedium;
            long white = Color.White;
            TextKt.Text(name, null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 384, 0, 65530);
            composer.startGroup(-784241517);
            PetShelterDto shelter = pet.getShelter();
            // The label appears only when a shelter exists and its verified value equals
            // Boolean.TRUE. A null shelter, or a null or false flag, hides it.
            if (shelter != null ? Checks.areEqual(shelter.getVerified(), Boolean.TRUE) : false) {
                String verifiedText = StringResources.stringResource(2131689678, composer);
                TextStyle labelStyle = ((Typography) composer.consume(localTypography)).labelMedium;
                long accent = ThemeColors.Accent;
                TextKt.Text(verifiedText, androidx.compose.foundation.layout.a_2.m(modifier, ThemeDimens.PaddingLarge, 0.0f, 0.0f, 0.0f, 14), accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528);
            }
            composer.endGroup(false);
            // Closes the name row; the texts that follow stack in the column below it.
            composer.endGroup(true);
            // Joins the three strings with middle dots, e.g. Male · 2 years · 4 kg. Java string
            // concatenation writes a null part as the text null.
            TextKt.Text(this.sex + " · " + this.age + " · " + this.weight, null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(localTypography)).bodyLarge, composer, 384, 0, 65530);
            composer.startGroup(1219570060);
            String str = this.description;
            // Shown only when non-null, in bodyMedium at 0.92-alpha white, with SpacingSmall
            // passed into its modifier.
            if (str != null) {
                TextStyle textStyle = ((Typography) composer.consume(localTypography)).bodyMedium;
                long copy2 = Color.copy(0.92f, white);
                TextKt.Text(str, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, ThemeDimens.SpacingSmall, 0.0f, 0.0f, 13), copy2, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, textStyle, composer, 384, 3120, 55288);
            }
            composer.endGroup(false);
            composer.startGroup(1219585901);
            if (this.actionText != null) {
                // Only whether actionText is null matters here. The string shown is a resource
                // drawn in TextMuted with bodyMedium.
                String stringResource3 = StringResources.stringResource(2131689667, composer);
                TextStyle textStyle2 = ((Typography) composer.consume(localTypography)).bodyMedium;
                long textMuted = ThemeColors.TextMuted;
                Modifier composeModifierM = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, ThemeDimens.SpacingSmall, 0.0f, 0.0f, 13);
                composer.startGroup(-784190271);
                MutableState isExpanded = this.isExpanded;
                // The toggle action is rebuilt when isExpanded is a different object, with 18
                // passed as given. It is attached to the text's modifier through a_2.f.
                boolean changed10 = composer.changed(isExpanded);
                Object rememberedValue11 = composer.rememberedValue();
                if (changed10 || rememberedValue11 == emptyMarker) {
                    rememberedValue11 = new StateToggleAction(isExpanded, 18);
                    composer.updateRememberedValue(rememberedValue11);
                }
                ActionFunction actionFunction4 = (ActionFunction) rememberedValue11;
                composer.endGroup(false);
                TextKt.Text(stringResource3, androidx.compose.foundation.a_2.f(7, actionFunction4, composeModifierM, null, false), textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65528);
            }
            composer.endGroup(false);
            // Closes the column, then the overlay box, then the outer box opened at the top of the
            // method.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
