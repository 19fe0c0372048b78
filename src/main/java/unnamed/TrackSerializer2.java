/*
 * Serializes Track values as a two-element structure: a nullable list at index 0 and an
 * ActivityStats at index 1. The list's serializer comes from the lazy holder Track.serializers[0],
 * and the stats use StatsSerializer.INSTANCE; childSerializers, deserialize and serialize all make
 * the same choices. Decoding records which elements it read in a bitmask and passes it to the
 * Track constructor.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TrackSerializer2 implements GeneratedSerializer {
    public static final TrackSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TrackSerializer2 trackSerializer = new TrackSerializer2();
        INSTANCE = trackSerializer;
        // The count 2 matches the two addElement calls; both elements are non-optional, and their
        // serial names, Line and Stats, differ from the Track fields points and stats.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.network.impl.v1.request.CreateOrUpdateTourRequest.Tour.Track", trackSerializer, 2);
        serialDescriptor.addElement("Line", false);
        serialDescriptor.addElement("Stats", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 is wrapped as nullable to match the nullable decode and encode calls; index 1 is
        // not.
        return new KSerializer[]{NullableSerializers.nullable((KSerializer) Track.serializers[0].getValue()), StatsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // A null decoder throws NullPointerException here.
        decoder.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
        LazyValue[] lazyValueArr = Track.serializers;
        List list;
        ActivityStats activityStats;
        int mask;
        // When the format supplies both elements in order, each is read by index and the mask
        // becomes 3, meaning both are present.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            list = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 0, (Deserializer) lazyValueArr[0].getValue(), null);
            activityStats = (ActivityStats) compositeDecoderBeginStructure.decodeSerializableElement(descriptor, 1, StatsSerializer.INSTANCE, null);
            mask = 3;
        } else {
            boolean z = true;
            // A missing element stays null with its mask bit clear; for example, input with only
            // Stats gives mask 2.
            mask = 0;
            list = null;
            activityStats = null;
            while (z) {
                int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    z = false;
                } else if (elementIndex == 0) {
                    // The value read so far is passed as previousValue, so a repeated element is
                    // given its earlier result.
                    list = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 0, (Deserializer) lazyValueArr[0].getValue(), list);
                    mask |= 1;
                } else {
                    // Indices other than 0 and 1 go to throwUnknownField, and null is returned if
                    // that call comes back.
                    if (elementIndex != 1) {
                        SerializationErrors.throwUnknownField(elementIndex);
                        return null;
                    }
                    activityStats = (ActivityStats) compositeDecoderBeginStructure.decodeSerializableElement(descriptor, 1, StatsSerializer.INSTANCE, activityStats);
                    mask |= 2;
                }
            }
        }
        // endStructure has to follow the reads so the decoder can close the structure.
        compositeDecoderBeginStructure.endStructure(descriptor);
        return new Track(mask, list, activityStats);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Track value = (Track) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder structureEncoderBeginStructure = encoder.beginStructure(descriptor);
        // points may be null; the lazily obtained serializer is cast to ValueSerializer for
        // writing.
        structureEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 0, (ValueSerializer) Track.serializers[0].getValue(), value.points);
        structureEncoderBeginStructure.encodeSerializableElement(descriptor, 1, StatsSerializer.INSTANCE, value.stats);
        structureEncoderBeginStructure.endStructure(descriptor);
    }
}
