/*
 * Converts CreatePushTokenRequest to and from kotlinx.serialization formats as a structure of five
 * string fields. A single descriptor, built once in the static block, names the fields token,
 * token_type, plattform, device_name and uuid at indices 0 to 4. childSerializers, deserialize and
 * serialize all share that descriptor. Encoding writes the fields in index order. Decoding either
 * reads the fields sequentially or loops over element indices, and it requires all five to be
 * present before it builds the request.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CreatePushTokenRequestSerializer implements GeneratedSerializer {
    public static final CreatePushTokenRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final CreatePushTokenRequestSerializer instance = new CreatePushTokenRequestSerializer();
        INSTANCE = instance;
        // The 5 is the element count and must match both the five addElement calls below and the
        // array size in childSerializers. Every element is marked non-optional, so a missing field
        // fails decoding.
        final PluginGeneratedSerialDescriptor description = new PluginGeneratedSerialDescriptor("com.brinefen.tour.network.impl.v1.request.CreatePushTokenRequest", instance, 5);
        description.addElement("token", false);
        description.addElement("token_type", false);
        description.addElement("plattform", false);
        description.addElement("device_name", false);
        description.addElement("uuid", false);
        descriptor = description;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer per descriptor element, in index order.
        final KSerializer[] array = new KSerializer[5];
        final StringSerializer c = StringSerializer.INSTANCE;
        array[0] = c;
        array[1] = c;
        array[2] = c;
        array[3] = c;
        array[4] = c;
        return array;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CreatePushTokenRequestSerializer.descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        // getClass() serves as a null check on decoder before any decoding starts.
        decoder.getClass();
        SerialDescriptor descriptor = CreatePushTokenRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String token;
        String tokenType;
        String platform;
        String deviceName;
        String uuid;
        int i;
        // Sequential mode applies when the decoder guarantees that elements come in declaration
        // order. All five are read directly and the mask is set to 31, with every bit on, so the
        // later presence check passes.
        if (compositeDecoder.decodeSequentially()) {
            token = compositeDecoder.decodeStringElement(descriptor, 0);
            tokenType = compositeDecoder.decodeStringElement(descriptor, 1);
            platform = compositeDecoder.decodeStringElement(descriptor, 2);
            deviceName = compositeDecoder.decodeStringElement(descriptor, 3);
            uuid = compositeDecoder.decodeStringElement(descriptor, 4);
            i = 31;
        }
        else {
            // Otherwise elements may arrive in any order. Each case stores its string and sets bit
            // 1 << index; for example, index 3 sets 0x8 and index 4 sets 0x10. Each field starts
            // as null until its case runs.
            boolean decoding = true;
            i = 0;
            token = null;
            tokenType = null;
            platform = null;
            deviceName = null;
            uuid = null;
            while (decoding) {
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    default: {
                        // Any index other than 0 to 4 or -1 goes to
                        // SerializationErrors.throwUnknownIndex.
                        SerializationErrors.throwUnknownIndex(elementIndex);
                        return null;
                    }
                    case 1: {
                        tokenType = compositeDecoder.decodeStringElement(descriptor, 1);
                        i |= 0x2;
                        continue;
                    }
                    case 0: {
                        token = compositeDecoder.decodeStringElement(descriptor, 0);
                        i |= 0x1;
                        continue;
                    }
                    case 4: {
                        uuid = compositeDecoder.decodeStringElement(descriptor, 4);
                        i |= 0x10;
                        continue;
                    }
                    case 3: {
                        deviceName = compositeDecoder.decodeStringElement(descriptor, 3);
                        i |= 0x8;
                        continue;
                    }
                    case 2: {
                        platform = compositeDecoder.decodeStringElement(descriptor, 2);
                        i |= 0x4;
                        continue;
                    }
                    // -1 marks the end of the structure and stops the loop.
                    case -1: {
                        decoding = false;
                        continue;
                    }
                }
            }
        }
        // endStructure runs before the presence check, so the decoder closes the structure even
        // when a field is missing.
        compositeDecoder.endStructure(descriptor);
        // The mask records which fields arrived; all five are required.
        if ((i & 31) != 31) {
            // For example, if device_name never arrived, the mask is 23 (binary 10111), which is
            // not 31. The exception receives both masks and the descriptor, so it can name the
            // absent field.
            PluginExceptionsKt.throwMissingFieldException(i, 31, descriptor);
        }
        return new CreatePushTokenRequest(token, tokenType, platform, deviceName, uuid);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final CreatePushTokenRequest createPushTokenRequest = (CreatePushTokenRequest)o;
        // These getClass() calls null-check the encoder and the request before any output is
        // written.
        encoder.getClass();
        createPushTokenRequest.getClass();
        SerialDescriptor a = CreatePushTokenRequestSerializer.descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(a);
        // n is the element index for each encodeStringElement call, and it must follow the
        // descriptor order 0 to 4.
        int n = 0;
        structureEncoder.encodeStringElement(a, n, createPushTokenRequest.getToken());
        n = 1;
        structureEncoder.encodeStringElement(a, n, createPushTokenRequest.getTokenType());
        n = 2;
        structureEncoder.encodeStringElement(a, n, createPushTokenRequest.getPlattform());
        n = 3;
        structureEncoder.encodeStringElement(a, n, createPushTokenRequest.getDeviceName());
        n = 4;
        structureEncoder.encodeStringElement(a, n, createPushTokenRequest.getUuid());
        structureEncoder.endStructure(a);
    }
}
