/*
 * Serializer for CreateReportRequest with three elements: required strings targetType and targetId
 * and an optional nullable string reason. The descriptor is built once in the static block;
 * deserialize reads elements in whatever order the decoder reports them, tracking which ones
 * appeared in a bit mask handed to the model's constructor, and serialize delegates field writing
 * to the model's write$Self method.
 */
package app.network.serializers;

import kotlinx.serialization.UnknownFieldException;

import app.adapter.ValueBinder;
import app.helpers.AppUtils;

import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import intrinsics.Intrinsics;
import plugin.ClassSerialDescriptorBuilder;
import plugin.GeneratedSerializer;
import plugin.MissingFieldHelper;
import plugin.StringSerializer;
import writers.Encoder;

import ru.dorrarix.app.core.network.models.CreateReportRequest;

public final class CreateReportRequestSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor builder receives
     * it.
     */
    public static final CreateReportRequestSerializer instance = new CreateReportRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        ClassSerialDescriptorBuilder classSerialDescriptorBuilder = new ClassSerialDescriptorBuilder("ru.dorrarix.app.core.network.models.CreateReportRequest", instance, 3);
        classSerialDescriptorBuilder.addElement("targetType", false);
        classSerialDescriptorBuilder.addElement("targetId", false);
        classSerialDescriptorBuilder.addElement("reason", true);
        descriptor = classSerialDescriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        int index = 0;
        boolean reading = true;
        String targetType = null;
        String targetId = null;
        String reason = null;
        // Bit n is set when element n is read; e.g. targetType and reason without targetId give 1
        // | 4 = 5.
        int seenMask = 0;
        while (reading) {
            index = compositeDecoder.decodeElementIndex(desc);
            // -1 from decodeElementIndex means no elements remain.
            if (index != -1) {
                if (index == 0) {
                    targetType = compositeDecoder.decodeStringElement(desc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    targetId = compositeDecoder.decodeStringElement(desc, 1);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        // Any index past 2 is an element this descriptor does not declare.
                        throw new UnknownFieldException(index);
                    }
                    // The previous value is passed in, so a repeated reason key is decoded with
                    // the earlier one available.
                    reason = (String) compositeDecoder.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, reason);
                    seenMask |= 4;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(desc);
        return new CreateReportRequest(seenMask, targetType, targetId, reason, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CreateReportRequest value = (CreateReportRequest) obj;
        Intrinsics.checkNotNullParameter("value", value);
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        CreateReportRequest.write$Self$app_productionRelease(value, compositeEncoder, desc);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final ValueBinder[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor indices: 0 and 1 plain strings, 2 a nullable string.
        return new ValueBinder[]{stringSerializer, stringSerializer, AppUtils.makeNullable(stringSerializer)};
    }

    @Override
    public final ValueBinder[] typeParametersSerializers() {
        return MissingFieldHelper.EMPTY_SERIALIZERS;
    }
}
