/*
 * Serializer for PaginationMeta, whose five elements page, limit, total, hasMore and unreadCount
 * are all optional and nullable, so any subset of them, including none, decodes. deserialize
 * collects values per reported index and records each one seen as a bit in seenMask for the
 * model's constructor; serialize hands field writing to the model's write$Self method between
 * beginStructure and endStructure.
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
import plugin.BooleanSerializer;
import plugin.ClassSerialDescriptorBuilder;
import plugin.GeneratedSerializer;
import plugin.IntSerializer;
import plugin.MissingFieldHelper;
import writers.Encoder;

import ru.dorrarix.app.core.network.models.PaginationMeta;

public final class PaginationMetaSerializer implements GeneratedSerializer {
    /**
     * Must be initialized before the static block, which passes it to the descriptor builder.
     */
    public static final PaginationMetaSerializer instance = new PaginationMetaSerializer();
    private static final SerialDescriptor descriptor;

    static {
        ClassSerialDescriptorBuilder classSerialDescriptorBuilder = new ClassSerialDescriptorBuilder("ru.dorrarix.app.core.network.models.PaginationMeta", instance, 5);
        // Every element here is added with the true flag; none is required.
        classSerialDescriptorBuilder.addElement("page", true);
        classSerialDescriptorBuilder.addElement("limit", true);
        classSerialDescriptorBuilder.addElement("total", true);
        classSerialDescriptorBuilder.addElement("hasMore", true);
        classSerialDescriptorBuilder.addElement("unreadCount", true);
        descriptor = classSerialDescriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        int index = 0;
        boolean reading = true;
        Integer page = null;
        Integer limit = null;
        Integer total = null;
        Boolean hasMore = null;
        Integer unreadCount = null;
        // E.g. input with page, limit and hasMore gives 1 + 2 + 8 = 11; an empty object gives 0
        // with all values null.
        int seenMask = 0;
        while (reading) {
            index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each case passes the current value as the previous one, so a repeated key is
                    // decoded with the earlier value at hand.
                    page = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, page);
                    seenMask |= 1;
                    break;
                case 1:
                    limit = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, limit);
                    seenMask |= 2;
                    break;
                case 2:
                    total = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, total);
                    seenMask |= 4;
                    break;
                case 3:
                    // hasMore is the only Boolean; the other four elements use IntSerializer.
                    hasMore = (Boolean) compositeDecoder.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, hasMore);
                    seenMask |= 8;
                    break;
                case 4:
                    unreadCount = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, unreadCount);
                    seenMask |= 16;
                    break;
                default:
                    // Indices above 4 are not declared by the descriptor.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(desc);
        return new PaginationMeta(seenMask, page, limit, total, hasMore, unreadCount, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PaginationMeta value = (PaginationMeta) obj;
        // Rejects a null value before any encoding starts.
        Intrinsics.checkNotNullParameter("value", value);
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        PaginationMeta.write$Self$app_productionRelease(value, compositeEncoder, desc);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final ValueBinder[] childSerializers() {
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Order mirrors the descriptor: three nullable ints, a nullable Boolean, then a nullable
        // int.
        return new ValueBinder[]{AppUtils.makeNullable(intSerializer), AppUtils.makeNullable(intSerializer), AppUtils.makeNullable(intSerializer), AppUtils.makeNullable(BooleanSerializer.INSTANCE), AppUtils.makeNullable(intSerializer)};
    }

    @Override
    public final ValueBinder[] typeParametersSerializers() {
        // The model has no type parameters, so no serializers are supplied.
        return MissingFieldHelper.EMPTY_SERIALIZERS;
    }
}
