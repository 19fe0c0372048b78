/*
 * kotlinx.serialization serializer for a six-element routing record: a title string, a list of
 * points, a long tour type id, a float distance, an int ascent and a long duration in seconds. One
 * shared INSTANCE owns the descriptor built in the static block. childSerializers, deserialize and
 * serialize use element indices 0 to 5 in the same way. The points serializer comes from the Lazy
 * at index 1 of RoutingData.lazySerializers, and the other elements use built-in serializers.
 * deserialize records which elements it saw as a bit mask and passes that mask first to the
 * RoutingData constructor.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RoutingSerializer implements GeneratedSerializer {

    public static final RoutingSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RoutingSerializer routingSerializer = new RoutingSerializer();
        INSTANCE = routingSerializer;
        // The count 6 must match the six addElement calls below, and their order fixes each
        // element's index; every element is registered as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.tracking.impl.data.followedTrack.TrackingReferenceEntity.Routing", routingSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("points", false);
        pluginGeneratedSerialDescriptor.addElement("tourTypeId", false);
        pluginGeneratedSerialDescriptor.addElement("distance", false);
        pluginGeneratedSerialDescriptor.addElement("ascent", false);
        pluginGeneratedSerialDescriptor.addElement("durationSeconds", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] typeParametersSerializers;
        typeParametersSerializers = RoutingData.lazySerializers;
        // The array order must mirror the descriptor's element order; only slot 1 reads the Lazy,
        // which computes its value on the first getValue.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) typeParametersSerializers[1].getValue(), LongSerializer.INSTANCE, FloatSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] typeParametersSerializers;
        String stringElement;
        List list;
        long longElement;
        float floatElement;
        int intElement;
        long longElement2;
        int i;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderDecodeStructure = decoder.beginStructure(serialDescriptor);

        // The same Lazy slot is read on every call, so its value is computed once and then reused.
        typeParametersSerializers = RoutingData.lazySerializers;

        if (compositeDecoderDecodeStructure.decodeSequentially()) {
            stringElement = compositeDecoderDecodeStructure.decodeStringElement(serialDescriptor, 0);
            list = (List) compositeDecoderDecodeStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) typeParametersSerializers[1].getValue(), null);
            longElement = compositeDecoderDecodeStructure.decodeLongElement(serialDescriptor, 2);
            floatElement = compositeDecoderDecodeStructure.decodeFloatElement(serialDescriptor, 3);
            intElement = compositeDecoderDecodeStructure.decodeIntElement(serialDescriptor, 4);
            longElement2 = compositeDecoderDecodeStructure.decodeLongElement(serialDescriptor, 5);
            // A sequential decoder delivers all six elements in order, so the mask is 63, with
            // every bit from 1 through 32 set.
            i = 63;
        } else {
            // z keeps the loop running until the decoder reports the end of the structure.
            boolean z = true;
            // Elements that are never seen keep these defaults: 0 for the numbers and null for
            // title and points.
            float floatElement2 = 0.0f;
            int intElement2 = 0;
            long longElement3 = 0;
            long longElement4 = 0;
            // Seen mask: bit 1 title, 2 points, 4 tourTypeId, 8 distance, 16 ascent, 32
            // durationSeconds. Input with only title and distance ends at 1 | 8 = 9.
            int iDecodeElementIndex2 = 0;
            String stringElement2 = null;
            List list2 = null;
            while (z) {
                int elementIndexDecodeElementIndex = compositeDecoderDecodeStructure.decodeElementIndex(serialDescriptor);
                switch (elementIndexDecodeElementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        stringElement2 = compositeDecoderDecodeStructure.decodeStringElement(serialDescriptor, 0);
                        iDecodeElementIndex2 |= 1;
                        break;
                    case 1:
                        // The list read so far is passed as the previous value, so a repeated
                        // points key hands it to the decoder; a repeated primitive key simply
                        // overwrites.
                        list2 = (List) compositeDecoderDecodeStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) typeParametersSerializers[1].getValue(), list2);
                        iDecodeElementIndex2 |= 2;
                        break;
                    case 2:
                        longElement4 = compositeDecoderDecodeStructure.decodeLongElement(serialDescriptor, 2);
                        iDecodeElementIndex2 |= 4;
                        break;
                    case 3:
                        floatElement2 = compositeDecoderDecodeStructure.decodeFloatElement(serialDescriptor, 3);
                        iDecodeElementIndex2 |= 8;
                        break;
                    case 4:
                        intElement2 = compositeDecoderDecodeStructure.decodeIntElement(serialDescriptor, 4);
                        iDecodeElementIndex2 |= 16;
                        break;
                    case 5:
                        longElement3 = compositeDecoderDecodeStructure.decodeLongElement(serialDescriptor, 5);
                        iDecodeElementIndex2 |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 is handed to
                        // SerializationErrors.throwUnknownElement together with the bad index.
                        SerializationErrors.throwUnknownElement(elementIndexDecodeElementIndex);
                        return null;
                }
            }
            stringElement = stringElement2;
            list = list2;
            longElement = longElement4;
            floatElement = floatElement2;
            intElement = intElement2;
            longElement2 = longElement3;
            i = iDecodeElementIndex2;
        }
        // Both paths reach endStructure only after the element reading is finished.
        compositeDecoderDecodeStructure.endStructure(serialDescriptor);
        // The mask goes first, then the six values in descriptor order.
        return new RoutingData(i, stringElement, list, longElement, floatElement, intElement, longElement2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Lazy[] typeParametersSerializers;
        RoutingData value = (RoutingData) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        typeParametersSerializers = RoutingData.lazySerializers;
        // All six elements are written on every call, in index order, with the same points
        // serializer used for reading.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, value.title);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) typeParametersSerializers[1].getValue(), value.points);
        compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 2, value.tourTypeId);
        compositeEncoderBeginStructure.encodeFloatElement(serialDescriptor, 3, value.distance);
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 4, value.ascent);
        compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 5, value.durationSeconds);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
