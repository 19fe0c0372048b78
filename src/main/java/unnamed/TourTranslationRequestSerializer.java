/*
 * kotlinx.serialization serializer for TourTranslationRequest with three elements: Object at index
 * 0 and LanguageISO at index 2 as strings, and ID at index 1 as a long. One static descriptor is
 * shared by all three methods. serialize writes the elements in index order. deserialize reads
 * them either sequentially or by index and passes a bit mask of the elements it saw to the
 * constructor.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TourTranslationRequestSerializer implements GeneratedSerializer {
    public static final TourTranslationRequestSerializer INSTANCE = new TourTranslationRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 3 matches the three element names given below, in index order.
        xvd pluginGeneratedSerialDescriptor = new xvd("com.brinefen.tour.network.impl.v1.request.TourTranslationRequest", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.b("Object", false);
        pluginGeneratedSerialDescriptor.b("ID", false);
        pluginGeneratedSerialDescriptor.b("LanguageISO", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        xth stringSerializer = xth.a;
        // Serializers are listed in element index order, so gda.a belongs to the long ID at index
        // 1.
        return new KSerializer[]{stringSerializer, gda.a, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        long id;
        String objectName;
        String languageIso;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ay2 beginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode the elements arrive in index order, so all three are read directly,
        // and mask 7 (bits 1, 2 and 4) marks every one as present.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
            long decodeLongElement = beginStructure.decodeLongElement(serialDescriptor, 1);
            objectName = decodeStringElement;
            languageIso = beginStructure.decodeStringElement(serialDescriptor, 2);
            id = decodeLongElement;
            mask = 7;
        } else {
            String decodedObject = null;
            String decodedLanguage = null;
            long decodedId = 0;
            boolean decoding = true;
            int decodedMask = 0;
            while (decoding) {
                // -1 means no elements remain; each other index sets its own bit: 0 sets 1, 1 sets
                // 2 and 2 sets 4.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    decodedObject = beginStructure.decodeStringElement(serialDescriptor, 0);
                    decodedMask |= 1;
                } else if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        // An index outside 0 to 2 goes to throwUnknownElement; the null return is
                        // reached only if that call returns.
                        SerializationErrors.throwUnknownElement(decodeElementIndex);
                        return null;
                    }
                    decodedLanguage = beginStructure.decodeStringElement(serialDescriptor, 2);
                    decodedMask |= 4;
                } else {
                    decodedId = beginStructure.decodeLongElement(serialDescriptor, 1);
                    decodedMask |= 2;
                }
            }
            // Missing elements keep their defaults, null for the strings and 0 for the id; input
            // with only Object and LanguageISO gives mask 5 and id 0. A repeated element
            // overwrites the earlier value.
            mask = decodedMask;
            id = decodedId;
            objectName = decodedObject;
            languageIso = decodedLanguage;
        }
        // endStructure runs only after all elements are read, on either path.
        beginStructure.endStructure(serialDescriptor);
        // Constructor order is mask, Object, LanguageISO, ID, which differs from the element index
        // order.
        return new TourTranslationRequest(mask, objectName, languageIso, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TourTranslationRequest value = (TourTranslationRequest) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        by2 beginStructure = encoder.beginStructure(serialDescriptor);
        // Elements are written with the same indexes the descriptor and childSerializers use.
        beginStructure.encodeStringElement(serialDescriptor, 0, value.tourObject);
        beginStructure.encodeLongElement(serialDescriptor, 1, value.tourId);
        beginStructure.encodeStringElement(serialDescriptor, 2, value.targetLanguageCode);
        beginStructure.endStructure(serialDescriptor);
    }
}
