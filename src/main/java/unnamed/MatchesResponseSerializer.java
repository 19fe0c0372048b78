/*
 * Serializer for a response structure with one required element, sections, a list handled by
 * MatchSectionListSerializer. Decoding builds an ApiPayload from a bitmask of the elements seen
 * plus the decoded list. Encoding writes the list as element 0. The static block builds the
 * descriptor once, and both directions share it.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MatchesResponseSerializer implements GeneratedSerializer {
    public static final MatchesResponseSerializer INSTANCE = new MatchesResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.network.impl.v2.response.MatchesResponse", INSTANCE, 1);
        // false marks sections as not optional in the descriptor.
        pluginDescriptor.addElement("sections", false);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{MatchSectionListSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MatchesResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean decodeSequentially = composite.decodeSequentially();
        // i4 is the mask of elements seen: bit 0 set means sections was decoded.
        int i4 = 1;
        List obj2;
        if (decodeSequentially) {
            // Formats that decode sequentially supply every element in order, so sections is read
            // directly and the mask stays 1.
            obj2 = (List) composite.decodeSerializableElement(descriptor, 0, MatchSectionListSerializer.INSTANCE, null);
        } else {
            int i2 = 1;
            i4 = 0;
            obj2 = null;
            // The indexed loop runs until decodeElementIndex returns -1, meaning done. Input with
            // sections yields index 0 and then -1, giving mask 1. An empty object yields -1 at
            // once, leaving mask 0 and the list null.
            while (i2 != 0) {
                int elementIndex = composite.decodeElementIndex(descriptor);
                if (elementIndex != -1) {
                    if (elementIndex == 0) {
                        // The previous value is passed back in, so a repeated sections key is
                        // decoded against the list already read.
                        obj2 = (List) composite.decodeSerializableElement(descriptor, 0, MatchSectionListSerializer.INSTANCE, obj2);
                        i4 = 1;
                        continue;
                    }
                    // Any index other than 0 is an unknown element and goes to throwUnknownField;
                    // null is returned only if that call returns.
                    SerializationErrors.throwUnknownField(elementIndex);
                    return null;
                }
                i2 = 0;
            }
        }
        composite.endStructure(descriptor);
        return new ApiPayload(i4, obj2);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        ApiPayload matchesResponse = (ApiPayload) value;
        SerialDescriptor descriptor = MatchesResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // sections is written every time, whatever its value.
        composite.encodeSerializableElement(descriptor, 0, MatchSectionListSerializer.INSTANCE, matchesResponse.sections);
        composite.endStructure(descriptor);
    }
}
