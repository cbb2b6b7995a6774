package app.network.serializers;

/**
 * Returns ValidationErrorSerializer.INSTANCE, the object created once in its static block.
 */
public final class ValidationErrorCompanion {
    public final l6.a_2 serializer() {
        return ValidationErrorSerializer.INSTANCE;
    }
}
