/*
 * kotlinx.serialization serializer for RoutingPath, written as a structure with one required
 * element, coordinates, whose list serializer is taken lazily from RoutingPath's child serializer
 * table. deserialize reads either sequentially or by looping over element indices until the
 * decoder reports the end. It records the fields it saw in a bitmask that it passes to the
 * RoutingPath constructor. serialize writes only the coordinates list. Both methods wrap their
 * work in beginStructure and endStructure with the shared descriptor.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RoutingPathPointsSerializer implements GeneratedSerializer {
    public static final RoutingPathPointsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RoutingPathPointsSerializer routingPathPointsSerializer = new RoutingPathPointsSerializer();
        INSTANCE = routingPathPointsSerializer;
        // The element count of 1 matches the single addElement call below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.network.impl.v1.response.RoutingResponse.Path.Points", routingPathPointsSerializer, 1);
        // false marks coordinates as not optional.
        pluginGeneratedSerialDescriptor.addElement("coordinates", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns the same lazily resolved serializer that both deserialize and serialize use for
        // element 0.
        return new KSerializer[]{(KSerializer) RoutingPath.$childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        CompositeDecoder beginStructure = decoder.beginStructure(RoutingPathPointsSerializer.descriptor);
        LazyRef[] lazyRefArr = RoutingPath.$childSerializers;
        // Mask of the fields that were read
        int i = 1;
        List list;
        // Sequential mode reads element 0 once, without looking up its index, and leaves the mask
        // at 1.
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(RoutingPathPointsSerializer.descriptor, 0, (Deserializer) lazyRefArr[0].getValue(), null);
        } else {
            boolean z = true;
            i = 0;
            list = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(RoutingPathPointsSerializer.descriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        // Any index other than 0 is reported through the error helper, and return
                        // null runs only if that helper returns.
                        SerializationErrors.throwUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    // The earlier list is passed as the previous value, so a repeated coordinates
                    // element is decoded with the first one available.
                    list = (List) beginStructure.decodeSerializableElement(RoutingPathPointsSerializer.descriptor, 0, (Deserializer) lazyRefArr[0].getValue(), list);
                    i = 1;
                } else {
                    z = false;
                }
            }
        }
        beginStructure.endStructure(RoutingPathPointsSerializer.descriptor);
        // For example, input with no elements gives mask 0 and a null list, while input with
        // coordinates gives mask 1; the constructor receives both as they are.
        return new RoutingPath(i, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RoutingPath routingPath = (RoutingPath) obj;
        // These getClass calls are null checks on the encoder and value before any writing begins.
        encoder.getClass();
        routingPath.getClass();
        CompositeEncoder beginStructure = encoder.beginStructure(RoutingPathPointsSerializer.descriptor);
        beginStructure.encodeSerializableElement(RoutingPathPointsSerializer.descriptor, 0, (Serializer) RoutingPath.$childSerializers[0].getValue(), routingPath.coordinates);
        beginStructure.endStructure(RoutingPathPointsSerializer.descriptor);
    }
}
