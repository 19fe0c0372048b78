/*
 * kotlinx.serialization serializer for EntitlementsRequest, which has two elements: a required
 * purchases list at index 0 and an optional, nullable analytics_device_id string at index 1. The
 * singleton and its descriptor are built once in the static initializer. deserialize handles both
 * sequential and indexed decoding and passes a bitmask of the elements it saw to the
 * EntitlementsRequest constructor. serialize always writes purchases and writes the device id only
 * when it is non-null or the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EntitlementsRequestSerializer implements GeneratedSerializer {
    public static final EntitlementsRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, because the descriptor is constructed
        // with it.
        EntitlementsRequestSerializer setup = new EntitlementsRequestSerializer();
        INSTANCE = setup;
        // The element count 2 must equal the number of addElement calls; each call's boolean marks
        // whether that element is optional.
        GeneratedDescriptor desc = new GeneratedDescriptor("com.brinefen.shared.billing.impl.network.model.EntitlementsRequest", setup, 2);
        desc.addElement("purchases", false);
        desc.addElement("analytics_device_id", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order matches element indices: the list serializer from the shared lazy table for
        // index 0, then a nullable string serializer for index 1.
        KSerializer[] array = new KSerializer[]{(KSerializer) EntitlementsRequest.serializerLazies[0].getValue(), NullableSerializers.nullable(StringValueSerializer.INSTANCE)};
        return array;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor3 = descriptor;
        CompositeDecoder beginDecoder = decoder.beginStructure(descriptor3);
        LazyValue[] lazies = EntitlementsRequest.serializerLazies;
        List purchases;
        String analyticsDeviceId;
        int i;

        // In sequential mode the format supplies every element in order, so both are read directly
        // and the mask is set to 3, meaning both bit 0 and bit 1 are present.
        if (beginDecoder.decodeSequentially()) {

            purchases = (List) beginDecoder.decodeSerializableElement(descriptor3, 0, (Deserializer) lazies[0].getValue(), null);
            analyticsDeviceId = (String) beginDecoder.decodeNullableSerializableElement(descriptor3, 1, StringValueSerializer.INSTANCE, null);
            i = 3;

        } else {
            boolean decoding = true;
            i = 0;
            purchases = null;
            analyticsDeviceId = null;
            while (decoding) {
                int specifiedIndex = beginDecoder.decodeElementIndex(descriptor3);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                if (specifiedIndex != -1) {
                    if (specifiedIndex != 0) {
                        if (specifiedIndex == 1) {
                            // The previous value is passed in, so a repeated element is decoded
                            // against what was already read.
                            analyticsDeviceId = (String) beginDecoder.decodeNullableSerializableElement(descriptor3, 1, StringValueSerializer.INSTANCE, analyticsDeviceId);
                            // Bit 1 records the device id and bit 0 records purchases. For
                            // example, input with only purchases leaves the mask at 1.
                            i |= 2;
                            continue;
                        }
                        // Any other index throws, so the return after it is never reached.
                        SerializationErrors.throwUnknownIndex(specifiedIndex);
                        return null;
                    }
                    purchases = (List) beginDecoder.decodeSerializableElement(descriptor3, 0, (Deserializer) lazies[0].getValue(), purchases);
                    i |= 1;
                    continue;
                }
                decoding = false;
            }
        }
        // Both paths must close the structure before the object is built.
        beginDecoder.endStructure(descriptor3);
        EntitlementsRequest request = new EntitlementsRequest(i, analyticsDeviceId, purchases);
        return request;
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public final void serialize(Encoder encoder, Object value) {
        EntitlementsRequest data = (EntitlementsRequest) value;
        SerialDescriptor descriptor3 = descriptor;
        CompositeEncoder struct = encoder.beginStructure(descriptor3);

        SerializerInliner serializer = (SerializerInliner) EntitlementsRequest.serializerLazies[0].getValue();
        List purchases = data.purchases;
        String analyticsDeviceId = data.analyticsDeviceId;
        struct.encodeSerializableElement(descriptor3, 0, serializer, purchases);

        // A null device id is omitted unless the format forces defaults, so decoding that output
        // leaves bit 1 clear.
        if (struct.shouldEncodeElementDefault(descriptor3, 1) || analyticsDeviceId != null) {
            struct.encodeNullableSerializableElement(descriptor3, 1, StringValueSerializer.INSTANCE, analyticsDeviceId);
        }
        struct.endStructure(descriptor3);
    }
}
