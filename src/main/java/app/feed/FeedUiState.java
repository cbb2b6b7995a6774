/*
 * Immutable snapshot of the feed screen: the loaded pets, the loading, refreshing and acting
 * flags, the last ApiError, the active filters, breed lists for dogs and cats, an optional match
 * prompt and the paging position. A snapshot is never changed in place. copy$default builds a new
 * one from an old state, taking each field from the old state or from the given argument according
 * to a bit mask. Value equality lets observers tell whether a new snapshot differs from the
 * previous one.
 */
package app.feed;


import java.util.List;

import ru.dorrarix.app.core.network.ApiError;
import ru.dorrarix.app.core.network.models.PetDto;

public final class FeedUiState {

    public final List<PetDto> pets;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean isActing;

    /**
     * Nullable. Both equals and hashCode accept null here, unlike pets, filters and the two breed
     * lists.
     */
    public final ApiError error;

    public final FeedFilters filters;

    public final List<String> dogBreeds;

    public final List<String> catBreeds;
    public final boolean showFilters;

    /**
     * Nullable like error; it adds 0 to the hash when absent.
     */
    public final MatchPrompt matchPrompt;
    public final boolean hasMore;
    public final int page;
    public final boolean emptyByFilters;
    public final boolean isTopPetImagesReady;

    public FeedUiState(List<PetDto> pets, boolean isLoading, boolean isRefreshing, boolean isActing, ApiError error, FeedFilters filters, List<String> dogBreeds, List<String> catBreeds, boolean showFilters, MatchPrompt matchPrompt, boolean hasMore, int page, boolean emptyByFilters, boolean isTopPetImagesReady) {
        this.pets = pets;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isActing = isActing;
        this.error = error;
        this.filters = filters;
        this.dogBreeds = dogBreeds;
        this.catBreeds = catBreeds;
        this.showFilters = showFilters;
        this.matchPrompt = matchPrompt;
        this.hasMore = hasMore;
        this.page = page;
        this.emptyByFilters = emptyByFilters;
        this.isTopPetImagesReady = isTopPetImagesReady;
    }

    // Each set bit in mask takes that field from state instead of the given argument.
    public static FeedUiState copy$default(FeedUiState state, List pets, boolean isLoading, boolean isRefreshing, boolean isActing, ApiError error, FeedFilters filters, List dogBreeds, List catBreeds, boolean showFilters, MatchPrompt matchPrompt, boolean hasMore, int page, boolean emptyByFilters, boolean isTopPetImagesReady, int mask) {
        // Bit i of mask, counting from 0, stands for the (i+1)-th constructor parameter, from 1
        // for pets up to 0x2000 for isTopPetImagesReady. For example, mask 16381 (0x3FFF without
        // bit 0x2) keeps every field except isLoading, which takes the argument. Callers still
        // pass placeholder values for every kept field.
        if((mask & 1) != 0) {
            pets = state.pets;
        }
        if((mask & 2) != 0) {
            isLoading = state.isLoading;
        }
        if((mask & 4) != 0) {
            isRefreshing = state.isRefreshing;
        }
        if((mask & 8) != 0) {
            isActing = state.isActing;
        }
        if((mask & 16) != 0) {
            error = state.error;
        }
        if((mask & 0x20) != 0) {
            filters = state.filters;
        }
        if((mask & 0x40) != 0) {
            dogBreeds = state.dogBreeds;
        }
        if((mask & 0x80) != 0) {
            catBreeds = state.catBreeds;
        }
        if((mask & 0x100) != 0) {
            showFilters = state.showFilters;
        }
        if((mask & 0x200) != 0) {
            matchPrompt = state.matchPrompt;
        }
        if((mask & 0x400) != 0) {
            hasMore = state.hasMore;
        }
        if((mask & 0x800) != 0) {
            page = state.page;
        }
        if((mask & 0x1000) != 0) {
            emptyByFilters = state.emptyByFilters;
        }
        if((mask & 0x2000) != 0) {
            isTopPetImagesReady = state.isTopPetImagesReady;
        }
        // Always builds a new instance, even when all fourteen bits are set, so the result is
        // equal to state but not the same object.
        return new FeedUiState(pets, isLoading, isRefreshing, isActing, error, filters, dogBreeds, catBreeds, showFilters, matchPrompt, hasMore, page, emptyByFilters, isTopPetImagesReady);
    }

