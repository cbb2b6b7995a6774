/*
 * Converts the generic API envelope (a required success flag plus optional data, meta and error
 * elements) between its model and any kotlinx.serialization format. The constructor takes the
 * serializer for the data payload and builds a four-element descriptor. The descriptor's element
 * order (0 success, 1 data, 2 meta, 3 error) is also used by deserialize's branches and by
 * childSerializers, so reordering the addElement calls means changing all three. Encoding is
 * handed to the model's write$Self$app_productionRelease together with the payload serializer.
 */
package app.network.serializers;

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

import ru.dorrarix.app.core.network.models.ApiErrorBody;
import ru.dorrarix.app.core.network.models.ApiResponse;
import ru.dorrarix.app.core.network.models.PaginationMeta;

public final class ApiResponseSerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;
    /**
     * Serializer for the payload type. It decodes and encodes element 1, fills slot 1 of
     * childSerializers, and is reported as the only type-parameter serializer.
     */
    public final KSerializer valueSerializer;

    public ApiResponseSerializer(KSerializer valueBinder) {
        // The count 4 must match the number of addElement calls below. The second addElement
        // argument marks an element optional, so only success is required.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.dorrarix.app.core.network.models.ApiResponse", this, 4);
        descriptorBuilder.addElement("success", false);
        descriptorBuilder.addElement("data", true);
        descriptorBuilder.addElement("meta", true);
        descriptorBuilder.addElement("error", true);
        this.descriptor = descriptorBuilder;
        this.valueSerializer = valueBinder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // bit set of the elements read so far
        int i = 0;
        boolean z2 = false;
        Object obj = null;
        PaginationMeta paginationMeta = null;
        ApiErrorBody apiErrorBody = null;
        // Loops until decodeElementIndex returns -1, taking elements in whatever order the decoder
        // reports them; absent elements keep the initial values above. For input with only success
        // false and an error object, i ends as 1 | 8 = 9 while obj and paginationMeta stay null.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                z2 = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // Decoded with the payload serializer passed to the constructor, so the envelope
                // never needs to know the payload type.
                obj = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, this.valueSerializer, obj);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                paginationMeta = (PaginationMeta) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, PaginationMetaSerializer.instance, paginationMeta);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                apiErrorBody = (ApiErrorBody) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, ApiErrorBodySerializer.INSTANCE, apiErrorBody);
                i |= 8;
            } else {
                // Any index other than -1 through 3 is an element this descriptor does not have.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The bit set is passed alongside the values. It separates an element sent as null, whose
        // bit is set, from one never sent.
        return new ApiResponse(i, z2, obj, paginationMeta, apiErrorBody, null);
    }

    @Override
    public final void serialize(Encoder structuredEncoder, Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        SerialDescriptor serialDescriptor = this.descriptor;
        CompositeEncoder beginStructure = structuredEncoder.beginStructure(serialDescriptor);
        ApiResponse.write$Self$app_productionRelease(apiResponse, beginStructure, serialDescriptor, this.valueSerializer);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE, j4.a_2.C(this.valueSerializer), j4.a_2.C(PaginationMetaSerializer.instance), j4.a_2.C(ApiErrorBodySerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[]{this.valueSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
