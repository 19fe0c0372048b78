/*
 * Serializes and deserializes CreateRatingRequest objects as a four-element structure named
 * Rating, Text, UserID and Email, in that order. Rating is a plain int, and the other three are
 * nullable strings. The static descriptor fixes those capitalized element names and the indexes 0
 * to 3 that deserialize and serialize rely on. Decoding builds a bit mask of the elements it read
 * and passes the mask to the CreateRatingRequest constructor together with the values.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CreateRatingRequestSerializer implements GeneratedSerializer {

    public static final CreateRatingRequestSerializer INSTANCE = new CreateRatingRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 4 and the order of the four names below must agree with the indexes 0
        // to 3 used in every other method of this class.
        xvd generatedDescriptor = new xvd("com.brinefen.tour.network.impl.v1.request.CreateRatingRequest", INSTANCE, 4);
        generatedDescriptor.b("Rating", false);
        generatedDescriptor.b("Text", false);
        generatedDescriptor.b("UserID", false);
        generatedDescriptor.b("Email", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        xth stringSerializer = xth.a;
        // Each of the three string elements gets its own cvn.w instance over xth.a. Index 0 uses
        // ls8.a, which pairs with the decodeIntElement and encodeIntElement calls for Rating.
        KSerializer nullable = cvn.w(stringSerializer);
        KSerializer nullable2 = cvn.w(stringSerializer);
        KSerializer nullable3 = cvn.w(stringSerializer);
        return new KSerializer[]{ls8.a, nullable, nullable2, nullable3};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ay2 beginStructure = decoder.beginStructure(serialDescriptor);
        // Strings start as null and rating starts as 0. Any element that the input lacks keeps
        // this starting value, and its mask bit stays clear.
        String text = null;
        String userId = null;
        String email = null;
        int mask = 0;
        int rating = 0;
        if (beginStructure.decodeSequentially()) {
            rating = beginStructure.decodeIntElement(serialDescriptor, 0);
            xth stringSerializer = xth.a;
            text = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            userId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            email = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            // A sequential read visits all four elements, so every bit is set: 1 + 2 + 4 + 8 = 15.
            mask = 15;
        } else {
            boolean loop = true;
            int elementIndex;
            while (loop) {
                elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // Elements can arrive in any order. Each case sets its own bit, so input holding
                // only Rating and Email gives mask 1 | 8 = 9, with text and userId left null.
                switch (elementIndex) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        rating = beginStructure.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The value already held for this element is passed into the nullable
                        // decode call, whereas the sequential branch passes null there.
                        text = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, xth.a, text);
                        mask |= 2;
                        break;
                    case 2:
                        userId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, xth.a, userId);
                        mask |= 4;
                        break;
                    case 3:
                        email = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, xth.a, email);
                        mask |= 8;
                        break;
                    default:
                        // An unknown index is handed to ki6.e and the method returns null without
                        // calling endStructure.
                        ki6.e(elementIndex);
                        return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new CreateRatingRequest(mask, rating, text, userId, email);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateRatingRequest createRatingRequest = (CreateRatingRequest) value;
        encoder.getClass();
        createRatingRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        by2 beginStructure = encoder.beginStructure(serialDescriptor);
        // Encoding writes all four elements in index order through one xth.a instance, and null
        // strings are handed to the encoder rather than dropped here.
        beginStructure.encodeIntElement(serialDescriptor, 0, createRatingRequest.getRating());
        xth serializer = xth.a;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, serializer, createRatingRequest.getText());
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, serializer, createRatingRequest.getUserId());
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, serializer, createRatingRequest.getEmail());
        beginStructure.endStructure(serialDescriptor);
    }
}
