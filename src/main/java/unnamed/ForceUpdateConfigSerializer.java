/*
 * Serializes ForceUpdateConfigDto as a structure with two nullable elements: "versions" at index 0
 * and "min_version" at index 1. The versions serializer is taken lazily from
 * ForceUpdateConfigDto.childSerializers[0], and min_version uses the string serializer. When
 * decoding, a bitmask records which elements were seen and goes into the DTO constructor. When
 * encoding, both elements are always written, nulls included.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ForceUpdateConfigSerializer implements GeneratedSerializer {
    public static final ForceUpdateConfigSerializer INSTANCE = new ForceUpdateConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 2 and the order in which the two names are added fix the indices 0
        // and 1 that deserialize and serialize rely on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.platform.remoteConfig.ForceUpdateConfigDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.b("versions", false);
        pluginGeneratedSerialDescriptor.b("min_version", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must match the descriptor indices, 0 for versions and 1 for min_version,
        // and both serializers are wrapped as nullable.
        return new KSerializer[]{NullableSerializers.nullable((KSerializer)ForceUpdateConfigDto.childSerializers[0].getValue()), NullableSerializers.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder actual) {
        // getClass throws NullPointerException for a null decoder before any reading starts.
        actual.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = actual.beginStructure(serialDescriptor);
        LazyValue[] childSerializers = ForceUpdateConfigDto.childSerializers;
        List versions;
        String minVersion;
        int n;
        // In sequential mode the elements come in index order, so both are read directly and the
        // mask is set to 3, meaning bits 1 and 2 are both marked seen.
        if (structureDecoder.decodeSequentially()) {
            versions = (List)structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (op4)childSerializers[0].getValue(), null);
            minVersion = (String)structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            n = 3;
        } else {
            boolean bl2 = true;
            n = 0;
            versions = null;
            minVersion = null;
            // Reads element indices until -1, and each hit sets its bit; for example, input
            // holding only min_version ends with mask 2 and versions left null.
            while (bl2) {
                int n2 = structureDecoder.decodeElementIndex(serialDescriptor);
                if (n2 != -1) {
                    if (n2 != 0) {
                        if (n2 == 1) {
                            // The earlier value is passed in, so a repeated key decodes with the
                            // previous result available.
                            minVersion = (String)structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, minVersion);
                            n |= 2;
                            continue;
                        }
                        // Any index other than -1, 0 or 1 is handed to
                        // SerializationErrors.throwUnknownIndex.
                        SerializationErrors.throwUnknownIndex(n2);
                        return null;
                    }
                    versions = (List)structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (op4)childSerializers[0].getValue(), versions);
                    n |= 1;
                    continue;
                }
                bl2 = false;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // The constructor takes the seen-mask first, then min_version before versions, which is
        // the reverse of descriptor order.
        return new ForceUpdateConfigDto(n, minVersion, versions);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        ForceUpdateConfigDto forceUpdateConfigDto = (ForceUpdateConfigDto)object;
        // These getClass calls reject a null encoder or a null value with NullPointerException
        // before anything is written.
        encoder.getClass();
        forceUpdateConfigDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, in index order 0 then 1, whether or not they are null.
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (fvg)ForceUpdateConfigDto.childSerializers[0].getValue(), forceUpdateConfigDto.versions);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, forceUpdateConfigDto.minVersion);
        structureEncoder.endStructure(serialDescriptor);
    }
}
