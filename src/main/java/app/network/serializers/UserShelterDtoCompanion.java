package app.network.serializers;

/**
 * Returns UserShelterDtoSerializer.INSTANCE, the object created once in its static block.
 */
public final class UserShelterDtoCompanion {
    public final l6.a_2 serializer() {
        return UserShelterDtoSerializer.INSTANCE;
    }
}
