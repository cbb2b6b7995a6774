/*
 * Encodes and decodes UpdateNotificationSettingsRequest as three optional elements, each of which
 * may be null: two Boolean flags and a list. The list's serializer is taken from the model's
 * static $childSerializers array at index 2, so that array and this descriptor must agree on
 * positions. The static block builds INSTANCE and the descriptor. deserialize records each element
 * read in a bit mask, and serialize lets the model write its elements inside the structure.
 */
package app.network.serializers;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import ru.dorrarix.app.core.network.models.UpdateNotificationSettingsRequest;

public final class UpdateNotificationSettingsRequestSerializer implements GeneratedSerializer {
    public static final UpdateNotificationSettingsRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdateNotificationSettingsRequestSerializer serializer2 = new UpdateNotificationSettingsRequestSerializer();
        INSTANCE = serializer2;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "ru.dorrarix.app.core.network.models.UpdateNotificationSettingsRequest",
            serializer2,
            3
        );
        // Every element is added with true, marking all three optional.
        serialDescriptor.addElement("notificationsEnabled", true);
        serialDescriptor.addElement("emailNotifications", true);
        serialDescriptor.addElement("disabledTypes", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Position 2 of the model's array serves disabledTypes. The two flags use
        // BooleanSerializer directly. All three pass through AppUtils.makeNullable.
        KSerializer[] childSerializers = UpdateNotificationSettingsRequest.$childSerializers;
        KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer[] serializerArr = new KSerializer[]{AppUtils.makeNullable(booleanSerializer), AppUtils.makeNullable(booleanSerializer), AppUtils.makeNullable(childSerializers[2])};
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor3 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor3);
        // Read once so that the list case decodes with the same serializer that childSerializers
        // reports.
        KSerializer[] childSerializers = UpdateNotificationSettingsRequest.$childSerializers;
        // bit mask of the elements found in the input
        int fieldsMask = 0;
        // All locals start as null, so an empty object decodes to three nulls with mask 0.
        Boolean notificationsEnabled = null;
        Boolean emailNotifications = null;
        List disabledTypes = null;
        boolean running = true;
        while (running) {
            // Each index sets bit 1 << index. Sending only disabledTypes gives mask 4; sending
            // both flags gives 1 | 2 = 3.
            int index = compositeDecoder.decodeElementIndex(descriptor3);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                notificationsEnabled = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor3, 0, BooleanSerializer.INSTANCE, notificationsEnabled);
                fieldsMask |= 1;
            } else if (index == 1) {
                emailNotifications = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor3, 1, BooleanSerializer.INSTANCE, emailNotifications);
                fieldsMask |= 2;
            } else if (index == 2) {
                // The list read so far is passed as the previous value, and the result is cast to
                // a raw List.
                disabledTypes = (List) compositeDecoder.decodeNullableSerializableElement(descriptor3, 2, childSerializers[2], disabledTypes);
                fieldsMask |= 4;
            } else {
                // Any index other than -1 and 0 to 2 throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        // The structure is closed after the loop, and the request is then built from the mask and
        // the values.
        compositeDecoder.endStructure(descriptor3);
        return new UpdateNotificationSettingsRequest(fieldsMask, notificationsEnabled, emailNotifications, disabledTypes, null);
    }

    @Override
    public void serialize(Encoder encoder, Object object2) {
        UpdateNotificationSettingsRequest updateNotificationSettingsRequest = (UpdateNotificationSettingsRequest)object2;
        // Null is rejected before any output. A value of another type has already failed at the
        // cast above.
        Intrinsics.checkNotNullParameter(updateNotificationSettingsRequest, "value");
        SerialDescriptor descriptor3 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor3);
        // Element writing is left to the model, bracketed by the begin and end calls.
        UpdateNotificationSettingsRequest.write$Self$app_productionRelease(updateNotificationSettingsRequest, compositeEncoder, descriptor3);
        compositeEncoder.endStructure(descriptor3);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, hence the empty shared array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the same static descriptor for all calls.
        return descriptor;
    }
}
