/*
 * Serializer for TourPoint, encoded as a structure with the elements Lat, Lng and E: two doubles
 * and a nullable float. deserialize records in a bit mask which elements it actually read and
 * passes that mask to the TourPoint constructor with the values. serialize always writes all three
 * elements in index order. The descriptor is built once in the static block and shared by both
 * directions.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;

public final class PointEntitySerializer implements GeneratedSerializer {
    public static final PointEntitySerializer INSTANCE = new PointEntitySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and the element names form the encoded shape; element indices 0 to 2
        // used below must follow the order of these addElement calls.
        PluginGeneratedSerialDescriptor c = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.tour.repository.TourPointStoreImpl.PointEntity", INSTANCE, 3);
        // false marks the element as not optional in the descriptor.
        c.addElement("Lat", false);
        c.addElement("Lng", false);
        c.addElement("E", false);
        descriptor = c;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices; only E is wrapped as nullable.
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializers.nullable(FloatSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        double latitude;
        double longitude;
        int mask;
        Object elevation;
        // In sequential mode all three elements are read in order, so every bit is set: 1|2|4 = 7.
        if (compositeDecoder.decodeSequentially()) {
            latitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
            longitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
            elevation = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, null);
            mask = 7;
        } else {
            // In indexed mode elements may arrive in any order or be absent, and each one sets its
            // own bit; for example, reading only Lat and E gives mask 1|4 = 5.
            boolean reading = true;
            mask = 0;
            elevation = null;
            longitude = 0.0d;
            // Elements that are never read keep 0.0 or null, and their bits stay clear in the
            // mask.
            latitude = 0.0d;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    latitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    longitude = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    // Any index above 2 is reported through unknownIndex, and the method returns
                    // null.
                    if (index != 2) {
                        SerializationErrors.unknownIndex(index);
                        return null;
                    }
                    // The elevation read so far is passed as the previous value, so a repeated E
                    // is decoded with it in hand.
                    elevation = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, elevation);
                    mask |= 4;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new TourPoint(mask, latitude, longitude, (Float) elevation);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TourPoint tourPoint = (TourPoint) obj;
        encoder.getClass();
        tourPoint.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 0, tourPoint.latitude);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 1, tourPoint.longitude);
        // elevation may be null and is passed to the nullable encoder as it is.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, tourPoint.elevation);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
