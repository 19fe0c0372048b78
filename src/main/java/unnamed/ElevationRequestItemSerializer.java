/*
 * Serializer for a two-field latitude/longitude request item, both stored as doubles. A static
 * descriptor lists the fields as elements 0 and 1. deserialize reads them either in fixed order or
 * by element index, tracks which arrived in a bit mask, and passes the mask to the item's
 * constructor. serialize always writes both fields in index order.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ElevationRequestItemSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so INSTANCE already exists when the descriptor is built
     * with a reference to it.
     */
    public static final ElevationRequestItemSerializer INSTANCE = new ElevationRequestItemSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.elevation.network.ElevationRequestItem", INSTANCE, 2);
        // false marks the element as not optional. The order of the addElement calls fixes the
        // indices: lat is 0 and lng is 1.
        pluginGeneratedSerialDescriptor.addElement("lat", false);
        pluginGeneratedSerialDescriptor.addElement("lng", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One DoubleSerializer is returned for both elements, in index order.
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{doubleSerializer, doubleSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i10;
        double d10;
        double d11;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        double dDecodeDoubleElement = 0.0d;
        // In sequential mode both elements are read in order, so the mask is set to 3 at once to
        // mark both as present.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            d11 = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 0);
            d10 = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 1);
            i10 = 3;
        } else {
            // Mask bit 1 means lat arrived and bit 2 means lng arrived. For example, input holding
            // only lng leaves the mask at 2 and lat at 0.0.
            i10 = 0;
            boolean zDecodeElementIndex = true;
            double dDecodeDoubleElement2 = 0.0d;
            while (zDecodeElementIndex) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's signal that no elements remain.
                if (iDecodeElementIndex == -1) {
                    zDecodeElementIndex = false;
                } else if (iDecodeElementIndex == 0) {
                    dDecodeDoubleElement2 = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 0);
                    i10 |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        // An index other than 0, 1 or -1 is reported, and the method returns null
                        // without calling endStructure.
                        SerializationErrors.unknownElementIndex(iDecodeElementIndex);
                        return null;
                    }
                    dDecodeDoubleElement = compositeDecoderBeginStructure.decodeDoubleElement(serialDescriptor, 1);
                    i10 |= 2;
                }
            }
            d10 = dDecodeDoubleElement;
            d11 = dDecodeDoubleElement2;
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The constructor takes lat, then lng, then the mask. d11 holds lat and d10 holds lng.
        return new ElevationRequestItem(d11, d10, i10);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ElevationRequestItem value = (ElevationRequestItem) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Encodes lat and lng unconditionally, with no default-value skipping.
        compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 0, value.lat);
        compositeEncoderBeginStructure.encodeDoubleElement(serialDescriptor, 1, value.lng);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
