/*
 * Returns the static AvatarUploadRequestSerializer.INSTANCE from serializer(), creating nothing
 * per call.
 */
package app.network.serializers;

public final class AvatarUploadRequestCompanion {
    public final l6.a_2 serializer() {
        return AvatarUploadRequestSerializer.INSTANCE;
    }
}
