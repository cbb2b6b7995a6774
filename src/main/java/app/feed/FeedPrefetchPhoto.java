package app.feed;

import ru.dorrarix.app.core.network.models.PetMediaDto;

public final class FeedPrefetchPhoto {
    public final PetMediaDto media;
    public final String petId;

    /**
     * Both fields are checked non-null. The same media under two pet ids counts as two distinct
     * photos.
     */
    public FeedPrefetchPhoto(String str, PetMediaDto petMediaDto) {
        Q5.k_2.f("petId", str);
        Q5.k_2.f("media", petMediaDto);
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
        return Q5.k_2.a(this.petId, feedPrefetchPhoto.petId) && Q5.k_2.a(this.media, feedPrefetchPhoto.media);
    }

    public final int hashCode() {
        return this.media.hashCode() + (this.petId.hashCode() * 31);
    }

    public final String toString() {
        return "FeedPrefetchPhoto(petId=" + this.petId + ", media=" + this.media + ")";
    }
}
