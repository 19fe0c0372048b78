/*
 * kotlinx.serialization serializer for DaysValue, encoded as a structure with a single int element
 * at index 0. deserialize accepts both the sequential path and the indexed loop and fails if the
 * element never arrives. serialize writes that one element. The descriptor is created lazily and
 * shared through INSTANCE.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.LazyKt;

public final class DaysSerializer implements KSerializer {
    public static final DaysSerializer INSTANCE = new DaysSerializer();
    /**
     * Built on first access by LazyInitializer kind 23; in publication mode concurrent first
     * callers may each run the initializer, but all of them see one published value.
     */
    public static final LazyProperty descriptor = LazyKt.lazy(LazyThreadMode.PUBLICATION, new LazyInitializer((byte) 23));

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        StructureDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // In sequential mode the element is read unconditionally, so it counts as present from the
        // start.
        int daysSeen = 1;
        int days;
        if (!sequential) {
            days = 0;
            daysSeen = 0;
            boolean reading = true;
            while (reading) {
                // -1 is the decoder's signal that no elements remain.
                int index = compositeDecoder.decodeElementIndex(INSTANCE.getDescriptor());
                if (index == -1) {
                    reading = false;
                } else {
                    // Any index other than 0 is rejected through throwUnknownIndex.
                    if (index != 0) {
                        DurationFactory.throwUnknownIndex(index);
                        throw null;
                    }
                    days = compositeDecoder.decodeIntElement(INSTANCE.getDescriptor(), 0);
                    daysSeen = 1;
                }
            }
        } else {
            days = compositeDecoder.decodeIntElement(INSTANCE.getDescriptor(), 0);
        }
        // The structure is ended before the missing-field check, so the decoder is closed even
        // when decoding then fails.
        compositeDecoder.endStructure(serialDescriptor);
        // Only the indexed loop can reach this with daysSeen 0, for example when the input object
        // has no elements at all.
        if (daysSeen == 0) {
            throw new MissingFieldException("days", getDescriptor().getSerialName());
        }
        return new DaysValue(days);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor.getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DaysValue daysValue = (DaysValue) obj;
        encoder.getClass();
        daysValue.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeIntElement(INSTANCE.getDescriptor(), 0, daysValue.days);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
