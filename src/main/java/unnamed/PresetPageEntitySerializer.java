/*
 * Serializes PresetPageEntity as a two-element structure, with layout at index 0 and cells at
 * index 1. Both element serializers are taken lazily from PresetPageEntity.childSerializers. One
 * shared instance owns the descriptor built in the static block. Decoding accepts either
 * sequential input or indexed elements in any order, and it passes a bit mask of the elements seen
 * to the PresetPageEntity constructor.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PresetPageEntitySerializer implements GeneratedSerializer {
    /**
     * Shared singleton; the descriptor below refers back to it.
     */
    public static final PresetPageEntitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PresetPageEntitySerializer presetPageEntitySerializer = new PresetPageEntitySerializer();
        INSTANCE = presetPageEntitySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.tracking.impl.data.liveStatistics.PresetPageEntity", presetPageEntitySerializer, 2);
        pluginGeneratedSerialDescriptor.b("layout", false);
        pluginGeneratedSerialDescriptor.b("cells", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        ih9[] lazyValueArr = PresetPageEntity.childSerializers;
        // Resolves both lazy values on each call, in element order.
        return new KSerializer[]{(KSerializer) lazyValueArr[0].getValue(), (KSerializer) lazyValueArr[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PageLayout pageLayout;
        List list;
        int i;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ay2 compositeDecoder = decoder.beginStructure(serialDescriptor);
        ih9[] lazyValueArr = PresetPageEntity.childSerializers;
        PageLayout pageLayout2 = null;
        // With sequential decoding both elements are read in order, and the mask is set to 3,
        // meaning bit 1 for layout plus bit 2 for cells.
        if (compositeDecoder.decodeSequentially()) {
            pageLayout = (PageLayout) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (op4) lazyValueArr[0].getValue(), null);
            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (op4) lazyValueArr[1].getValue(), null);
            i = 3;
        } else {
            List list2 = null;
            int i2 = 0;
            boolean z = true;
            while (z) {
                // Reads indices until the decoder returns -1, and each decoded element sets its
                // bit, so a stream holding only cells yields a mask of 2.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The value decoded so far is passed as the previous value, so a repeated
                        // index hands the earlier result to the element serializer.
                        pageLayout2 = (PageLayout) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (op4) lazyValueArr[0].getValue(), pageLayout2);
                        i2 |= 1;
                    } else if (decodeElementIndex != 1) {
                        // An index other than 0 or 1 is reported through
                        // SerializationErrors.unknownIndex; the return after it is reached only if
                        // that call returns.
                        SerializationErrors.unknownIndex(decodeElementIndex);
                        return null;
                    } else {
                        list2 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (op4) lazyValueArr[1].getValue(), list2);
                        i2 |= 2;
                    }
                } else {
                    z = false;
                }
            }
            pageLayout = pageLayout2;
            list = list2;
            i = i2;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements never seen stay null, and the mask tells the constructor which ones were
        // present.
        return new PresetPageEntity(i, pageLayout, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PresetPageEntity entity = (PresetPageEntity) obj;
        // Both getClass() calls throw on a null encoder or entity before anything is written.
        encoder.getClass();
        entity.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        by2 structureEncoder = encoder.beginStructure(serialDescriptor);
        ih9[] lazyValueArr = PresetPageEntity.childSerializers;
        // Writes the elements in descriptor order, with the same child serializers used for
        // reading.
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, (fvg) lazyValueArr[0].getValue(), entity.layout);
        structureEncoder.encodeSerializableElement(serialDescriptor, 1, (fvg) lazyValueArr[1].getValue(), entity.cells);
        structureEncoder.endStructure(serialDescriptor);
    }
}
