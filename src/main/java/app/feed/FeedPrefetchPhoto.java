/*
 * Pairs one media item with the id of the pet it belongs to; it is the unit FeedPrefetcher builds
 * image requests for. Both values are required non-null. Equality and hash code use both, so the
 * same media listed under two pet ids counts as two distinct photos.
 */
package app.feed;

import ru.dorrarix.app.core.network.models.PetMediaDto;

public final class FeedPrefetchPhoto {
    public final PetMediaDto media;
    public final String petId;

    public FeedPrefetchPhoto(String str, PetMediaDto petMediaDto) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "petId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(petMediaDto, "media");
        this.petId = str;
        this.media = petMediaDto;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedPrefetchPhoto)) {
            return false;
        }
        FeedPrefetchPhoto feedPrefetchPhoto = (FeedPrefetchPhoto) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.petId, feedPrefetchPhoto.petId) && kotlin.jvm.internal.Intrinsics.areEqual(this.media, feedPrefetchPhoto.media);
    }

    public final int hashCode() {
        return this.media.hashCode() + (this.petId.hashCode() * 31);
    }

    public final String toString() {
        return "FeedPrefetchPhoto(petId=" + this.petId + ", media=" + this.media + ")";
    }
}
