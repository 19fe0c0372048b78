/*
 * kotlinx serializer for DisplayData with three elements: a display type, a string label and a
 * list of geo objects. deserialize reads them either in fixed order or by element index, and
 * records each field read as a bit in a mask passed to the DisplayData constructor. serialize
 * writes all three in index order. Element 2's serializer always comes from DisplayData's lazy
 * childSerializers table, so reading, writing and childSerializers agree.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for DiscoveryResponse.Collection.OsmObjects.Data.
 */
public final class OsmObjectsDataSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, which hands it to the descriptor. Textual
     * order of static initialization guarantees it is non-null there.
     */
    public static final OsmObjectsDataSerializer INSTANCE = new OsmObjectsDataSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Indexes 0 and 1 are fixed serializers. Only entry 2 of the shared lazy table is read,
        // and it is resolved on first use.
        LazyValue[] lazySerializers = DisplayData.childSerializers;
        return new KSerializer[]{TourCollectionDisplayTypeSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializers[2].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int n_of_read;
        TourDisplayType tourDisplayType;
        String label;
        List geoObjects;
        SerialDescriptor pluginGeneratedSerialDescriptor = OsmObjectsDataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        LazyValue[] lazySerializers = DisplayData.childSerializers;
        // In sequential mode the decoder delivers every element in order. Each is read once, and
        // the mask is set to 7, that is bits 1, 2 and 4 for all three fields.
        if (compositeDecoder.decodeSequentially()) {
            tourDisplayType = (TourDisplayType) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, TourCollectionDisplayTypeSerializer.INSTANCE, null);
            label = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            geoObjects = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, (DecodingStrategy) lazySerializers[2].getValue(), null);
            n_of_read = 7;
        } else {
            boolean bl = true;
            n_of_read = 0;
            geoObjects = null;
            tourDisplayType = null;
            label = null;
            while (bl) {
                // Index -1 ends the loop. Elements may arrive in any order, and a repeated one
                // overwrites the earlier value, which is passed as the old value to
                // decodeSerializableElement.
                int n = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (n == -1) {
                    bl = false;
                    continue;
                }
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            // Any index other than 0, 1 or 2 is passed to throwUnknownField.
                            SerializationErrors.throwUnknownField(n);
                            return null;
                        }
                        geoObjects = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, (DecodingStrategy) lazySerializers[2].getValue(), geoObjects);
                        // Example: input holding only label and geoObjects sets bits 2 and 4,
                        // giving mask 6, while bit 1 stays clear and displayType stays null.
                        n_of_read |= 4;
                        continue;
                    }
                    label = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    n_of_read |= 2;
                    continue;
                }
                tourDisplayType = (TourDisplayType) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, TourCollectionDisplayTypeSerializer.INSTANCE, tourDisplayType);
                n_of_read |= 1;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Fields that were never read reach the constructor as null, and the mask tells which ones
        // those are.
        return new DisplayData(n_of_read, tourDisplayType, label, geoObjects);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        DisplayData value = (DisplayData) object;
        SerialDescriptor pluginGeneratedSerialDescriptor = OsmObjectsDataSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        LazyValue[] lazySerializers = DisplayData.childSerializers;
        // Elements are written in descriptor order 0, 1, 2 with the same serializers used for
        // reading, so sequential decoding of this output lines up.
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, TourCollectionDisplayTypeSerializer.INSTANCE, value.displayType);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.label);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, (EncodingStrategy) lazySerializers[2].getValue(), value.geoObjects);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    static {
        // The serial name and the three element names set below decide the keys read and written.
        // Renaming any of them changes the format, and false marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.discovery.impl.DiscoveryResponse.Collection.OsmObjects.Data", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("displayType", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("geoObjects", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
