/*
 * Emits small pieces of UI around one optional callback. Per kind, invoke either lays out a row
 * with text and an optional action button, places a Button or ButtonWithContent whose click is the
 * stored callback, or draws a Surface whose third argument is a freshly built lambda of the paired
 * button kind. The pairs are 2 with 1, 4 with 3, 6 with 5 and 14 with 13, so one stored callback
 * flows from the surface object into the button object it creates. Every branch first tests the
 * skip condition and, when skipping, jumps to the group end without emitting anything.
 */
package app.notifications;

import app.chat3.ChatComposableSingletons;
import app.flow2.FlowLambdas;
import app.flow2.FlowLambdasAlt;
import app.pet.editor.PetEditorFooterLambdas;
import app.pet.editor.PetEditorLambdas;
import app.session.ContentLambdas;
import app.shelter.ui.ShelterComposables;
import app.ui.UiHelpers;
import callbacks.ActionFunction;
import callbacks.SuspendFunction2;
import compose.NodeUpdates;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacerKt;
import material.Buttons;
import material.LocalTypography;
import material.SurfaceDefaults;
import material.Surfaces;
import material.TextKt;
import material.Typography;
import modifiers.Alignments;
import modifiers.ComposeModifier;
import modifiers.FillModifier;
import modifiers.ModifierKt;
import resources.StringResources;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.RuntimeHelpers;
import text.TextStyle;
import theme.ThemeColors;
import theme.ThemeDimens;
import ui.ComposeNodeFactory;
import ui.ComposeNodeKeys;
import ui.ComposeUi;
import ui.NodeUpdateFunction;
import app.cache.persistent.ComposableLambda;
import app.cache.persistent.ComposableLambdaKt;

/**
 * Composable content lambdas selected by kind.
 */
public final class ComposeScreenLambda implements SuspendFunction2 {
    public final int kind;
    /**
     * Click target for the button kinds and the optional action of kind 0. Kinds 0 and 13 check it
     * for null; the rest hand it on as is.
     */
    public final ActionFunction content;

