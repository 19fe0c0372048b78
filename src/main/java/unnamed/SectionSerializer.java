/*
 * Serializes PoiGroup as a two-element structure, with a string label at index 0 and a list of
 * items at index 1, using the descriptor built once in the static block. serialize writes both
 * elements in order. deserialize reads them either in one sequential pass or by looping over
 * reported indices, and it records which ones arrived in a bit mask that it hands to the PoiGroup
 * constructor. Every method takes the items serializer from slot 1 of PoiGroup.childSerializers,
 * so all of them agree on it.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SectionSerializer implements GeneratedSerializer {
    public static final SectionSerializer INSTANCE = new SectionSerializer();
    private static final SerialDescriptor descriptor;


    static {
        // The final 2 is the element count, and the serial name string, not this class's name, is
        // what formats see.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.network.impl.v2.response.MatchesResponse.Section.ContwisePois", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.b("label", false);
        pluginGeneratedSerialDescriptor.b("items", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override
    public KSerializer[] childSerializers() {
        // Lists the serializers in element order: StringSerializer for label, then the value held
        // in slot 1 of PoiGroup.childSerializers for items.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) PoiGroup.childSerializers[1].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PoiGroup self = (PoiGroup) value;
        encoder.getClass();
        self.getClass();
        SerialDescriptor descriptor = SectionSerializer.descriptor;

        by2 structureEncoder = encoder.beginStructure(descriptor);
        ih9[] childSerializers = PoiGroup.childSerializers;

        // Both elements are always written, by index, in descriptor order.
        structureEncoder.encodeStringElement(descriptor, 0, self.label);

        fvg itemsSerializer = (fvg) childSerializers[1].getValue();
        structureEncoder.encodeSerializableElement(descriptor, 1, itemsSerializer, self.items);
        structureEncoder.endStructure(descriptor);
    }


    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = SectionSerializer.descriptor;
        ay2 compositeDecoder = decoder.beginStructure(descriptor);
        ih9[] childSerializers = PoiGroup.childSerializers;
        String label = null;
        List items = null;
        int mask0 = 0;

        // When the format promises every element in order, both fields are read directly and mask0
        // becomes 3, with both bits set.
        if (compositeDecoder.decodeSequentially()) {
            label = compositeDecoder.decodeStringElement(descriptor, 0);
            op4 itemsSerializer = (op4) childSerializers[1].getValue();
            items = (List) compositeDecoder.decodeSerializableElement(descriptor, 1, itemsSerializer, null);
            mask0 = 3;

        } else {
            boolean decoding = true;
            while (decoding) {
                // Otherwise the decoder reports each element's index, so elements may arrive in
                // any order or be missing.
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                // -1 marks the end of the structure
                if (elementIndex == -1) {
                    decoding = false;
                    continue;
                }
                if (elementIndex != 0) {
                    if (elementIndex == 1) {
                        op4 itemsSerializer = (op4) childSerializers[1].getValue();
                        // A repeated index 1 passes the list already read back in as the previous
                        // value.
                        items = (List) compositeDecoder.decodeSerializableElement(descriptor, 1, itemsSerializer, items);
                        mask0 |= 2;
                        continue;
                    }
                    // If unknownIndex returns, deserialize returns null without calling
                    // endStructure.
                    SerializationErrors.unknownIndex(elementIndex);
                    return null;
                }
                label = compositeDecoder.decodeStringElement(descriptor, 0);
                mask0 |= 1;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Bit 0 of mask0 marks label and bit 1 marks items, so input holding only label gives 1,
        // with items left null.
        return new PoiGroup(mask0, label, items);
    }
}
