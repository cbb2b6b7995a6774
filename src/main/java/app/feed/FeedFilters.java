/*
 * Immutable set of feed filter choices with value equality. It reports whether any choice differs
 * from the defaults and converts itself into a FeedQuery for the feed request. toRequest maps the
 * age choice to numeric bounds, trims the breed, takes API strings from the species and sex enums,
 * and sends price bounds only for the BUY segment. The six-argument constructor and copy$default
 * read a bit mask that decides which arguments fall back to defaults or to an existing instance's
 * values.
 */
package app.feed;

import kotlin.NoWhenBranchMatchedException;

import app.helpers.AppUtils;

public final class FeedFilters {
    public final AgeFilter age;
    public final String breed;
    public final Integer priceMax;
    public final Integer priceMin;
    public final SexFilter sex;
    public final PurchaseType segment;
    public final SpeciesFilter species;

    /**
     * segment, species, age and sex must be non-null, or checkNotNullParameter throws. breed,
     * priceMin and priceMax may be null, which means the choice is unset.
     */
    public FeedFilters(PurchaseType purchaseType, SpeciesFilter speciesFilter, String str, AgeFilter ageFilter, SexFilter sexFilter, Integer num, Integer num2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseType, "segment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(speciesFilter, "species");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ageFilter, "age");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sexFilter, "sex");
        this.segment = purchaseType;
        this.species = speciesFilter;
        this.breed = str;
        this.age = ageFilter;
        this.sex = sexFilter;
        this.priceMin = num;
        this.priceMax = num2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedFilters)) {
            return false;
        }
        FeedFilters feedFilters = (FeedFilters) obj;
        return this.segment == feedFilters.segment && this.species == feedFilters.species && kotlin.jvm.internal.Intrinsics.areEqual(this.breed, feedFilters.breed) && this.age == feedFilters.age && this.sex == feedFilters.sex && kotlin.jvm.internal.Intrinsics.areEqual(this.priceMin, feedFilters.priceMin) && kotlin.jvm.internal.Intrinsics.areEqual(this.priceMax, feedFilters.priceMax);
    }

    public final int hashCode() {
        // Fields are folded in the same order equals compares them, each step multiplying by 31. A
        // null breed or a null price counts as 0, so two instances that are equal always get the
        // same hash.
        int hashCode = (this.species.hashCode() + (this.segment.hashCode() * 31)) * 31;
        String str = this.breed;
        int hashCode2 = (this.sex.hashCode() + ((this.age.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31)) * 31;
        Integer num = this.priceMin;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.priceMax;
        return hashCode3 + (num2 != null ? num2.hashCode() : 0);
    }

    /**
     * Returns false only when every choice is at its neutral value: species ALL, breed null or
     * blank, age ANY and sex ANY. Prices count only in the BUY segment. For example, segment GIFT
     * with priceMin 100 and everything else neutral still gives false, because price bounds are
     * ignored outside BUY, which matches toRequest.
     */
    public final boolean hasActiveFilters() {
        if (this.species == SpeciesFilter.ALL) {
            String str = this.breed;
            if ((str == null || kotlin.text.StringsKt.isBlank(str)) && this.age == AgeFilter.ANY && this.sex == SexFilter.ANY && (this.segment != PurchaseType.BUY || (this.priceMin == null && this.priceMax == null))) {
                return false;
            }
        }
        return true;
    }

    public final FeedQuery toRequest() {
        kotlin.Pair ageBounds;
        // Branches on the ordinal, so the mapping depends on AgeFilter's declaration order: 0
        // (ANY) gives no bounds, 1 (UNDER_SIX) gives a maximum of 5, and 2 (FROM_SIX) gives a
        // minimum of 6. Reordering or inserting constants would shift these bounds. Any other
        // ordinal throws NoWhenBranchMatchedException.
        int ordinal = this.age.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    ageBounds = new kotlin.Pair(6, null);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                ageBounds = new kotlin.Pair(null, 5);
            }
        } else {
            ageBounds = new kotlin.Pair(null, null);
        }
        Integer num = (Integer) ageBounds.getFirst();
        Integer num2 = (Integer) ageBounds.getSecond();
        PurchaseType purchaseType = PurchaseType.BUY;
        PurchaseType purchaseType2 = this.segment;
        boolean z = purchaseType2 == purchaseType;
        kotlin.Pair priceRange = AppUtils.createIntRange(this.priceMin, this.priceMax);
        String value = purchaseType2.value;
        String str = this.species.apiValue;
        String str2 = this.breed;
        // Surrounding whitespace is trimmed, and an all-blank breed becomes null. For example, "
        // " sends no breed at all rather than an empty string.
        String obj = str2 != null ? kotlin.text.StringsKt.trim((CharSequence) str2).toString() : null;
        String str3 = (obj == null || kotlin.text.StringsKt.isBlank(obj)) ? null : obj;
        String str4 = this.sex.apiValue;
        // Price bounds only apply to the BUY segment.
        Integer minPrice = (Integer) priceRange.getFirst();
        if (!z) {
            minPrice = null;
        }
        Integer maxPrice = (Integer) priceRange.getSecond();
        // FeedQuery takes its arguments in this order: segment value, species apiValue (null for
        // ALL), breed, age minimum, age maximum, sex apiValue (null for ANY), price minimum, price
        // maximum.
        return new FeedQuery(value, str, str3, num, num2, str4, minPrice, z ? maxPrice : null);
    }

    public final String toString() {
        return "FeedFilters(segment=" + this.segment + ", species=" + this.species + ", breed=" + this.breed + ", age=" + this.age + ", sex=" + this.sex + ", priceMin=" + this.priceMin + ", priceMax=" + this.priceMax + ")";
    }

    /**
     * Mask bits 1, 2, 4, 32 and 64 swap segment, species, breed, priceMin and priceMax for the
     * defaults GIFT, ALL, null, null and null. Age and sex are always ANY, whatever the mask says.
     */
    public FeedFilters(PurchaseType purchaseType, SpeciesFilter speciesFilter, String str, Integer num, Integer num2, int i) {
        this((i & 1) != 0 ? PurchaseType.GIFT : purchaseType, (i & 2) != 0 ? SpeciesFilter.ALL : speciesFilter, (i & 4) != 0 ? null : str, AgeFilter.ANY, SexFilter.ANY, (i & 32) != 0 ? null : num, (i & 64) != 0 ? null : num2);
    }

    /**
     * Each set bit keeps that field from feedFilters, and each clear bit takes the passed
     * argument. For example, mask 126 (every bit except 1) replaces only the segment. The non-null
     * checks run after merging, so a kept field never fails and a passed null for a required field
     * throws.
     */
    public static FeedFilters copy$default(FeedFilters feedFilters, PurchaseType purchaseType, SpeciesFilter speciesFilter, String str, AgeFilter ageFilter, SexFilter sexFilter, Integer num, Integer num2, int i) {
        if ((i & 1) != 0) {
            purchaseType = feedFilters.segment;
        }
        if ((i & 2) != 0) {
            speciesFilter = feedFilters.species;
        }
        SpeciesFilter speciesFilter2 = speciesFilter;
        if ((i & 4) != 0) {
            str = feedFilters.breed;
        }
        String str2 = str;
        if ((i & 8) != 0) {
            ageFilter = feedFilters.age;
        }
        AgeFilter ageFilter2 = ageFilter;
        if ((i & 16) != 0) {
            sexFilter = feedFilters.sex;
        }
        SexFilter sexFilter2 = sexFilter;
        if ((i & 32) != 0) {
            num = feedFilters.priceMin;
        }
        Integer num3 = num;
        if ((i & 64) != 0) {
            num2 = feedFilters.priceMax;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseType, "segment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(speciesFilter2, "species");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ageFilter2, "age");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sexFilter2, "sex");
        return new FeedFilters(purchaseType, speciesFilter2, str2, ageFilter2, sexFilter2, num3, num2);
    }
}