    /**
     * A surface kind copies this same callback into the button-kind object it builds, so one
     * callback can feed two objects.
     */
    public ComposeScreenLambda(ActionFunction content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                // The body runs unless the low two flag bits equal 2 and the composer reports it
                // may skip. E.g. flags 2 while skipping take the else branch, while flags 3, or 2
                // when not skipping, compose the body.
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // Fills the available space with the theme content padding, then builds a
                    // horizontal measure policy with children start-aligned and centred
                    // vertically.
                    ComposeModifier paddedModifier = androidx.compose.foundation.layout.a_2.j(FillModifier.INSTANCE, ThemeDimens.contentPadding);
                    RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignments.CenterVertically, composer, 0);
                    // The composite key hash and current locals are captured before startNode. The
                    // key hash later decides whether the node's key must be rewritten.
                    int keyHash = composer.compositeKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    ComposeModifier modifier = ModifierKt.materialize(composer, paddedModifier);
                    ComposeUi.node.getClass();
                    ComposeNodeFactory factory = ComposeNodeKeys.factory;
                    // Opens the node: a new one is created from the factory while inserting;
                    // otherwise the existing node is reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals and modifier are set on every pass through the
                    // body, whether the node was created or reused.
                    RuntimeHelpers.set(composer, ComposeNodeKeys.measurePolicyKey, measurePolicy);
                    RuntimeHelpers.set(composer, ComposeNodeKeys.localMapKey, localMap);
                    NodeUpdateFunction nodeUpdate = ComposeNodeKeys.nodeUpdate;
                    // The key update runs on insertion or when the remembered value differs from
                    // the current hash; an unchanged hash on reuse skips it.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeUpdates.updateNodeKey(keyHash, composer, keyHash, nodeUpdate);
                    }
                    RuntimeHelpers.set(composer, ComposeNodeKeys.modifierKey, modifier);
                    // Title text from a string resource, styled with bodyLarge from the Typography
                    // provided through LocalTypography.
                    String title = StringResources.stringResource(2131689937, composer);
                    TextStyle style = ((Typography)composer.consume(LocalTypography.INSTANCE)).bodyLarge;
                    TextKt.Text(title, null, ThemeColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    // A replace group wraps the optional spacer and button, so whether they are
                    // present varies only inside this group.
                    composer.startReplaceGroup(-652562248);
                    ActionFunction action = this.content;
                    // With no callback, only the text is shown. Otherwise a spacer separates the
                    // text from a labelled button that runs the callback.
                    if (action != null) {
                        SpacerKt.Spacer(composer, androidx.compose.foundation.layout.c_2.f(FillModifier.INSTANCE, ThemeDimens.spacing));
                        String actionLabel = StringResources.stringResource(2131689948, composer);
                        UiHelpers.LabeledActionButton(actionLabel, action, null, false, false, composer, 0, 28);
                    }
                    // Closes the replace group first and then the node opened by startNode, in
                    // reverse order of opening.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    // The Button kinds differ only in the icon lambda they pass; the click is the
                    // stored callback.
                    ComposableLambda icon = ProfileLambdas.iconLambda;
                    Buttons.Button(this.content, null, false, null, null, icon, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)composerObject;
                if ((3 & ((Number)changedObject).intValue()) != 2 || !composer.isSkipping()) {
                    ComposableLambda title = ProfileLambdas.loadingLambda;
                    // Wraps a new kind-1 object around the same callback under a fixed key and
                    // passes it as the Surface's third argument.
                    ComposableLambda actions = ComposableLambdaKt.composableLambda(-1470121834, new ComposeScreenLambda(this.content, 1), composer);
                    float elevation = SurfaceDefaults.DefaultElevation;
                    // The content colour comes from SurfaceDefaults for the theme surface colour.
                    Surfaces.Surface(title, null, actions, null, 0.0f, null, SurfaceDefaults.contentColor(ThemeColors.surface, composer), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    ComposableLambda icon = SecondaryLambdas.iconAltLambda;
                    Buttons.Button(this.content, null, false, null, null, icon, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    ComposableLambda title = SecondaryLambdas.emptyLambda;
                    // Same pattern as kind 2, but paired with kind 3 and using the emptyLambda
                    // title.
                    ComposableLambda actions = ComposableLambdaKt.composableLambda(-2050362664, new ComposeScreenLambda(this.content, 3), composer);
                    float elevation = SurfaceDefaults.DefaultElevation;
                    Surfaces.Surface(title, null, actions, null, 0.0f, null, SurfaceDefaults.contentColor(ThemeColors.surface, composer), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    ComposableLambda icon = TertiaryLambdas.defaultIconLambda;
                    Buttons.Button(this.content, null, false, null, null, icon, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)composerObject;
                if ((3 & ((Number)changedObject).intValue()) != 2 || !composer.isSkipping()) {
                    ComposableLambda title = TertiaryLambdas.saveLambda;
                    // Pairs with kind 5 under its own fixed key.
                    ComposableLambda actions = ComposableLambdaKt.composableLambda(1006585419, new ComposeScreenLambda(this.content, 5), composer);
                    float elevation = SurfaceDefaults.DefaultElevation;
                    Surfaces.Surface(title, null, actions, null, 0.0f, null, SurfaceDefaults.contentColor(ThemeColors.surface, composer), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    ComposableLambda buttonContent = ChatComposableSingletons.textButtonContent;
                    // Kinds 7 and 9 use ButtonWithContent, which takes its content lambda in a
                    // later position than Button does.
                    Buttons.ButtonWithContent(this.content, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    ComposableLambda icon = ChatComposableSingletons.iconContent;
                    Buttons.Button(this.content, null, false, null, null, icon, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    ComposableLambda buttonContent = FlowLambdas.flowLambda;
                    Buttons.ButtonWithContent(this.content, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    ComposableLambda icon = FlowLambdasAlt.flowLambda;
                    Buttons.Button(this.content, null, false, null, null, icon, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    ComposableLambda icon = ContentLambdas.topBarActions;
                    Buttons.Button(this.content, null, false, null, null, icon, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    ComposableLambda icon = ShelterComposables.topBarLambda;
                    Buttons.Button(this.content, null, false, null, null, icon, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    ActionFunction action = this.content;
                    // Unlike the other button kinds, a null callback here emits nothing for this
                    // slot.
                    if (action != null) {
                        ComposableLambda icon = PetEditorLambdas.actionLambda;
                        Buttons.Button(action, null, false, null, null, icon, composer, 196608, 30);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer)composerObject;
                if ((3 & ((Number)changedObject).intValue()) != 2 || !composer.isSkipping()) {
                    ComposableLambda title = PetEditorLambdas.headerLambda;
                    // Builds a kind-13 object. A surface created without a callback therefore
                    // shows its title with an actions lambda that emits nothing.
                    ComposableLambda actions = ComposableLambdaKt.composableLambda(787373220, new ComposeScreenLambda(this.content, 13), composer);
                    float elevation = SurfaceDefaults.DefaultElevation;
                    Surfaces.Surface(title, null, actions, null, 0.0f, null, SurfaceDefaults.contentColor(ThemeColors.surface, composer), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Covers kind 15 and any kind outside 0 to 14.
            default: {
                Composer composer = (Composer)composerObject;
                int changed = ((Number)changedObject).intValue();
                if ((changed & 3) != 2 || !composer.isSkipping()) {
                    ComposableLambda icon = PetEditorFooterLambdas.footerLambda;
                    Buttons.Button(this.content, null, false, null, null, icon, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