    @Override
    public final boolean equals(Object other) {
        // Reference fields go through Objects.equals and primitives through ==, in declaration
        // order. Pets and both breed lists compare element by element through their own equals.
        if(this == other) {
            return true;
        }
        if(!(other instanceof FeedUiState)) {
            return false;
        }
        if(!java.util.Objects.equals(this.pets, ((FeedUiState)other).pets)) {
            return false;
        }
        if(this.isLoading != ((FeedUiState)other).isLoading) {
            return false;
        }
        if(this.isRefreshing != ((FeedUiState)other).isRefreshing) {
            return false;
        }
        if(this.isActing != ((FeedUiState)other).isActing) {
            return false;
        }
        if(!java.util.Objects.equals(this.error, ((FeedUiState)other).error)) {
            return false;
        }
        if(!java.util.Objects.equals(this.filters, ((FeedUiState)other).filters)) {
            return false;
        }
        if(!java.util.Objects.equals(this.dogBreeds, ((FeedUiState)other).dogBreeds)) {
            return false;
        }
        if(!java.util.Objects.equals(this.catBreeds, ((FeedUiState)other).catBreeds)) {
            return false;
        }
        if(this.showFilters != ((FeedUiState)other).showFilters) {
            return false;
        }
        if(!java.util.Objects.equals(this.matchPrompt, ((FeedUiState)other).matchPrompt)) {
            return false;
        }
        if(this.hasMore != ((FeedUiState)other).hasMore) {
            return false;
        }
        if(this.page != ((FeedUiState)other).page) {
            return false;
        }
        if(this.emptyByFilters != ((FeedUiState)other).emptyByFilters) {
            return false;
        }
        return this.isTopPetImagesReady == ((FeedUiState)other).isTopPetImagesReady;
    }

    @Override
    public final int hashCode() {
        // A standard multiply-by-31 chain over all fourteen fields in declaration order, split
        // across several statements. Booleans use Boolean.hashCode (1231 for true, 1237 for
        // false). Pets, filters, dogBreeds and catBreeds are dereferenced directly, so each must
        // be non-null to hash, while error and matchPrompt contribute 0 when null.
        int result = ((((((this.pets.hashCode() * 0x1F + Boolean.hashCode(this.isLoading)) * 0x1F) + Boolean.hashCode(this.isRefreshing)) * 0x1F + Boolean.hashCode(this.isActing)) * 0x1F) + (this.error == null ? 0 : this.error.hashCode())) * 0x1F;
        result = ((((this.filters.hashCode() + result) * 0x1F + this.dogBreeds.hashCode()) * 0x1F + this.catBreeds.hashCode()) * 0x1F + Boolean.hashCode(this.showFilters)) * 0x1F;
        result = ((result + (this.matchPrompt == null ? 0 : this.matchPrompt.hashCode())) * 0x1F + Boolean.hashCode(this.hasMore)) * 0x1F;
        result = ((result + Integer.hashCode(this.page)) * 0x1F + Boolean.hashCode(this.emptyByFilters)) * 0x1F;
        return Boolean.hashCode(this.isTopPetImagesReady) + result;
    }

    @Override
    public final String toString() {
        return "FeedUiState(pets=" + this.pets + ", isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ", isActing=" + this.isActing + ", error=" + this.error + ", filters=" + this.filters + ", dogBreeds=" + this.dogBreeds + ", catBreeds=" + this.catBreeds + ", showFilters=" + this.showFilters + ", matchPrompt=" + this.matchPrompt + ", hasMore=" + this.hasMore + ", page=" + this.page + ", emptyByFilters=" + this.emptyByFilters + ", isTopPetImagesReady=" + this.isTopPetImagesReady + ")";
    }
}
