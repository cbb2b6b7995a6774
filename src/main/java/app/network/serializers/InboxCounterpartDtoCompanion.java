package app.network.serializers;

/**
 * Returns InboxCounterpartDtoSerializer.INSTANCE, the one serializer object created in that
 * class's static block.
 */
public final class InboxCounterpartDtoCompanion {
    public final l6.a_2 serializer() {
        return InboxCounterpartDtoSerializer.INSTANCE;
    }
}
