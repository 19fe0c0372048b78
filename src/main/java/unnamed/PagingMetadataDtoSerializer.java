/*
 * Converts PagingMetadataDto to and from kotlinx.serialization formats using one six-element
 * descriptor: current_page, last_page, per_page, the nullable from and to, and total. Deserialize
 * reads the elements in fixed order when the decoder supports sequential decoding, and otherwise
 * loops over element indices. Each element read sets one bit in a mask that goes to the DTO
 * constructor. Serialize writes the same six elements in index order, so childSerializers, the
 * descriptor and both methods must keep the same positions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PagingMetadataDtoSerializer implements GeneratedSerializer {
    public static final PagingMetadataDtoSerializer INSTANCE = new PagingMetadataDtoSerializer();
    /**
     * Assigned in the static block, which runs after INSTANCE exists, so the descriptor can hold a
     * reference to this serializer.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Positions match the descriptor indices, and indices 3 and 4 are wrapped as nullable so
        // from and to may be null.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, NullableSerializers.nullable(intSerializer), NullableSerializers.nullable(intSerializer), intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException on a null decoder before any reading starts.
        decoder.getClass();
        SerialDescriptor descriptor = PagingMetadataDtoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int currentPage = 0;
        // Bit i is set when element i is decoded, so reading only current_page and total gives 1 |
        // 32 = 33.
        int seenMask = 0;
        int lastPage = 0;
        int perPage = 0;
        int total = 0;
        Integer from = null;
        Integer to = null;
        if (!composite.decodeSequentially()) {
            boolean reading = true;

            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, which signals that no elements are left.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        currentPage = composite.decodeIntElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        lastPage = composite.decodeIntElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        perPage = composite.decodeIntElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        // The value already held is passed as the previous value, so a repeated
                        // index gives the decoder that earlier result.
                        from = composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, from);
                        seenMask |= 8;
                        break;
                    case 4:
                        to = composite.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, to);
                        seenMask |= 16;
                        break;
                    case 5:
                        total = composite.decodeIntElement(descriptor, 5);
                        seenMask |= 32;
                        break;
                    default:
                        // Reports an unexpected element index.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                }
            }
        } else {
            // Sequential formats supply every element in declaration order, so all six are read
            // and the mask is set to 63, with bits 0 to 5 on.
            currentPage = composite.decodeIntElement(descriptor, 0);
            lastPage = composite.decodeIntElement(descriptor, 1);
            perPage = composite.decodeIntElement(descriptor, 2);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            from = composite.decodeNullableSerializableElement(descriptor, 3, intSerializer, null);
            to = composite.decodeNullableSerializableElement(descriptor, 4, intSerializer, null);
            total = composite.decodeIntElement(descriptor, 5);
            seenMask = 63;
        }

        // Closes the structure only after every element has been read, as the composite decoder
        // requires.
        composite.endStructure(descriptor);
        return new PagingMetadataDto(seenMask, currentPage, lastPage, perPage, from, to, total);
    }

    static {
        // The element count of 6 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.notification.network.model.PagingMetadataDto", INSTANCE, 6);
        // The false argument marks each element as not optional.
        serialDescriptor.addElement("current_page", false);
        serialDescriptor.addElement("last_page", false);
        serialDescriptor.addElement("per_page", false);
        serialDescriptor.addElement("from", false);
        serialDescriptor.addElement("to", false);
        serialDescriptor.addElement("total", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PagingMetadataDto value = (PagingMetadataDto) obj;
        // These calls throw NullPointerException on a null encoder or value before anything is
        // written.
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = PagingMetadataDtoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeIntElement(descriptor, 0, value.currentPage);
        composite.encodeIntElement(descriptor, 1, value.lastPage);
        composite.encodeIntElement(descriptor, 2, value.perPage);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // from and to are written through the nullable path because either may be null.
        composite.encodeNullableSerializableElement(descriptor, 3, intSerializer, value.from);
        composite.encodeNullableSerializableElement(descriptor, 4, intSerializer, value.to);
        composite.encodeIntElement(descriptor, 5, value.total);
        composite.endStructure(descriptor);
    }
}
