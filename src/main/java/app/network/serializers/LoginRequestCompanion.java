package app.network.serializers;

/**
 * Returns the static INSTANCE field of LoginRequestSerializer on every call.
 */
public final class LoginRequestCompanion {
    public final l6.a_2 serializer() {
        return LoginRequestSerializer.INSTANCE;
    }
}
