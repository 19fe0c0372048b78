/*
 * Reads and writes a three-field category record (a long ID, then the strings Name and NameAlias)
 * through kotlinx.serialization's Encoder and Decoder. A descriptor built once in the static block
 * fixes the element names and indexes 0–2. childSerializers, deserialize and serialize all rely on
 * those same indexes. Decoding tracks which fields were seen in a bitmask that is passed to the
 * Category2 constructor with the values.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TourTypeCategorySerializer implements GeneratedSerializer {

    public static final TourTypeCategorySerializer INSTANCE = new TourTypeCategorySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element count 3 must match the number of addElement calls and the length of
        // childSerializers. Each element is added with `false` as its second argument.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.brinefen.shared.touren.impl.tour.network.model.TourTypesResponse.TourTypes.Category", INSTANCE,
                3);
        generatedDescriptor.addElement("ID", false);
        generatedDescriptor.addElement("Name", false);
        generatedDescriptor.addElement("NameAlias", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array slots line up with the descriptor indexes: 0 is the long ID, 1 and 2 share the
        // string serializer.
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = LongElementSerializer.INSTANCE;
        serializers[2] = serializers[1] = StringElementSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TourTypeCategorySerializer.descriptor;
        Support3 structure = decoder.beginStructure(descriptor);
        String name;
        String nameAlias;
        int seenMask;
        long id;
        // In sequential mode the format guarantees elements arrive in index order, so all three
        // are read directly and the mask is 7 (bits 1|2|4).
        if (structure.decodeSequentially()) {
            id = structure.decodeLongElement(descriptor, 0);
            name = structure.decodeStringElement(descriptor, 1);
            nameAlias = structure.decodeStringElement(descriptor, 2);
            seenMask = 7;
        } else {
            boolean reading = true;
            seenMask = 0;
            id = 0L;
            name = null;
            nameAlias = null;
            // decodeElementIndex returns -1 when the structure is finished. Fields may arrive in
            // any order and each sets its own bit. For example, input with only ID and Name leaves
            // the mask at 3.
            while (reading) {
                int index = structure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                nameAlias = structure.decodeStringElement(descriptor, 2);
                                seenMask |= 4;
                                continue;
                            }
                            // Any index other than 0, 1 or 2 is reported through unknownField, and
                            // the method returns null without calling endStructure.
                            SerializationErrors.unknownField(index);
                            return null;
                        }
                        name = structure.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    id = structure.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
        }
        structure.endStructure(descriptor);
        // Absent fields reach the constructor as 0L for ID or null for the strings, and the mask
        // shows which ones were actually read.
        return new Category2(seenMask, name, nameAlias, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Category2 category = (Category2) o;
        SerialDescriptor descriptor = TourTypeCategorySerializer.descriptor;
        Support2 structure = encoder.beginStructure(descriptor);
        // All three fields are always written, in index order, with no check for defaults.
        structure.encodeLongElement(descriptor, 0, category.id);
        structure.encodeStringElement(descriptor, 1, category.name);
        structure.encodeStringElement(descriptor, 2, category.nameAlias);
        structure.endStructure(descriptor);
    }
}
