package app.feed;

import android.content.Context;
import android.util.DisplayMetrics;

import b6.i0_2;
import b6.p0_2;

import modifiersutil.ComparableUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.helpers.AppHelpers;

import ru.dorrarix.app.core.network.models.PetDto;
import ru.dorrarix.app.core.network.models.PetMediaDto;

/**
 * Prefetches feed photos on the application scope. Only the job from the latest prefetchFeed call
 * is kept.
 */
public final class FeedPrefetcher {
    public final b6.A_2 applicationScope;

    public final Context context;

    public final a3.k_2 imageLoader;

    public p0_2 prefetchJob;

    public FeedPrefetcher(Context context, a3.k_2 imageLoader, b6.A_2 coroutineScope) {
        Q5.k_2.f("context", context);
        Q5.k_2.f("imageLoader", imageLoader);
        Q5.k_2.f("applicationScope", coroutineScope);
        this.context = context;
        this.imageLoader = imageLoader;
        this.applicationScope = coroutineScope;
    }

    /**
     * Returns null when no base request can be built for the pet's media. Otherwise the request is
     * sized to the screen and sets three cache policies to ENABLED.
     */
    public final k3.i_2 buildImageRequest(FeedPrefetchPhoto feedPrefetchPhoto) {
        PetMediaDto media = feedPrefetchPhoto.media;
        Context context = this.context;
        Q5.k_2.f("context", context);
        Q5.k_2.f("petId", feedPrefetchPhoto.petId);
        Q5.k_2.f("media", media);
        k3.i_2 baseRequest = ComparableUtils.petImageRequest(context, feedPrefetchPhoto.petId, media);
        k3.i_2 sizedRequest = null;
        if (baseRequest != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int i = displayMetrics.widthPixels;
            // Clamping to 1 keeps a zero or negative display metric from producing a zero-sized
            // target.
            if (i < 1) {
                i = 1;
            }
            int i2 = displayMetrics.heightPixels;
            if (i2 < 1) {
                i2 = 1;
            }
            // Size the request to the screen, allowing inexact precision.
            k3.h_2 builder = k3.i_2.a(baseRequest);
            builder.q = new l3.e_2(new l3.g_2(new l3.a_2(i), new l3.a_2(i2)));
            builder.s = null;
            builder.t = null;
            builder.u = null;
            builder.g = l3.d_2.INEXACT;
            sizedRequest = builder.a();
        }
        if (sizedRequest == null) {
            return null;
        }
        k3.h_2 cachedBuilder = k3.i_2.a(sizedRequest);
        k3.b_2 enabled = k3.b_2.ENABLED;
        cachedBuilder.m = enabled;
        cachedBuilder.n = enabled;
        cachedBuilder.o = enabled;
        return cachedBuilder.a();
    }

    public final void prefetchFeed(List<PetDto> list, P5.a_2 actionFunction) {
        Q5.k_2.f("pets", list);
        Q5.k_2.f("onTopPetReady", actionFunction);
        // The previous job is given e(null) before being replaced, so a new list takes over from
        // the old prefetch.
        i0_2 previousJob = this.prefetchJob;
        if (previousJob != null) {
            previousJob.e(null);
        }
        PetDto petDto = (PetDto) D5.l_2.x0(list);
        // When x0 yields no pet, id is null and no photo can match, since FeedPrefetchPhoto
        // requires a non-null petId.
        String id = petDto != null ? petDto.getId() : null;
        Iterable<PetDto> priorityPets = (Iterable<PetDto>) D5.l_2.L0((Iterable) D5.l_2.t0(list), 4);
        ArrayList arrayList = new ArrayList(D5.n_2.j0(priorityPets, 10));
        for (PetDto petDto2 : priorityPets) {
            arrayList.add(petDto2.getId());
        }
        // Photos are later routed to priority by membership in this set, which holds each id once.
        HashSet hashSet = new HashSet(D5.C_2.h0(D5.n_2.j0(arrayList, 12)));
        D5.l_2.N0(arrayList, hashSet);
        ArrayList arrayList2 = new ArrayList();
        // One FeedPrefetchPhoto per media item, tagged with its pet's id, keeping list order.
        for (PetDto petDto3 : list) {
            Iterable<PetMediaDto> petMedia = (Iterable<PetMediaDto>) AppHelpers.mediaOf(petDto3);
            ArrayList arrayList3 = new ArrayList(D5.n_2.j0(petMedia, 10));
            for (PetMediaDto petMediaDto : petMedia) {
                arrayList3.add(new FeedPrefetchPhoto(petDto3.getId(), petMediaDto));
            }
            D5.r_2.m0(arrayList2, arrayList3);
        }
        ArrayList arrayList4 = new ArrayList();
        // A pet's photos can land in both firstPet and priority when its id is also in hashSet.
        for (Object obj : arrayList2) {
            if (Q5.k_2.a(((FeedPrefetchPhoto) obj).petId, id)) {
                arrayList4.add(obj);
            }
        }
        ArrayList arrayList5 = new ArrayList();
        for (Object obj2 : arrayList2) {
            if (hashSet.contains(((FeedPrefetchPhoto) obj2).petId)) {
                arrayList5.add(obj2);
            }
        }
        // onTopPetReady is handed to PrefetchAllAction along with the plan. The new job replaces
        // the reference to the old one.
        this.prefetchJob = b6.C_2.r(this.applicationScope, null, null, new PrefetchAllAction(this, new FeedPrefetchPlan(arrayList4, arrayList5), actionFunction, null), 3);
    }
}
