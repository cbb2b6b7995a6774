/*
 * Returns SeekerQuizResponsesRequestSerializer.INSTANCE from serializer(), the same static object
 * on each call.
 */
package app.network.serializers;

public final class SeekerQuizResponsesRequestCompanion {
    public final l6.a_2 serializer() {
        return SeekerQuizResponsesRequestSerializer.INSTANCE;
    }
}
