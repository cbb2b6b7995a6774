package app.model;

import app.feed.SpeciesFilter;

import java.util.Objects;

/**
 * Organisations list filter: role (the kind param), species, breed (query), and the price bounds,
 * which are sent as price_min / price_max and only for the BREEDER role.
 */
public final class BreederState {
    public final BreederRole role;
    public final SpeciesFilter animal;
    public final String query;
    public final Integer minCapacity;
    public final Integer maxCapacity;

    public BreederState() {
        this(BreederRole.ANY, SpeciesFilter.ALL, null, null, null);
    }

    public BreederState(BreederRole role, SpeciesFilter animal, String query, Integer minCapacity, Integer maxCapacity) {
        this.role = role;
        this.animal = animal;
        this.query = query;
        this.minCapacity = minCapacity;
        this.maxCapacity = maxCapacity;
    }

    /** Each mask bit keeps one field from the given state: 1 role, 2 animal, 4 query, 8 min, 16 max. */
    public static BreederState copy$default(BreederState state, BreederRole role, SpeciesFilter animal, String query, Integer minCapacity, Integer maxCapacity, int mask) {
        return new BreederState((mask & 1) != 0 ? state.role : role, (mask & 2) != 0 ? state.animal : animal,
                (mask & 4) != 0 ? state.query : query, (mask & 8) != 0 ? state.minCapacity : minCapacity,
                (mask & 16) != 0 ? state.maxCapacity : maxCapacity);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BreederState)) {
            return false;
        }
        BreederState other = (BreederState) o;
        return role == other.role && animal == other.animal && Objects.equals(query, other.query)
                && Objects.equals(minCapacity, other.minCapacity) && Objects.equals(maxCapacity, other.maxCapacity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(role, animal, query, minCapacity, maxCapacity);
    }

    @Override
    public String toString() {
        return "BreederState(role=" + role + ", animal=" + animal + ", query=" + query + ", minCapacity=" + minCapacity + ", maxCapacity=" + maxCapacity + ")";
    }
}
