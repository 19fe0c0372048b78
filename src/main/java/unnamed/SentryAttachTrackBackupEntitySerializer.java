/*
 * kotlinx.serialization serializer for SentryAttachTrackBackupEntity, a structure of eight
 * elements: the boolean enabled, a manufacturers list, two Integer minimums and five Double
 * values. The static descriptor fixes each element's name and index. childSerializers, deserialize
 * and serialize all address elements by those same indices, 0 to 7. deserialize records which
 * elements it read in a bit mask for the entity constructor. serialize skips null elements unless
 * the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SentryAttachTrackBackupEntitySerializer implements GeneratedSerializer {
    /**
     * The descriptor below is built with this instance; because INSTANCE is declared first, it is
     * already set when the static block runs.
     */
    public static final SentryAttachTrackBackupEntitySerializer INSTANCE = new SentryAttachTrackBackupEntitySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 8 must match the number of b calls that follow.
        xvd serialDescriptor = new xvd("com.brinefen.tour.config.impl.FirebaseRemoteConfigRepository.SentryAttachTrackBackupEntity",
                INSTANCE, 8);
        // Each b call adds the next element in index order, starting with enabled at 0. Only
        // enabled gets false as the second argument; every other element gets true.
        serialDescriptor.b("enabled", false);
        serialDescriptor.b("manufacturers", true);
        serialDescriptor.b("min_distance", true);
        serialDescriptor.b("min_duration", true);
        serialDescriptor.b("max_velocity", true);
        serialDescriptor.b("min_low_density_ratio_25m", true);
        serialDescriptor.b("min_low_density_ratio_50m", true);
        serialDescriptor.b("min_low_density_ratio_100m", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The manufacturers serializer comes from the entity's own childSerializers table at index
        // 1. Every element except enabled is wrapped by cvn.w.
        KSerializer manufacturersSerializer = cvn.w((KSerializer) SentryAttachTrackBackupEntity.childSerializers[1].getValue());
        ls8 intSerializer = ls8.a;
        KSerializer minDistanceSerializer = cvn.w(intSerializer);
        KSerializer minDurationSerializer = cvn.w(intSerializer);
        a35 doubleSerializer = a35.a;
        KSerializer maxVelocitySerializer = cvn.w(doubleSerializer);
        KSerializer minLdr25mSerializer = cvn.w(doubleSerializer);
        KSerializer minLdr50mSerializer = cvn.w(doubleSerializer);
        KSerializer minLdr100mSerializer = cvn.w(doubleSerializer);
        // Position i in this array serves descriptor element i, so this order must mirror the b
        // calls above.
        return new KSerializer[]{cq1.a, manufacturersSerializer, minDistanceSerializer, minDurationSerializer,
                maxVelocitySerializer, minLdr25mSerializer, minLdr50mSerializer, minLdr100mSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass throws NullPointerException if decoder is null.
        decoder.getClass();
        SerialDescriptor descriptor = SentryAttachTrackBackupEntitySerializer.descriptor;
        ay2 input = decoder.beginStructure(descriptor);
        ih9[] childSerializers = SentryAttachTrackBackupEntity.childSerializers;
        // When the format promises the elements in order, all eight are read straight through, and
        // mask becomes 255, with every bit set.
        boolean decodeSequentially = input.decodeSequentially();
        Double minLdr25m = null;
        List manufacturers;
        boolean enabled;
        Double minLdr100m;
        Double minLdr50m;
        Integer minDuration;
        Double maxVelocity;
        Integer minDistance;
        int mask;
        if (decodeSequentially) {
            enabled = input.decodeBooleanElement(descriptor, 0);
            manufacturers = (List) input.decodeNullableSerializableElement(descriptor, 1, (op4) childSerializers[1].getValue(), null);
            ls8 intSerializer = ls8.a;
            minDistance = (Integer) input.decodeNullableSerializableElement(descriptor, 2, intSerializer, null);
            minDuration = (Integer) input.decodeNullableSerializableElement(descriptor, 3, intSerializer, null);
            a35 doubleSerializer = a35.a;
            maxVelocity = (Double) input.decodeNullableSerializableElement(descriptor, 4, doubleSerializer, null);
            minLdr25m = (Double) input.decodeNullableSerializableElement(descriptor, 5, doubleSerializer, null);
            minLdr50m = (Double) input.decodeNullableSerializableElement(descriptor, 6, doubleSerializer, null);
            minLdr100m = (Double) input.decodeNullableSerializableElement(descriptor, 7, doubleSerializer, null);
            mask = 255;
        } else {
            // Otherwise elements may arrive in any order or be missing. Each call yields an index
            // until -1 marks the end. The value held so far is passed back to the element
            // serializer when an element repeats.
            int decoding = 1;
            mask = 0;
            enabled = false;
            manufacturers = null;
            maxVelocity = null;
            minDuration = null;
            minLdr100m = null;
            minLdr50m = null;
            minDistance = null;
            while (decoding != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        enabled = input.decodeBooleanElement(descriptor, 0);
                        // Bit i of mask records element i. Example: input with only enabled and
                        // min_duration gives 1 | 8 = 9, and the other six locals stay null.
                        mask |= 1;
                        continue;
                    case 1:
                        manufacturers = (List) input.decodeNullableSerializableElement(descriptor, 1, (op4) childSerializers[1].getValue(), manufacturers);
                        mask |= 2;
                        continue;
                    case 2:
                        minDistance = (Integer) input.decodeNullableSerializableElement(descriptor, 2, ls8.a, minDistance);
                        mask |= 4;
                        continue;
                    case 3:
                        minDuration = (Integer) input.decodeNullableSerializableElement(descriptor, 3, ls8.a, minDuration);
                        mask |= 8;
                        continue;
                    case 4:
                        maxVelocity = (Double) input.decodeNullableSerializableElement(descriptor, 4, a35.a, maxVelocity);
                        mask |= 0x10;
                        continue;
                    case 5:
                        minLdr25m = (Double) input.decodeNullableSerializableElement(descriptor, 5, a35.a, minLdr25m);
                        mask |= 0x20;
                        continue;
                    case 6:
                        minLdr50m = (Double) input.decodeNullableSerializableElement(descriptor, 6, a35.a, minLdr50m);
                        mask |= 0x40;
                        continue;
                    case 7:
                        minLdr100m = (Double) input.decodeNullableSerializableElement(descriptor, 7, a35.a, minLdr100m);
                        mask |= 0x80;
                        continue;
                    default:
                        // An index outside 0 to 7 goes to ki6.e; if that returns, deserialize
                        // returns null without calling endStructure.
                        ki6.e(index);
                        return null;
                }
            }
        }
        // Both paths end the structure before the entity is built, and the constructor receives
        // mask as its first argument.
        input.endStructure(descriptor);
        return new SentryAttachTrackBackupEntity(mask, enabled, manufacturers, minDistance, minDuration, maxVelocity,
                minLdr25m, minLdr50m, minLdr100m);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        SentryAttachTrackBackupEntity value = (SentryAttachTrackBackupEntity) o;
        // getClass makes a null encoder or a null value throw NullPointerException before anything
        // is written.
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = SentryAttachTrackBackupEntitySerializer.descriptor;
        by2 output = encoder.beginStructure(descriptor);
        ih9[] childSerializers = SentryAttachTrackBackupEntity.childSerializers;
        boolean enabled = value.enabled;
        Double minLdr100m = value.minLdr100m;
        Double minLdr50m = value.minLdr50m;
        Double minLdr25m = value.minLdr25m;
        Double maxVelocity = value.maxVelocity;
        Integer minDuration = value.minDuration;
        Integer minDistance = value.minDistance;
        List manufacturers = value.manufacturers;
        // enabled is always written. The other elements are written only when non-null or when
        // shouldEncodeElementDefault asks for them, so a null maxVelocity normally leaves nothing
        // in the output.
        output.encodeBooleanElement(descriptor, 0, enabled);
        if (output.shouldEncodeElementDefault(descriptor, 1) || manufacturers != null) {
            output.encodeNullableSerializableElement(descriptor, 1, (fvg) childSerializers[1].getValue(), manufacturers);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || minDistance != null) {
            output.encodeNullableSerializableElement(descriptor, 2, ls8.a, minDistance);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || minDuration != null) {
            output.encodeNullableSerializableElement(descriptor, 3, ls8.a, minDuration);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || maxVelocity != null) {
            output.encodeNullableSerializableElement(descriptor, 4, a35.a, maxVelocity);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || minLdr25m != null) {
            output.encodeNullableSerializableElement(descriptor, 5, a35.a, minLdr25m);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || minLdr50m != null) {
            output.encodeNullableSerializableElement(descriptor, 6, a35.a, minLdr50m);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || minLdr100m != null) {
            output.encodeNullableSerializableElement(descriptor, 7, a35.a, minLdr100m);
        }
        output.endStructure(descriptor);
    }
}
