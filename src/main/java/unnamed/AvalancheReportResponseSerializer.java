/*
 * Reads and writes AvalancheReportResponse with kotlinx.serialization through a descriptor that
 * holds one element, ratings, at index 0. childSerializers, deserialize and serialize all take the
 * list's serializer lazily from AvalancheReportResponse.b[0], so all three agree on how the
 * element is encoded. Deserializing records which elements arrived in a bit mask, and that mask is
 * passed to the AvalancheReportResponse constructor along with the list.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AvalancheReportResponseSerializer implements GeneratedSerializer {
    /**
     * The static block creates this shared instance before the descriptor, because the descriptor
     * is built with a reference to it.
     */
    public static final AvalancheReportResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AvalancheReportResponseSerializer avalancheReportResponseSerializer = new AvalancheReportResponseSerializer();
        INSTANCE = avalancheReportResponseSerializer;
        xvd descriptorBuilder = new xvd("com.brinefen.shared.touren.impl.avalanche.network.AvalancheReportResponse", avalancheReportResponseSerializer, 1);
        // Registers element index 0 under the name ratings; the count 1 passed to xvd above covers
        // this single name.
        descriptorBuilder.b("ratings", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) AvalancheReportResponse.b[0].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        List list;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        ay2 beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] childSerializers = AvalancheReportResponse.b;
        boolean z = true;
        // A sequential decoder supplies elements in declared order, so the one element is read
        // directly and marked as seen with mask 1.
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DecodingStrategy) childSerializers[0].getValue(), null);
            i = 1;
        } else {
            list = null;
            i = 0;
            while (z) {
                // Index -1 means no more elements and index 0 is ratings; any other index is an
                // unknown field and aborts the decode.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The list decoded so far is passed in as the previous value, so a repeated
                    // ratings key is decoded with it in hand.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DecodingStrategy) childSerializers[0].getValue(), list);
                    // Example: input without a ratings key leaves i at 0 and list null, while
                    // input with it sets bit 0 and gives i = 1.
                    i |= 1;
                } else {
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new AvalancheReportResponse(i, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AvalancheReportResponse avalancheReportResponse = (AvalancheReportResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (EncodingStrategy) AvalancheReportResponse.b[0].getValue(), avalancheReportResponse.ratings);
        beginStructure.endStructure(serialDescriptor);
    }
}
