package app.network.serializers;

/**
 * Returns RefreshTokenRequestSerializer.INSTANCE, the object created once in its static block.
 */
public final class RefreshTokenRequestCompanion {
    public final l6.a_2 serializer() {
        return RefreshTokenRequestSerializer.INSTANCE;
    }
}
