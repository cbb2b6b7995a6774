/*
 * Page lambda for a pager. It builds a media request from the context, the pet's id and the media
 * item at the page index, then shows it as a preview image with a localized description.
 */
package app.flow2;

import android.content.Context;

import java.util.List;

import callbacks.Function4;

import core.Unit;

import geometry.ContentScale;

import imaging.MediaPreview;

import modifiersutil.ComparableUtils;

import resources.StringResources;

import runtime.Composer;

import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.PetMediaDto;

public final class MediaPageContent implements Function4 {
    public final Context context;
    public final PetDto pet;
    public final List media;

    public MediaPageContent(Context petdetailscontent, PetDto $pet, List $media) {
        context = petdetailscontent;
        pet = $pet;
        media = $media;
    }

    @Override
    public final Object invoke(Object pagerscope, Object index, Object composer, Object integer) {
        // The boxed page index picks the item: page 2 reads media.get(2). An index outside the
        // list throws IndexOutOfBoundsException before anything is drawn.
        MediaPreview.image(ComparableUtils.mediaRequest(context, pet.getId(), (PetMediaDto) media.get(((Number) index).intValue())), StringResources.stringResource(2131689673, (Composer) composer), androidx.compose.foundation.layout.c_2.c, ContentScale.DEFAULT, (Composer) composer, 1573248);
        return Unit.INSTANCE;
    }
}
