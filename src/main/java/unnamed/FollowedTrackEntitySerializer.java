/*
 * Serializes Activity3 with kotlinx.serialization as a structure of two required elements: points
 * at index 0 and activityId at index 1. The points serializer is taken lazily from
 * Activity3.serializers[0], and activityId uses LongSerializer. deserialize reads either
 * sequentially or through an index loop. On both paths it passes a bit mask of the elements it
 * read to the Activity3 constructor.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FollowedTrackEntitySerializer implements GeneratedSerializer {
    public static final FollowedTrackEntitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FollowedTrackEntitySerializer followedTrackEntitySerializer = new FollowedTrackEntitySerializer();
        INSTANCE = followedTrackEntitySerializer;
        // The element count of 2 must match indices 0 and 1, which are used in childSerializers,
        // deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.activity.repository.UserActivityFollowedTrackStoreImpl.FollowedTrackEntity.Activity", followedTrackEntitySerializer, 2);
        pluginGeneratedSerialDescriptor.b("points", false);
        pluginGeneratedSerialDescriptor.b("activityId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the element indices: the points serializer is first, the long activity
        // id second.
        return new KSerializer[]{(KSerializer) Activity3.serializers[0].getValue(), LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        List list;
        long activityId;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ay2 compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = Activity3.serializers;
        // Sequential mode reads both elements in order and sets the mask to 3, meaning bits 1 and
        // 2 are both present.
        if (compositeDecoder.decodeSequentially()) {
            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (op4) lazyValueArr[0].getValue(), null);
            activityId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            i = 3;
        } else {
            // Bit 1 records that points was read and bit 2 that activityId was read. For example,
            // input holding only activityId leaves the mask at 2 and activityId at its read value,
            // with points null.
            int decodedMask = 0;
            boolean decoding = true;
            List list2 = null;
            long decodedActivityId = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // An index of -1 means the decoder has no more elements.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // The earlier list2 is passed as the previous value, and the bit is set again
                    // if points repeats.
                    list2 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (op4) lazyValueArr[0].getValue(), list2);
                    decodedMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 is passed to unknownField, and null is
                        // returned only if that call comes back normally.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    decodedActivityId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    decodedMask |= 2;
                }
            }
            i = decodedMask;
            list = list2;
            activityId = decodedActivityId;
        }
        // endStructure is reached after either read path has finished.
        compositeDecoder.endStructure(serialDescriptor);
        // The read mask travels with the values, so the constructor receives which elements were
        // actually decoded.
        return new Activity3(activityId, list, i);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Activity3 activity3 = (Activity3) obj;
        encoder.getClass();
        activity3.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, in index order, whatever their values.
        structureEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, (fvg) Activity3.serializers[0].getValue(), activity3.points);
        structureEncoderBeginStructure.encodeLongElement(serialDescriptor, 1, activity3.activityId);
        structureEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
