/*
 * Returns the EmailRequestSerializer instance whenever serializer() is called.
 */
package app.network.serializers;

public final class EmailRequestCompanion {
    public final l6.a_2 serializer() {
        return EmailRequestSerializer.INSTANCE;
    }
}
