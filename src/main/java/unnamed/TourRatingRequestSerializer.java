/*
 * Converts a tour rating request to and from kotlinx.serialization formats through one shared
 * instance. The descriptor lists rating, title, description and verified as indices 0 to 3, none
 * of them optional. Rating is an int, and the other three are nullable. deserialize gathers the
 * values plus a presence mask for the TourRatingPostRequest constructor, and serialize writes all
 * four elements every time, nulls included.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TourRatingRequestSerializer implements GeneratedSerializer {
   public static final TourRatingRequestSerializer INSTANCE = new TourRatingRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 4 must match the four addElement calls and the indices used below.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.network.impl.v2.request.TourRatingRequest", INSTANCE, 4);
      generatedDescriptor.addElement("rating", false);
      generatedDescriptor.addElement("title", false);
      generatedDescriptor.addElement("description", false);
      generatedDescriptor.addElement("verified", false);
      descriptor = generatedDescriptor;
   }

   /**
    * Serializers follow descriptor index order, and the three trailing ones accept null.
    */
   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer titleSerializer = NullableSerializers.nullable(stringSerializer);
      KSerializer descriptionSerializer = NullableSerializers.nullable(stringSerializer);
      KSerializer verifiedSerializer = NullableSerializers.nullable(BooleanSerializer.INSTANCE);
      return new KSerializer[]{IntSerializer.INSTANCE, titleSerializer, descriptionSerializer, verifiedSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = TourRatingRequestSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      int rating;
      Boolean verified;
      String description;
      String title;
      // bit n is set when element n was read
      int mask;
      // Sequential formats give every element in order, so all four are read and the mask is 15,
      // bits 0 to 3.
      if (input.decodeSequentially()) {
         rating = input.decodeIntElement(descriptor, 0);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         title = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
         description = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
         verified = input.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, null);
         mask = 15;
      } else {
         boolean decoding = true;
         // Rating starts at 0 and the others at null; these values remain for any element the
         // input lacks.
         rating = 0;
         mask = 0;
         verified = null;
         description = null;
         title = null;
         while (decoding) {
            // The nested ifs dispatch on the index: -1 ends the loop, 0 to 3 read the matching
            // element and set its bit, and any other index goes to throwUnknownField.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index == 3) {
                           verified = input.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, verified);
                           mask |= 8;
                           continue;
                        }
                        // The null return only runs if throwUnknownField comes back.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                     }
                     description = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
                     mask |= 4;
                     continue;
                  }
                  title = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                  mask |= 2;
                  continue;
               }
               rating = input.decodeIntElement(descriptor, 0);
               mask |= 1;
               continue;
            }
            decoding = false;
         }
      }

      input.endStructure(descriptor);
      // Example: input holding only rating and verified gives mask 1|8 = 9, with title and
      // description left null.
      return new TourRatingPostRequest(mask, rating, title, description, verified);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      TourRatingPostRequest value = (TourRatingPostRequest) o;
      SerialDescriptor descriptor = TourRatingRequestSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Every element is written; a null title, description or verified is passed on as a null
      // value rather than left out.
      output.encodeIntElement(descriptor, 0, value.rating);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.title);
      output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.description);
      output.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, value.verified);
      output.endStructure(descriptor);
   }
}
