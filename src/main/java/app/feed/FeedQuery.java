/*
 * Holds the parameters of one feed request as public final fields. Segment is always set, while
 * species, breed, sex and the four Integer bounds may each be null. Equality and hashing cover all
 * eight fields, so two queries built from the same arguments compare equal and hash alike.
 */
package app.feed;


public final class FeedQuery {

    public final String segment;

    public final String species;

    public final String breed;

    /**
     * Boxed so the bound can be null; equals treats two nulls as a match, and hashCode hashes a
     * null to 0.
     */
    public final Integer ageMin;

    public final Integer ageMax;

    public final String sex;

    public final Integer priceMin;

    public final Integer priceMax;

    public FeedQuery(String segment, String species, String breed, Integer ageMin, Integer ageMax, String sex, Integer priceMin, Integer priceMax) {
        super();
        this.segment = segment;
        this.species = species;
        this.breed = breed;
        this.ageMin = ageMin;
        this.ageMax = ageMax;
        this.sex = sex;
        this.priceMin = priceMin;
        this.priceMax = priceMax;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the fields in declaration order with Objects.equals, so two nulls match and a
        // null never matches a set value; the first mismatch returns false.
        if(this == other) {
            return true;
        }
        if(!(other instanceof FeedQuery)) {
            return false;
        }
        if(!java.util.Objects.equals(this.segment, ((FeedQuery)other).segment)) {
            return false;
        }
        if(!java.util.Objects.equals(this.species, ((FeedQuery)other).species)) {
            return false;
        }
        if(!java.util.Objects.equals(this.breed, ((FeedQuery)other).breed)) {
            return false;
        }
        if(!java.util.Objects.equals(this.ageMin, ((FeedQuery)other).ageMin)) {
            return false;
        }
        if(!java.util.Objects.equals(this.ageMax, ((FeedQuery)other).ageMax)) {
            return false;
        }
        if(!java.util.Objects.equals(this.sex, ((FeedQuery)other).sex)) {
            return false;
        }
        if(!java.util.Objects.equals(this.priceMin, ((FeedQuery)other).priceMin)) {
            return false;
        }
        return java.util.Objects.equals(this.priceMax, ((FeedQuery)other).priceMax);
    }

    @Override
    public final int hashCode() {
        // Every nullable field hashes to 0 when unset. Segment is dereferenced without a null
        // check, so hashing needs a non-null segment.
        int speciesHash = this.species == null ? 0 : this.species.hashCode();
        int breedHash = this.breed == null ? 0 : this.breed.hashCode();
        int ageMinHash = this.ageMin == null ? 0 : this.ageMin.hashCode();
        int ageMaxHash = this.ageMax == null ? 0 : this.ageMax.hashCode();
        int sexHash = this.sex == null ? 0 : this.sex.hashCode();
        int priceMinHash = this.priceMin == null ? 0 : this.priceMin.hashCode();
        int priceMaxHash = this.priceMax == null ? 0 : this.priceMax.hashCode();
        // Multiply-by-31 chain in declaration order, wrapping on int overflow. With only segment
        // set, the result is segment.hashCode() multiplied by 31 seven times, because each later
        // field adds 0.
        return ((((((this.segment.hashCode() * 0x1F + speciesHash) * 0x1F + breedHash) * 0x1F + ageMinHash) * 0x1F + ageMaxHash) * 0x1F + sexHash) * 0x1F + priceMinHash) * 0x1F + priceMaxHash;
    }

    @Override
    public final String toString() {
        return "FeedQuery(segment=" + this.segment + ", species=" + this.species + ", breed=" + this.breed + ", ageMin=" + this.ageMin + ", ageMax=" + this.ageMax + ", sex=" + this.sex + ", priceMin=" + this.priceMin + ", priceMax=" + this.priceMax + ")";
    }
}
