/*
 * kotlinx.serialization serializer for ElevationResponseItem, a structure with a single nullable
 * double element named "ele". The shared descriptor is built once in the static block with
 * INSTANCE as its owning serializer, and both directions use it. serialize opens a structure,
 * writes element 0 and closes it. deserialize reads either sequentially or by element index,
 * records in a bit mask whether ele was seen and passes that mask with the value to the item's
 * constructor.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ElevationResponseItemSerializer implements GeneratedSerializer {

    public static final ElevationResponseItemSerializer INSTANCE = new ElevationResponseItemSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.elevation.network.ElevationResponseItem", INSTANCE, 1);
        // The false argument marks ele as not optional in the descriptor.
        descriptor2.addElement("ele", false);
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // ele's double serializer is wrapped so that null is an accepted value.
        return new KSerializer[]{NullableSerializers.nullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(descriptor2);
        boolean decodeSequentially = structureDecoder.decodeSequentially();
        // In sequential mode every element is read in order, so the mask starts at 1 (element 0
        // seen); the indexed path resets it to 0 and sets bit 0 only when index 0 actually
        // arrives.
        int seenMask = 1;
        Double valueOf;
        if (decodeSequentially) {
            valueOf = structureDecoder.decodeNullableSerializableElement(descriptor2, 0, DoubleSerializer.INSTANCE, null);
        } else {
            boolean decoding = true;
            seenMask = 0;
            valueOf = null;
            while (decoding) {
                int decodeElementIndex = structureDecoder.decodeElementIndex(descriptor2);
                // -1 is the decoder's end-of-structure signal, which ends the loop.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        // The value read so far is passed as the previous value, so a repeated ele
                        // key is decoded again and the later value replaces the earlier one.
                        valueOf = structureDecoder.decodeNullableSerializableElement(descriptor2, 0, DoubleSerializer.INSTANCE, valueOf);
                        seenMask = 1;
                        continue;
                    }
                    // Any index other than 0 is reported as unknown through the error helper.
                    SerializationErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
                decoding = false;
            }
        }
        // endStructure is called only after every element has been consumed, and before the item
        // is built.
        structureDecoder.endStructure(descriptor2);
        return new ElevationResponseItem(seenMask, valueOf);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ElevationResponseItem value = (ElevationResponseItem) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(descriptor2);
        // ele is written even when it is null, as a nullable element.
        structureEncoder.encodeNullableSerializableElement(descriptor2, 0, DoubleSerializer.INSTANCE, value.ele);
        structureEncoder.endStructure(descriptor2);
    }
}
