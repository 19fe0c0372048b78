/*
 * Serializes and deserializes TourResponse2 as a 17-element structure with kotlinx.serialization.
 * One descriptor, built in the static initializer, defines the element names and indexes 0 to 16
 * that childSerializers, deserialize and serialize all rely on, so all three must change together
 * with it. deserialize reads either every element in order or whichever indexes the decoder
 * reports, and it records each read element as a bit in a mask that goes to the TourResponse2
 * constructor. serialize writes every element in index order except the trailing flag, which may
 * be left out.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TourResponseSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is assigned before the descriptor is built because the descriptor's constructor is
    * given this same instance.
    */
   public static final TourResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      TourResponseSerializer instance = new TourResponseSerializer();
      INSTANCE = instance;
      // The element count 17 must equal the number of names added below, the childSerializers
      // array size and the highest decoded index plus one.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.network.impl.v2.response.component.TourResponse", instance, 17);
      // The order of these calls fixes each element's index: id is 0, type is 1, and so on up to
      // hasAdditionalPhotos at 16.
      generatedDescriptor.b("id", false);
      generatedDescriptor.b("type", false);
      generatedDescriptor.b("lat", false);
      generatedDescriptor.b("lng", false);
      generatedDescriptor.b("minAltitude", false);
      generatedDescriptor.b("maxAltitude", false);
      generatedDescriptor.b("elevationGain", false);
      generatedDescriptor.b("elevationLoss", false);
      generatedDescriptor.b("distance", false);
      generatedDescriptor.b("time", false);
      generatedDescriptor.b("difficulty", false);
      generatedDescriptor.b("score", false);
      generatedDescriptor.b("photosCount", false);
      generatedDescriptor.b("title", false);
      generatedDescriptor.b("importReference", false);
      generatedDescriptor.b("rating", false);
      // Only this last element is passed true, and it is also the only one that serialize may
      // skip.
      generatedDescriptor.b("hasAdditionalPhotos", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Difficulty, importReference and rating are wrapped as nullable; every other element uses a
      // non-null serializer.
      KSerializer difficultySerializer = NullableSerializers.nullable(DifficultySerializer.INSTANCE);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer importReferenceSerializer = NullableSerializers.nullable(stringSerializer);
      // The same ZeroAsNullFloatSerializer is used for element 15 when decoding and when encoding.
      KSerializer ratingSerializer = NullableSerializers.nullable(ZeroAsNullFloatSerializer.INSTANCE);
      // Slot i holds the serializer for element i, so this order must match the descriptor.
      KSerializer[] serializers = new KSerializer[17];
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      serializers[0] = longSerializer;
      serializers[1] = longSerializer;
      // One instance serves elements 2 and 3, and the next serves elements 4 to 9, 11 and 12.
      a35 doubleSerializer = a35.a;
      serializers[2] = doubleSerializer;
      serializers[3] = doubleSerializer;
      ls8 intSerializer = ls8.a;
      serializers[4] = intSerializer;
      serializers[5] = intSerializer;
      serializers[6] = intSerializer;
      serializers[7] = intSerializer;
      serializers[8] = intSerializer;
      serializers[9] = intSerializer;
      serializers[10] = difficultySerializer;
      serializers[11] = intSerializer;
      serializers[12] = intSerializer;
      serializers[13] = stringSerializer;
      serializers[14] = importReferenceSerializer;
      serializers[15] = ratingSerializer;
      // Element 16 is listed with BooleanValueSerializer here, while deserialize and serialize use
      // the built-in boolean element calls for it.
      serializers[16] = BooleanValueSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      // A null decoder throws NullPointerException before any decoding starts.
      decoder.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      // Every path that builds a response closes this structure with endStructure first.
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      int mask;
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
      // The decoder reports that it supplies all elements in index order, so each one is read
      // exactly once and the mask has all 17 bits set: 2^17 - 1 = 131071 = 0x1FFFF.
      if(composite.decodeSequentially()) {
         id = composite.decodeLongElement(serialDescriptor, 0);
         type = composite.decodeLongElement(serialDescriptor, 1);
         lat = composite.decodeDoubleElement(serialDescriptor, 2);
         lng = composite.decodeDoubleElement(serialDescriptor, 3);
         minAltitude = composite.decodeIntElement(serialDescriptor, 4);
         maxAltitude = composite.decodeIntElement(serialDescriptor, 5);
         elevationGain = composite.decodeIntElement(serialDescriptor, 6);
         elevationLoss = composite.decodeIntElement(serialDescriptor, 7);
         distance = composite.decodeIntElement(serialDescriptor, 8);
         time = composite.decodeIntElement(serialDescriptor, 9);
         // null is passed as the previous value because nothing was read before.
         difficulty = (Difficulty)composite.decodeNullableSerializableElement(serialDescriptor, 10, DifficultySerializer.INSTANCE, null);
         score = composite.decodeIntElement(serialDescriptor, 11);
         photosCount = composite.decodeIntElement(serialDescriptor, 12);
         title = composite.decodeStringElement(serialDescriptor, 13);
         importReference = (String)composite.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, null);
         rating = (Float)composite.decodeNullableSerializableElement(serialDescriptor, 15, ZeroAsNullFloatSerializer.INSTANCE, null);
         hasAdditionalPhotos = composite.decodeBooleanElement(serialDescriptor, 16);
         mask = 131071;
      } else {
         // These defaults are placeholders; the mask, not these values, records which elements the
         // input actually contained.
         mask = 0;
         id = 0L;
         type = 0L;
         lat = 0.0D;
         lng = 0.0D;
         minAltitude = 0;
         maxAltitude = 0;
         elevationGain = 0;
         elevationLoss = 0;
         distance = 0;
         time = 0;
         difficulty = null;
         score = 0;
         photosCount = 0;
         title = null;
         importReference = null;
         rating = null;
         hasAdditionalPhotos = false;
         // The loop runs until the decoder reports the end, so an element absent from the input
         // keeps its placeholder and its mask bit stays 0.
         boolean decoding = true;

         while(decoding) {
            // -1 marks the end of the structure; any other value is an element index and may
            // arrive in any order.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
            case -1:
               decoding = false;
               break;
            case 0:
               id = composite.decodeLongElement(serialDescriptor, 0);
               // Element i sets bit 1 << i; for example, element 10 sets 0x400 and element 16 sets
               // 0x10000.
               mask |= 0x1;
               break;
            case 1:
               type = composite.decodeLongElement(serialDescriptor, 1);
               mask |= 0x2;
               break;
            case 2:
               lat = composite.decodeDoubleElement(serialDescriptor, 2);
               mask |= 0x4;
               break;
            case 3:
               lng = composite.decodeDoubleElement(serialDescriptor, 3);
               mask |= 0x8;
               break;
            case 4:
               minAltitude = composite.decodeIntElement(serialDescriptor, 4);
               mask |= 0x10;
               break;
            case 5:
               maxAltitude = composite.decodeIntElement(serialDescriptor, 5);
               mask |= 0x20;
               break;
            case 6:
               elevationGain = composite.decodeIntElement(serialDescriptor, 6);
               mask |= 0x40;
               break;
            case 7:
               elevationLoss = composite.decodeIntElement(serialDescriptor, 7);
               mask |= 0x80;
               break;
            case 8:
               distance = composite.decodeIntElement(serialDescriptor, 8);
               mask |= 0x100;
               break;
            case 9:
               time = composite.decodeIntElement(serialDescriptor, 9);
               mask |= 0x200;
               break;
            case 10:
               // For nullable elements, the value decoded so far, null at first, is passed as the
               // previous value.
               difficulty = (Difficulty)composite.decodeNullableSerializableElement(serialDescriptor, 10, DifficultySerializer.INSTANCE, difficulty);
               mask |= 0x400;
               break;
            case 11:
               score = composite.decodeIntElement(serialDescriptor, 11);
               mask |= 0x800;
               break;
            case 12:
               photosCount = composite.decodeIntElement(serialDescriptor, 12);
               mask |= 0x1000;
               break;
            case 13:
               title = composite.decodeStringElement(serialDescriptor, 13);
               mask |= 0x2000;
               break;
            case 14:
               importReference = (String)composite.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, importReference);
               mask |= 0x4000;
               break;
            case 15:
               rating = (Float)composite.decodeNullableSerializableElement(serialDescriptor, 15, ZeroAsNullFloatSerializer.INSTANCE, rating);
               mask |= 0x8000;
               break;
            case 16:
               hasAdditionalPhotos = composite.decodeBooleanElement(serialDescriptor, 16);
               mask |= 0x10000;
               break;
            default:
               // Any index outside 0 to 16 goes to throwUnknownIndex; if that call returns,
               // deserialize returns null without calling endStructure.
               SerializationErrors.throwUnknownIndex(index);
               return null;
            }
         }
      }

      composite.endStructure(serialDescriptor);
      // Input that lacks only hasAdditionalPhotos yields mask 0xFFFF = 65535, and input with every
      // element yields 131071, as in the sequential path.
      return new TourResponse2(mask, id, type, lat, lng, minAltitude, maxAltitude, elevationGain, elevationLoss, distance, time, difficulty, score, photosCount, title, importReference, rating, hasAdditionalPhotos);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      // Returns the shared descriptor built once at class load.
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // A value of any other type throws ClassCastException, and a null encoder or value throws
      // NullPointerException before anything is written.
      TourResponse2 response = (TourResponse2)value;
      encoder.getClass();
      response.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      long id = response.id;
      long type = response.type;
      double lat = response.lat;
      double lng = response.lng;
      int minAltitude = response.minAltitude;
      int maxAltitude = response.maxAltitude;
      int elevationGain = response.elevationGain;
      int elevationLoss = response.elevationLoss;
      int distance = response.distance;
      int time = response.time;
      Difficulty difficulty = response.difficulty;
      int score = response.score;
      int photosCount = response.photosCount;
      String title = response.title;
      String importReference = response.importReference;
      Float rating = response.rating;
      boolean hasAdditionalPhotos = response.hasAdditionalPhotos;
      // Elements are written in index order 0 to 16, matching the descriptor, and nullable ones go
      // through serializers that accept null.
      composite.encodeLongElement(serialDescriptor, 0, id);
      composite.encodeLongElement(serialDescriptor, 1, type);
      composite.encodeDoubleElement(serialDescriptor, 2, lat);
      composite.encodeDoubleElement(serialDescriptor, 3, lng);
      composite.encodeIntElement(serialDescriptor, 4, minAltitude);
      composite.encodeIntElement(serialDescriptor, 5, maxAltitude);
      composite.encodeIntElement(serialDescriptor, 6, elevationGain);
      composite.encodeIntElement(serialDescriptor, 7, elevationLoss);
      composite.encodeIntElement(serialDescriptor, 8, distance);
      composite.encodeIntElement(serialDescriptor, 9, time);
      composite.encodeNullableSerializableElement(serialDescriptor, 10, DifficultySerializer.INSTANCE, difficulty);
      composite.encodeIntElement(serialDescriptor, 11, score);
      composite.encodeIntElement(serialDescriptor, 12, photosCount);
      composite.encodeStringElement(serialDescriptor, 13, title);
      composite.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, importReference);
      composite.encodeNullableSerializableElement(serialDescriptor, 15, ZeroAsNullFloatSerializer.INSTANCE, rating);
      // the flag has a default value and is only written when needed
      if(composite.shouldEncodeElementDefault(serialDescriptor, 16) || hasAdditionalPhotos) {
         // A true flag is always written; a false one is written only if the format asks for
         // default values.
         composite.encodeBooleanElement(serialDescriptor, 16, hasAdditionalPhotos);
      }

      // The structure is closed after the optional flag, so it is complete whether or not the flag
      // was written.
      composite.endStructure(serialDescriptor);
   }
}
