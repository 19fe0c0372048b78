/*
 * Encodes and decodes StatusDto with kotlinx.serialization as a structure of two optional,
 * nullable elements: index 0 "Timestamp" (Long) and index 1 "Branding" (BrandingDto). The shared
 * INSTANCE and its descriptor are built once in the static block and used by every method.
 * Decoding collects both values plus a bit mask of the elements that appeared, and hands all three
 * to the StatusDto constructor. Encoding writes an element only when it is non-null or the format
 * asks for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StatusDtoSerializer implements GeneratedSerializer<StatusDto> {

    public static final StatusDtoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        StatusDtoSerializer serializer = new StatusDtoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.weather.impl.common.network.model.legacyApi.StatusDto", serializer,2);
        // The true flag marks each element optional, so input may omit either key.
        serialDescriptor.addElement("Timestamp", true);
        serialDescriptor.addElement("Branding", true);
        descriptor = serialDescriptor;
    }
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{NullableSerializers.nullable(LongSerializer.INSTANCE), NullableSerializers.nullable(BrandingDtoSerializer.INSTANCE)};
    }

    @Override
    public final StatusDto deserialize(Decoder decoder) {
        SerialDescriptor internal = descriptor;
        CompositeDecoder dec = decoder.beginStructure(internal);
        Long timestamp;
        BrandingDto branding;
        // bit mask of the elements that were read
        int seen;

        // In sequential mode both elements are read in declaration order, and the mask is set to 3
        // (bits 0 and 1) without checking.
        if (dec.decodeSequentially()) {
            timestamp = dec.decodeNullableSerializableElement(internal, 0, LongSerializer.INSTANCE, null);
            branding = dec.decodeNullableSerializableElement(internal, 1, BrandingDtoSerializer.INSTANCE, null);
            seen = 3;
        } else {
            boolean decoding = true;
            seen = 0;
            timestamp = null;
            branding = null;
            while (decoding) {
                // -1 ends the structure, and indices may arrive in any order. A repeated index
                // passes the earlier value in as the previous value.
                int index = dec.decodeElementIndex(internal);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            branding = dec.decodeNullableSerializableElement(internal, 1, BrandingDtoSerializer.INSTANCE, branding);
                            seen |= 2;
                            continue;
                        }
                        // Any index other than 0 or 1 is reported through SerializationErrors, and
                        // the null return is reached only if that call does not throw.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    timestamp = dec.decodeNullableSerializableElement(internal, 0, LongSerializer.INSTANCE, timestamp);
                    seen |= 1;
                    continue;
                }

                decoding = false;
            }
        }

        dec.endStructure(internal);
        // Example: input holding only "Branding" leaves timestamp null and seen at 2, so StatusDto
        // can tell which element was absent.
        return new StatusDto(seen, timestamp, branding);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, StatusDto value) {
        StatusDto self = value;
        BrandingDto branding = self.branding;
        Long timestamp = self.timestamp;

        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null element is skipped unless the encoder requests defaults, matching the optional
        // flags in the descriptor.
        if (output.shouldEncodeElementDefault(descriptor, 0) || timestamp != null)
            output.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, timestamp);

        if (output.shouldEncodeElementDefault(descriptor, 1) || branding != null)
            output.encodeNullableSerializableElement(descriptor, 1, BrandingDtoSerializer.INSTANCE, branding);

        output.endStructure(descriptor);
    }

}
