/*
 * Converts GeoPoint to and from a two-element structure through the kotlinx.serialization encoder
 * and decoder. One descriptor is built when the class loads, and both directions share it.
 * GeoPointCompanion hands out INSTANCE as the type's serializer. Decoding keeps a bit mask of the
 * elements it read and passes that mask to GeoPoint's constructor with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Reads and writes GeoPoint as a structure of two doubles: element 0 is lat, element 1 is lon. */
public final class GeoPointSerializer implements GeneratedSerializer<GeoPoint> {
    public static final GeoPointSerializer INSTANCE = new GeoPointSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Java initializes static fields in text order, so INSTANCE is already set when this block
        // runs and the descriptor gets a non-null serializer. The false argument marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("unnamed.GeoPoint", INSTANCE, 2);
        pluginDescriptor.addElement("lat", false);
        pluginDescriptor.addElement("lon", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public final GeoPoint deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Elements absent from the input stay 0.0. Bit 1 of seen marks lat as read and bit 2 marks
        // lon.
        double lat = 0.0;
        double lon = 0.0;
        int seen = 0;
        // When the format reports sequential decoding, both elements arrive in order and are read
        // without indices, so seen is 3.
        if (compositeDecoder.decodeSequentially()) {
            lat = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
            lon = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
            seen = 3;
        } else {
            // Otherwise the format names each element by index, in any order, until DECODE_DONE.
            // An index other than 0 or 1 goes to SerializationErrors.throwUnknownField.
            while (true) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    lat = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    lon = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    SerializationErrors.throwUnknownField(index);
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new GeoPoint(lat, lon, seen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, GeoPoint value) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 0, value.lat);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 1, value.lon);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
