/*
 * kotlinx.serialization serializer for Overview, which has three required string elements: state,
 * federal_state and mountain_range. The descriptor is built once in the static block and shared by
 * every call. serialize writes the three strings in index order. deserialize reads them either in
 * one sequential pass or by element index, keeping track of which ones it saw in a bit mask that
 * is passed to the Overview constructor.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OverviewSerializer implements GeneratedSerializer {

    /**
     * Single shared instance, created before the descriptor because the descriptor refers to it.
     */
    public static final OverviewSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OverviewSerializer overviewSerializer = new OverviewSerializer();
        INSTANCE = overviewSerializer;
        // The element count 3 must match the elements added below; the index order is state 0,
        // federal_state 1, mountain_range 2.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.yearlyReview.impl.LocationDetailsResponse.Overview", overviewSerializer, 3);
        // false marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("state", false);
        pluginGeneratedSerialDescriptor.addElement("federal_state", false);
        pluginGeneratedSerialDescriptor.addElement("mountain_range", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String state;
        String federalState;
        String mountainRange;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // A sequential decoder returns the elements in index order, so all three are read directly
        // and the mask is 7, that is bits 1, 2 and 4 all present.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            state = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
            federalState = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
            mountainRange = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
            i = 7;
        } else {
            state = null;
            mountainRange = null;
            federalState = null;
            boolean z = true;
            i = 0;
            // In this loop -1 ends the structure and indices 0 to 2 fill their field and set their
            // bit, so reading only state and mountain_range gives mask 1 | 4 = 5.
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    state = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    federalState = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    if (iDecodeElementIndex != 2) {
                        // Any other index goes to unknownField; the null return is reached only if
                        // that call returns.
                        SerializationErrors.unknownField(iDecodeElementIndex);
                        return null;
                    }
                    mountainRange = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                }
            }
        }
        // The structure is closed before the value is built; Overview gets the mask along with the
        // fields, and a field that was never read stays null.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new Overview(state, i, federalState, mountainRange);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Overview value = (Overview) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Writes elements 0 to 2 in descriptor order.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, value.state);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, value.federalState);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, value.mountainRange);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
