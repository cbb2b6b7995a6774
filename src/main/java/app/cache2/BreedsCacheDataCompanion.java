/*
 * Returns the one shared BreedsCacheDataSerializer instance as this type's serializer.
 */
package app.cache2;

// Class: BreedsCacheData (companion)
public final class BreedsCacheDataCompanion {
    public final l6.a_2 serializer() {
        return BreedsCacheDataSerializer.instance;
    }
}
