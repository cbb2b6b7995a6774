/*
 * Pager page content that builds a media request for the item at the page index and renders it
 * through MediaPreview.imageWithListeners. The image sits under a clickable that runs onRetry. Two
 * listener callbacks, both built over the shared reasonState, are cached in the composer. Each
 * startReplaceGroup is paired with end(false) so the remembered slots line up across
 * recompositions; removing or reordering a pair would hand cached values to the wrong reader.
 */
package app.flow2;

import android.content.Context;

import java.util.List;

import app.events.EventChannel;

import app.dropdown.compose.StateSetter;

import callbacks.ActionFunction;
import callbacks.ChangeCallback;
import callbacks.Function4;

import core.Unit;

import graphics2.Icons;

import imaging.MediaPreview;

import interop.Intrinsics;

import media.MediaItem;

import modifiers.ComposeModifier;

import modifiersutil.ComparableUtils;

import pager.PagerScope;

import painting.MediaStyle;

import resources.StringResources;

import runtime.ComposeSingletons;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.MutableState;

import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.PetMediaDto;

import theme.ThemeColors;

public final class PetMediaPagerContent implements Function4 {
    public final Context context;
    public final PetDto pet;
    public final List media;
    public final ActionFunction onRetry;
    public final MediaStyle colors;
    public final MutableState reasonState;

    public PetMediaPagerContent(Context petdetailscontent, PetDto $pet, List $media, ActionFunction $onRetry, MediaStyle $colors, MutableState string) {
        context = petdetailscontent;
        pet = $pet;
        media = $media;
        onRetry = $onRetry;
        colors = $colors;
        reasonState = string;
    }

    @Override
    public final Object invoke(Object pagerscope, Object index, Object composer, Object integer) {
        Composer $composer = (Composer) composer;
        PetDto petDto = pet;
        List items = media;
        ((Number) index).intValue();
        // A null pager scope is rejected here, before the media list is read.
        Intrinsics.checkNotNullParameter("$this$HorizontalPager", (PagerScope) pagerscope);
        // The page index selects the item: page 1 reads media.get(1).
        MediaItem request = ComparableUtils.mediaRequest(context, petDto.getId(), (PetMediaDto) items.get(((Number) index).intValue()));
        String description = StringResources.stringResource(2131689673, $composer);
        ComposeModifier background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, ThemeColors.mediaBackground, Icons.defaultShape);
        $composer.startReplaceGroup(1219407595);
        EmptyMarker empty = ComposeSingletons.EMPTY;
        Object remembered;
        remembered = $composer.rememberedValue();
        // The EventChannel is created only on the first composition, when the slot still holds the
        // EMPTY marker. Later passes reuse the same instance, so the clickable keeps one channel
        // for its whole lifetime.
        if (remembered == empty) {
            remembered = new EventChannel();
            $composer.updateRememberedValue(remembered);
        }
        EventChannel events = (EventChannel) remembered;
        $composer.end(false);
        // onRetry is the click action, so tapping the image, not a separate button, re-invokes it.
        ComposeModifier clickable = androidx.compose.foundation.a_2.e(background, events, null, false, null, onRetry, 28);
        MutableState state = reasonState;
        $composer.startReplaceGroup(1219415161);
        // The first setter is rebuilt only when changed reports a different state object or the
        // slot is still empty. Otherwise the cached StateSetter is reused.
        boolean changed = $composer.changed(state);
        Object first = $composer.rememberedValue();
        if (changed || first == empty) {
            StateSetter setter = new StateSetter(state, 9);
            $composer.updateRememberedValue(setter);
            first = setter;
        }
        $composer.end(false);
        ChangeCallback firstCallback = (ChangeCallback) first;
        // The second setter lives in its own group with its own slot, so both cached values stay
        // independent. The two setters differ only in the integer given to StateSetter.
        $composer.startReplaceGroup(1219417113);
        boolean changed2 = $composer.changed(state);
        Object second = $composer.rememberedValue();
        if (changed2 || second == empty) {
            StateSetter setter2 = new StateSetter(state, 10);
            $composer.updateRememberedValue(setter2);
            second = setter2;
        }
        $composer.end(false);
        ChangeCallback secondCallback = (ChangeCallback) second;
        MediaStyle style = colors;
        // The same MediaStyle is passed in all three style positions.
        MediaPreview.imageWithListeners(request, description, clickable, style, style, style, firstCallback, secondCallback, $composer, 0, 64064);
        return Unit.INSTANCE;
    }
}
