/*
 * Serializes and deserializes CreateOrUpdateActivityRequest as a structure with one element,
 * Activity, handled by ActivityPayloadSerializer. The descriptor is built once in the static
 * initializer and shared by both directions. deserialize records whether the element appeared and
 * passes that bit mask to the constructor together with the payload.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final
class CreateOrUpdateActivityRequestSerializer implements GeneratedSerializer {

    public static final CreateOrUpdateActivityRequestSerializer INSTANCE = new CreateOrUpdateActivityRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        xvd serialClassDescImpl = new xvd("com.brinefen.shared.touren.impl.activity.network.model.CreateOrUpdateActivityRequest", INSTANCE, 1);
        // Element 0 is registered under the serial name Activity.
        serialClassDescImpl.b("Activity", false);
        descriptor = serialClassDescImpl;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{ActivityPayloadSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ActivityPayload activity;
        int seenFields;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ay2 structure = decoder.beginStructure(serialDescriptor);
        boolean decodeSequentially = structure.decodeSequentially();
        // In sequential mode the decoder supplies elements in descriptor order, so element 0 is
        // read directly and counted as seen.
        if (decodeSequentially) {
            activity = (ActivityPayload) structure.decodeSerializableElement(serialDescriptor, 0, ActivityPayloadSerializer.INSTANCE, null);
            seenFields = 1;
        } else {
            int reading = 1;
            int seen = 0;
            activity = null;
            while (reading != 0) {
                int elementIndex = structure.decodeElementIndex(serialDescriptor);
                // -1 ends the loop. Any index other than 0 goes to ki6.e, and the method returns
                // null without ending the structure.
                if (elementIndex == -1) {
                    reading = 0;
                } else {
                    if (elementIndex != 0) {
                        ki6.e(elementIndex);
                        return null;
                    }
                    // The earlier value is passed in, so a repeated Activity element is decoded
                    // with the previous one as its prior value.
                    activity = (ActivityPayload) structure.decodeSerializableElement(serialDescriptor, 0, ActivityPayloadSerializer.INSTANCE, activity);
                    seen = 1;
                }
            }
            // seenFields is 1 when Activity was read and 0 when the structure ended first, in
            // which case activity stays null.
            seenFields = seen;
        }
        structure.endStructure(serialDescriptor);
        return new CreateOrUpdateActivityRequest(seenFields, activity);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CreateOrUpdateActivityRequest value = (CreateOrUpdateActivityRequest) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        by2 structure = encoder.beginStructure(serialDescriptor);
        // encoder and value are null-checked by getClass above; only the activity element is
        // written, at index 0.
        structure.encodeSerializableElement(serialDescriptor, 0, ActivityPayloadSerializer.INSTANCE, value.activity);
        structure.endStructure(serialDescriptor);
    }
}
