/*
 * Warms the image cache for the top of a pet feed. prefetchFeed cancels any earlier run and turns
 * every pet's media with a URL into FeedPrefetchPhoto entries. It splits them into the first pet's
 * photos and those of pets two to five, then launches a PrefetchAllAction in the application scope
 * with that plan and the onTopPetReady callback. buildImageRequest turns one photo into a
 * screen-sized request with memory, disk and network caching enabled. The running job is kept in
 * prefetchJob so the next call can cancel it.
 */
package app.feed;

import android.content.Context;
import android.util.DisplayMetrics;

import coil3.ImageLoader;
import coil3.request.CachePolicy;
import coil3.request.ImageRequest;
import coil3.size.Precision;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import modifiersutil.ComparableUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.helpers.AppHelpers;

import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.PetMediaDto;

public final class FeedPrefetcher {
    public final CoroutineScope applicationScope;

    public final Context context;

    public final ImageLoader imageLoader;

    /**
     * Job of the latest prefetch run. It is null until the first prefetchFeed call and is replaced
     * by each later call.
     */
    public Job prefetchJob;

    public FeedPrefetcher(Context context, ImageLoader imageLoader, CoroutineScope coroutineScope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScope, "applicationScope");
        this.context = context;
        this.imageLoader = imageLoader;
        this.applicationScope = coroutineScope;
    }

    /**
     * Returns null whenever ComparableUtils.petImageRequest yields no base request for the pet and
     * media. Otherwise it returns a rebuilt request: sized first, then given cache policies.
     */
    public final ImageRequest buildImageRequest(FeedPrefetchPhoto feedPrefetchPhoto) {
        PetMediaDto media = feedPrefetchPhoto.media;
        Context context = this.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedPrefetchPhoto.petId, "petId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "media");
        ImageRequest baseRequest = ComparableUtils.petImageRequest(context, feedPrefetchPhoto.petId, media);
        ImageRequest sizedRequest = null;
        if (baseRequest != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int i = displayMetrics.widthPixels;
            // Clamps each dimension to at least 1 pixel, so a display that reports 0 width or
            // height still gives a valid size of 1 rather than 0.
            if (i < 1) {
                i = 1;
            }
            int i2 = displayMetrics.heightPixels;
            if (i2 < 1) {
                i2 = 1;
            }
            // Size the request to the screen, allowing inexact precision.
            ImageRequest.Builder builder = baseRequest.newBuilder();
            builder.size(i, i2);
            builder.precision(Precision.INEXACT);
            sizedRequest = builder.build();
        }
        if (sizedRequest == null) {
            return null;
        }
        // Caching is set in a second builder pass on the sized request. All three policies are
        // ENABLED, so the loaded image can be stored in and served from memory, disk and network
        // caches.
        ImageRequest.Builder cachedBuilder = sizedRequest.newBuilder();
        CachePolicy enabled = CachePolicy.ENABLED;
        cachedBuilder.memoryCachePolicy(enabled);
        cachedBuilder.diskCachePolicy(enabled);
        cachedBuilder.networkCachePolicy(enabled);
        return cachedBuilder.build();
    }

    public final void prefetchFeed(List<PetDto> list, Function0<kotlin.Unit> onTopPetReady) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "pets");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTopPetReady, "onTopPetReady");
        // Cancelling the previous job first means only the latest feed is prefetched. The old job
        // reference is dropped once prefetchJob is reassigned at the end.
        Job previousJob = this.prefetchJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // For an empty list, id is null. Every photo carries a non-null petId, so none match and
        // the first-pet list comes out empty.
        PetDto petDto = (PetDto) CollectionsKt.firstOrNull(list);
        String id = petDto != null ? petDto.getId() : null;
        // Skips the first pet and keeps at most four, which are positions 1 to 4. With 10 pets
        // that is four pets; with 3 pets it is only positions 1 and 2.
        Iterable<PetDto> priorityPets = (Iterable<PetDto>) CollectionsKt.take((Iterable) CollectionsKt.drop(list, 1), 4);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(priorityPets, 10));
        for (PetDto petDto2 : priorityPets) {
            arrayList.add(petDto2.getId());
        }
        // A set gives quick membership tests in the filter below; duplicate ids collapse into one
        // entry.
        HashSet hashSet = new HashSet(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 12)));
        CollectionsKt.toCollection(arrayList, hashSet);
        ArrayList arrayList2 = new ArrayList();
        // Flattens the photos of every pet in the list, keeping feed order and each pet's media
        // order. Photos of pets past position 4 are built here but fall out in the two filters.
        for (PetDto petDto3 : list) {
            Iterable<PetMediaDto> petMedia = (Iterable<PetMediaDto>) AppHelpers.INSTANCE.filterMediaWithUrl(petDto3);
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(petMedia, 10));
            for (PetMediaDto petMediaDto : petMedia) {
                arrayList3.add(new FeedPrefetchPhoto(petDto3.getId(), petMediaDto));
            }
            CollectionsKt.addAll(arrayList2, arrayList3);
        }
        ArrayList arrayList4 = new ArrayList();
        // Selection is by pet id, not by position. If the first pet's id appears again later in
        // the list, photos of both entries land here, in original order.
        for (Object obj : arrayList2) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(((FeedPrefetchPhoto) obj).petId, id)) {
                arrayList4.add(obj);
            }
        }
        ArrayList arrayList5 = new ArrayList();
        for (Object obj2 : arrayList2) {
            if (hashSet.contains(((FeedPrefetchPhoto) obj2).petId)) {
                arrayList5.add(obj2);
            }
        }
        // The plan and callback go to PrefetchAllAction, launched in applicationScope rather than
        // a screen scope. The returned job is stored so the next call can cancel it.
        this.prefetchJob = PrefetchAllActionKt.launchPrefetch(this.applicationScope, new PrefetchAllAction(this, new FeedPrefetchPlan(arrayList4, arrayList5), onTopPetReady));
    }
}
