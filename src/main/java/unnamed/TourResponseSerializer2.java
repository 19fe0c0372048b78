/*
 * Converts `TourResponse3` objects to and from kotlinx.serialization formats as a structure of 17
 * indexed elements. The static initializer builds one shared descriptor that names the elements in
 * order. `childSerializers`, `deserialize` and `serialize` all depend on that same index order.
 * Decoding either reads every element in sequence or loops over whatever indices the format
 * reports, recording one presence bit per element. That mask goes to the `TourResponse3`
 * constructor along with the values. Encoding writes elements 0 to 15 unconditionally, and element
 * 16 only when needed.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class TourResponseSerializer2 implements GeneratedSerializer {
   /**
    * Single shared instance; the descriptor built below points back to it.
    */
   public static final TourResponseSerializer2 INSTANCE;
   /**
    * Shared descriptor of the 17 elements, assigned once in the static initializer.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Slot i must hold the serializer for descriptor element i. Slots 10, 14 and 15 are nullable
      // wrappers, while 13 is a plain, non-null string.
      KSerializer[] serializers = new KSerializer[17];
      KSerializer nullableDifficulty = NullableSerializers.nullable(DifficultySerializer.INSTANCE);
      KSerializer nullableString = NullableSerializers.nullable(StringSerializer.INSTANCE);
      KSerializer nullableRating = NullableSerializers.nullable(ZeroAsNullFloatSerializer.INSTANCE);
      KSerializer doubleSerializer = DoubleSerializer.INSTANCE;
      KSerializer intSerializer = IntSerializer.INSTANCE;
      KSerializer longSerializer = LongSerializer.INSTANCE;
      serializers[0] = longSerializer;
      serializers[1] = longSerializer;
      serializers[2] = doubleSerializer;
      serializers[3] = doubleSerializer;
      serializers[4] = intSerializer;
      serializers[5] = intSerializer;
      serializers[6] = intSerializer;
      serializers[7] = intSerializer;
      serializers[8] = intSerializer;
      serializers[9] = intSerializer;
      serializers[10] = nullableDifficulty;
      serializers[11] = intSerializer;
      serializers[12] = intSerializer;
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[13] = stringSerializer;
      serializers[14] = nullableString;
      serializers[15] = nullableRating;
      serializers[16] = BooleanSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      // Every element read below belongs to this structure; it is closed by the `endStructure`
      // call after decoding.
      CompositeDecoder decoderJ = decoder.beginStructure(descriptor);
      long id;
      long type;
      double lat;
      double lng;
      int minAltitude;
      int maxAltitude;
      int elevationGain;
      int elevationLoss;
      int distance;
      int time;
      Difficulty difficulty;
      int score;
      int photosCount;
      String title;
      String importReference;
      Float rating;
      boolean hasAdditionalPhotos;
      // one bit per element that was read
      int bitMask;
      // True only when the format promises all elements in declared order, so each index is read
      // directly without asking `decodeElementIndex`.
      if (decoderJ.decodeSequentially()) {
         id = decoderJ.decodeLongElement(descriptor, 0);
         type = decoderJ.decodeLongElement(descriptor, 1);
         lat = decoderJ.decodeDoubleElement(descriptor, 2);
         lng = decoderJ.decodeDoubleElement(descriptor, 3);
         minAltitude = decoderJ.decodeIntElement(descriptor, 4);
         maxAltitude = decoderJ.decodeIntElement(descriptor, 5);
         elevationGain = decoderJ.decodeIntElement(descriptor, 6);
         elevationLoss = decoderJ.decodeIntElement(descriptor, 7);
         distance = decoderJ.decodeIntElement(descriptor, 8);
         time = decoderJ.decodeIntElement(descriptor, 9);
         // Null is passed as the previous value because nothing has been read for this element
         // yet.
         difficulty = (Difficulty) decoderJ.decodeNullableSerializableElement(
            descriptor, 10, DifficultySerializer.INSTANCE, null
         );
         score = decoderJ.decodeIntElement(descriptor, 11);
         photosCount = decoderJ.decodeIntElement(descriptor, 12);
         title = decoderJ.decodeStringElement(descriptor, 13);
         importReference = (String) decoderJ.decodeNullableSerializableElement(
            descriptor, 14, StringSerializer.INSTANCE, null
         );
         rating = (Float) decoderJ.decodeNullableSerializableElement(
            descriptor, 15, ZeroAsNullFloatSerializer.INSTANCE, null
         );
         hasAdditionalPhotos = decoderJ.decodeBooleanElement(descriptor, 16);
         // all 17 elements present
         bitMask = 131071;
      } else {
         // Elements missing from the input keep these zero, false or null starting values. The
         // mask, starting at 0, tells the constructor which elements were actually read.
         type = 0L;
         lat = 0.0;
         int decoding = 1;
         bitMask = 0;
         hasAdditionalPhotos = false;
         score = 0;
         time = 0;
         elevationLoss = 0;
         elevationGain = 0;
         maxAltitude = 0;
         minAltitude = 0;
         distance = 0;
         photosCount = 0;
         id = 0L;
         lng = 0.0;
         difficulty = null;
         rating = null;
         importReference = null;
         title = null;

         while (decoding != 0) {
            // Returns the index of the next element present in the input, in whatever order the
            // format delivers them, or -1 once the structure is exhausted.
            int index = decoderJ.decodeElementIndex(descriptor);
            switch (index) {
               // End of input: clearing the flag makes the `while` test fail after `continue`.
               case -1:
                  decoding = 0;
                  continue;
               case 0:
                  id = decoderJ.decodeLongElement(descriptor, 0);
                  // Each case sets bit `1 << index`. For example, index 4 sets 16 and index 16
                  // sets 65536, and all 17 bits together make 131071, the sequential-path mask. A
                  // repeated index overwrites the earlier value and leaves its bit set.
                  bitMask |= 1;
                  continue;
               case 1:
                  type = decoderJ.decodeLongElement(descriptor, 1);
                  bitMask |= 2;
                  continue;
               case 2:
                  lat = decoderJ.decodeDoubleElement(descriptor, 2);
                  bitMask |= 4;
                  continue;
               case 3:
                  lng = decoderJ.decodeDoubleElement(descriptor, 3);
                  bitMask |= 8;
                  continue;
               case 4:
                  minAltitude = decoderJ.decodeIntElement(descriptor, 4);
                  bitMask |= 16;
                  continue;
               case 5:
                  maxAltitude = decoderJ.decodeIntElement(descriptor, 5);
                  bitMask |= 32;
                  continue;
               case 6:
                  elevationGain = decoderJ.decodeIntElement(descriptor, 6);
                  bitMask |= 64;
                  continue;
               case 7:
                  elevationLoss = decoderJ.decodeIntElement(descriptor, 7);
                  bitMask |= 128;
                  continue;
               case 8:
                  distance = decoderJ.decodeIntElement(descriptor, 8);
                  bitMask |= 256;
                  continue;
               case 9:
                  time = decoderJ.decodeIntElement(descriptor, 9);
                  bitMask |= 512;
                  continue;
               case 10:
                  // The value decoded so far is passed as the previous value, so a repeated key is
                  // handed what was already read.
                  difficulty = (Difficulty) decoderJ.decodeNullableSerializableElement(
                     descriptor, 10, DifficultySerializer.INSTANCE, difficulty
                  );
                  bitMask |= 1024;
                  continue;
               case 11:
                  score = decoderJ.decodeIntElement(descriptor, 11);
                  bitMask |= 2048;
                  continue;
               case 12:
                  photosCount = decoderJ.decodeIntElement(descriptor, 12);
                  bitMask |= 4096;
                  continue;
               case 13:
                  title = decoderJ.decodeStringElement(descriptor, 13);
                  bitMask |= 8192;
                  continue;
               case 14:
                  importReference = (String) decoderJ.decodeNullableSerializableElement(
                     descriptor, 14, StringSerializer.INSTANCE, importReference
                  );
                  bitMask |= 16384;
                  continue;
               case 15:
                  rating = (Float) decoderJ.decodeNullableSerializableElement(
                     descriptor, 15, ZeroAsNullFloatSerializer.INSTANCE, rating
                  );
                  bitMask |= 32768;
                  continue;
               case 16:
                  hasAdditionalPhotos = decoderJ.decodeBooleanElement(descriptor, 16);
                  bitMask |= 65536;
                  continue;
               default:
                  // Any index outside 0 to 16 is reported through `throwUnknownField`; if that
                  // call returned, `deserialize` would return null without ending the structure.
                  SerializationErrors.throwUnknownField(index);
                  return null;
            }
         }
      }

      // Ends the structure only after all elements are read, then builds the object from the mask
      // plus the values in descriptor order.
      decoderJ.endStructure(descriptor);
      return new TourResponse3(
         bitMask,
         id,
         type,
         lat,
         lng,
         minAltitude,
         maxAltitude,
         elevationGain,
         elevationLoss,
         distance,
         time,
         difficulty,
         score,
         photosCount,
         title,
         importReference,
         rating,
         hasAdditionalPhotos
      );
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The value must be a `TourResponse3`; any other type fails on this cast.
      TourResponse3 tourResponse = (TourResponse3) value;
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder encoderJ = encoder.beginStructure(descriptor);
      long id = tourResponse.id;
      // Read up front for the conditional write of element 16 at the end.
      boolean hasAdditionalPhotos = tourResponse.hasAdditionalPhotos;
      // Elements are written in index order. Null `difficulty`, `importReference` or `rating`
      // values are still written through `encodeNullableSerializableElement`.
      encoderJ.encodeLongElement(descriptor, 0, id);
      encoderJ.encodeLongElement(descriptor, 1, tourResponse.type);
      encoderJ.encodeDoubleElement(descriptor, 2, tourResponse.lat);
      encoderJ.encodeDoubleElement(descriptor, 3, tourResponse.lng);
      encoderJ.encodeIntElement(descriptor, 4, tourResponse.minAltitude);
      encoderJ.encodeIntElement(descriptor, 5, tourResponse.maxAltitude);
      encoderJ.encodeIntElement(descriptor, 6, tourResponse.elevationGain);
      encoderJ.encodeIntElement(descriptor, 7, tourResponse.elevationLoss);
      encoderJ.encodeIntElement(descriptor, 8, tourResponse.distance);
      encoderJ.encodeIntElement(descriptor, 9, tourResponse.time);
      encoderJ.encodeNullableSerializableElement(descriptor, 10, DifficultySerializer.INSTANCE, tourResponse.difficulty);
      encoderJ.encodeIntElement(descriptor, 11, tourResponse.score);
      encoderJ.encodeIntElement(descriptor, 12, tourResponse.photosCount);
      // `title` goes through the non-nullable string encoder, unlike `importReference`.
      encoderJ.encodeStringElement(descriptor, 13, tourResponse.title);
      encoderJ.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, tourResponse.importReference);
      encoderJ.encodeNullableSerializableElement(descriptor, 15, ZeroAsNullFloatSerializer.INSTANCE, tourResponse.rating);
      // optional element: written only when it differs from the default or defaults are encoded
      if (encoderJ.shouldEncodeElementDefault(descriptor, 16) || hasAdditionalPhotos) {
         encoderJ.encodeBooleanElement(descriptor, 16, hasAdditionalPhotos);
      }
      encoderJ.endStructure(descriptor);
   }

   static {
      // `INSTANCE` is assigned first because the descriptor constructor below receives it.
      INSTANCE = new TourResponseSerializer2();
      // The element count of 17 must equal the number of `addElement` calls that follow.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.brinefen.shared.touren.impl.tour.network.model.TourResponse", INSTANCE, 17
      );
      // Call order fixes each element's index, here starting at 0 for "id". The boolean marks the
      // element optional.
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("type", false);
      serialDescriptor.addElement("lat", false);
      serialDescriptor.addElement("lng", false);
      serialDescriptor.addElement("minAltitude", false);
      serialDescriptor.addElement("maxAltitude", false);
      serialDescriptor.addElement("elevationGain", false);
      serialDescriptor.addElement("elevationLoss", false);
      serialDescriptor.addElement("distance", false);
      serialDescriptor.addElement("time", false);
      serialDescriptor.addElement("difficulty", false);
      serialDescriptor.addElement("score", false);
      serialDescriptor.addElement("photosCount", false);
      serialDescriptor.addElement("title", false);
      serialDescriptor.addElement("importReference", false);
      serialDescriptor.addElement("rating", false);
      // Only this element is optional. If `hasAdditionalPhotos` is false and the format skips
      // defaults, `serialize` omits it, and decoding then leaves it false with bit 65536 unset.
      serialDescriptor.addElement("hasAdditionalPhotos", true);
      // Published through `getDescriptor`, which every method here uses for element lookups.
      descriptor = serialDescriptor;
   }
}
