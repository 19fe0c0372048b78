/*
 * kotlinx.serialization serializer for ToursFolderResponse with five elements in a fixed order: ID
 * as a long, then a nullable Name, a nullable AnzahlLinks integer, a nullable Referenz and Links.
 * deserialize either reads all five in order or loops over element indices, recording each element
 * it saw as a bit in a mask that it passes to the ToursFolderResponse constructor. serialize
 * always writes all five in the same order. The descriptor's indices must stay aligned with
 * childSerializers, the decode cases and the encode calls.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ToursFolderResponseSerializer implements GeneratedSerializer {
    public static final ToursFolderResponseSerializer INSTANCE = new ToursFolderResponseSerializer();
    /**
     * Built once in the static block; its index order defines the element order used for both
     * reading and writing.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.tour.network.model.ToursFolderResponse", INSTANCE, 5);
        serialDesc.b("ID", false);
        serialDesc.b("Name", false);
        serialDesc.b("AnzahlLinks", false);
        serialDesc.b("Referenz", false);
        serialDesc.b("Links", false);

        descriptor = serialDesc;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries line up with descriptor indices 0 to 4; only ID and Links are non-nullable.
        return new KSerializer[]{LongSerializer.INSTANCE, NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(IntSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), ToursFolderLinksSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = ToursFolderResponseSerializer.descriptor;
        CompositeDecoder cd = decoder.beginStructure(serialDescriptor);
        // Defaults used for elements missing from the input; their mask bits stay clear.
        long id = 0L;
        String name = null;
        Integer linkCount = null;
        String reference = null;
        ToursFolderLinks links = null;
        int mask = 0;
        // Sequential mode reads every element in index order without asking the decoder for
        // indices.
        if(cd.decodeSequentially()) {
            id = cd.decodeLongElement(serialDescriptor, 0);
            name = (String)cd.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            linkCount = (Integer)cd.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
            reference = (String)cd.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
            links = (ToursFolderLinks)cd.decodeSerializableElement(serialDescriptor, 4, ToursFolderLinksSerializer.INSTANCE, null);
            // 31 has bits 0 to 4 all set, so every element counts as present.
            mask = 31;
        } else {
            boolean reading = true;
            while(reading) {
                // Each case sets bit 1 << index; for example, input holding only ID and Links
                // gives mask 1 | 16 = 17.
                int index = cd.decodeElementIndex(serialDescriptor);
                switch(index) {
                    // An index of -1 means the decoder has no more elements.
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        id = cd.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        // The current value is passed as the previous one, so a repeated key is
                        // decoded with the earlier value available.
                        name = (String)cd.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        linkCount = (Integer)cd.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, linkCount);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        reference = (String)cd.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, reference);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        links = (ToursFolderLinks)cd.decodeSerializableElement(serialDescriptor, 4, ToursFolderLinksSerializer.INSTANCE, links);
                        mask |= 16;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 4 goes to throwUnknownField with that index.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }

        // Called after all reads, so the decoder finishes the structure before the object is
        // built.
        cd.endStructure(serialDescriptor);
        return new ToursFolderResponse(mask, id, name, linkCount, reference, links);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ToursFolderResponseSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ToursFolderResponse self = (ToursFolderResponse) value;
        SerialDescriptor serialDescriptor0 = ToursFolderResponseSerializer.descriptor;
        CompositeEncoder cd = encoder.beginStructure(serialDescriptor0);

        cd.encodeLongElement(serialDescriptor0, 0, self.id);
        // The nullable elements use encodeNullableSerializableElement, so null values are accepted
        // here.
        cd.encodeNullableSerializableElement(serialDescriptor0, 1, StringSerializer.INSTANCE, self.name);
        cd.encodeNullableSerializableElement(serialDescriptor0, 2, IntSerializer.INSTANCE, self.linkCount);
        cd.encodeNullableSerializableElement(serialDescriptor0, 3, StringSerializer.INSTANCE, self.reference);
        // Links uses the non-nullable call, matching its non-nullable entry in childSerializers.
        cd.encodeSerializableElement(serialDescriptor0, 4, ToursFolderLinksSerializer.INSTANCE, self.links);
        cd.endStructure(serialDescriptor0);
    }
}
