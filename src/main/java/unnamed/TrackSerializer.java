/*
 * Serializes TourDetailResponseTrack as a structure with one required element, Elevation,
 * delegating its value to TrackElevationSerializer. The descriptor is built once in the static
 * initializer and shared by every call; deserialize accepts both sequential and index-driven
 * decoders and hands the constructor a bitmask of the fields it saw.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TrackSerializer implements GeneratedSerializer {
    public static final TrackSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TrackSerializer trackSerializer = new TrackSerializer();
        INSTANCE = trackSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.tour.network.model.TourDetailResponse.Track", trackSerializer, 1);
        // false marks the element as not optional, and with one element index 0 is the only valid
        // element index.
        generatedDescriptor.addElement("Elevation", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match element indices: entry 0 serializes Elevation.
        return new KSerializer[]{TrackElevationSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TrackElevation elevation;
        decoder.getClass();
        SerialDescriptor serialDescriptor = TrackSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // Bit 0 set means Elevation was read; a sequential decoder always supplies it, so the mask
        // starts at 1 there.
        int seenFields = 1;
        if (sequential) {
            elevation = (TrackElevation) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, TrackElevationSerializer.INSTANCE, null);
        }
        else {
            seenFields = 0;
            elevation = null;
            boolean decoding = true;
            while (decoding) {
                // Loops until the decoder reports -1, its end-of-structure signal; a repeated
                // Elevation is decoded again with the earlier value passed in.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    // Any index other than 0 goes to ki6.e and returns without reaching
                    // endStructure.
                    if (index != 0) {
                        ki6.e(index);
                        return null;
                    }
                    elevation = (TrackElevation) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, TrackElevationSerializer.INSTANCE, elevation);
                    seenFields = 1;
                    continue;
                }
                decoding = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // With no Elevation in the input, the mask is 0 and elevation is null when they reach the
        // constructor.
        return new TourDetailResponseTrack(seenFields, elevation);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TrackSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TourDetailResponseTrack track = (TourDetailResponseTrack) value;
        encoder.getClass();
        track.getClass();
        SerialDescriptor serialDescriptor = TrackSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elevation is always written at index 0, matching the order the descriptor declares.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, TrackElevationSerializer.INSTANCE, track.elevation);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
