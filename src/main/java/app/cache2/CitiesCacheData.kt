package app.cache2;

import java.util.List;

import p6.q0_2;

@l6.d_2
public final class CitiesCacheData {
    public static final CitiesCacheDataCompanion Companion = new CitiesCacheDataCompanion();
    public final List names;
    public final long updatedAtMillis;

    /**
     * Only index 0 needs a serializer, for the names list. The long at index 1 has a null entry.
     */
    public static final l6.a_2[] childSerializers = {new p6.c_2(q0_2.a, 0), null};

    /**
     * Used by deserialization: an unset bit gives names the default list and updatedAtMillis 0.
     */
    public CitiesCacheData(int seenMask, List list, long updatedAtMillis) {
        this.names = (seenMask & 1) == 0 ? D5.u_2.q : list;
        if ((seenMask & 2) == 0) {
            this.updatedAtMillis = 0L;
        } else {
            this.updatedAtMillis = updatedAtMillis;
        }
    }

    public CitiesCacheData(List names, long updatedAtMillis) {
        this.names = names;
        this.updatedAtMillis = updatedAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CitiesCacheData)) {
            return false;
        }
        CitiesCacheData citiesCacheData = (CitiesCacheData) obj;
        return Q5.k_2.a(this.names, citiesCacheData.names) && this.updatedAtMillis == citiesCacheData.updatedAtMillis;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal objects hash equally.
        return Long.hashCode(this.updatedAtMillis) + (this.names.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CitiesCacheData(names=" + this.names + ", updatedAtMillis=" + this.updatedAtMillis + ")";
    }
}
