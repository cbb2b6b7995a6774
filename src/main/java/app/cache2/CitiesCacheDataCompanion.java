/*
 * Returns the one shared CitiesCacheDataSerializer instance as this type's serializer.
 */
package app.cache2;

// Class: CitiesCacheData (companion)
public final class CitiesCacheDataCompanion {
    public final l6.a_2 serializer() {
        return CitiesCacheDataSerializer.instance;
    }
}
