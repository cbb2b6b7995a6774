package app.network.serializers;

/**
 * Returns RegisterRequestSerializer.INSTANCE, the object created once in its static block.
 */
public final class RegisterRequestCompanion {
    public final l6.a_2 serializer() {
        return RegisterRequestSerializer.INSTANCE;
    }
}
