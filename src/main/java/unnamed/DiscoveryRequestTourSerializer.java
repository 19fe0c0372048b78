/*
 * Encodes and decodes a tour discovery request as a structure of nine elements: id, coordinates,
 * category and type ids, length, elevation, duration and a nullable difficulty. The static
 * descriptor fixes the element names and indices, and childSerializers, deserialize and serialize
 * all use the same index order. Decoding supports both sequential input and indexed input, and
 * records which elements arrived in a bitmask that is handed to the DiscoveryRequestTour
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DiscoveryRequestTourSerializer implements GeneratedSerializer {
   public static final DiscoveryRequestTourSerializer INSTANCE = new DiscoveryRequestTourSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The descriptor is built once per class load and holds nine elements; each addElement
      // passes false, so no element is marked optional.
      PluginGeneratedSerialDescriptor tourDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.discovery.impl.DiscoveryRequest.Tour", INSTANCE, 9);
      tourDescriptor.addElement("id", false);
      tourDescriptor.addElement("lat", false);
      tourDescriptor.addElement("lng", false);
      tourDescriptor.addElement("categoryId", false);
      tourDescriptor.addElement("typeId", false);
      tourDescriptor.addElement("length", false);
      tourDescriptor.addElement("elevation", false);
      tourDescriptor.addElement("duration", false);
      tourDescriptor.addElement("difficulty", false);
      descriptor = tourDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer difficultySerializer = BuiltinSerializersKt.getNullable(DifficultySerializer.INSTANCE);
      // Position in this array must match the element index: slot 0 is id, slots 1 and 2 are
      // filled with DoubleSerializer just below, and slot 8 wraps DifficultySerializer as nullable
      // so a missing difficulty can be written as null.
      KSerializer[] serializers = new KSerializer[]{LongSerializer.INSTANCE, null, null, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, difficultySerializer};
      serializers[1] = DoubleSerializer.INSTANCE;
      serializers[2] = DoubleSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = DiscoveryRequestTourSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      int length;
      int duration;
      int elevation;
      Difficulty difficulty;
      int seenMask;
      long typeId;
      double lat;
      long id;
      double lng;
      long categoryId;
      // Sequential mode means the format delivers every element in index order, so all nine are
      // read directly without asking for indices.
      if (input.decodeSequentially()) {
         id = input.decodeLongElement(descriptor, 0);
         lat = input.decodeDoubleElement(descriptor, 1);
         lng = input.decodeDoubleElement(descriptor, 2);
         categoryId = input.decodeLongElement(descriptor, 3);
         typeId = input.decodeLongElement(descriptor, 4);
         length = input.decodeIntElement(descriptor, 5);
         elevation = input.decodeIntElement(descriptor, 6);
         duration = input.decodeIntElement(descriptor, 7);
         difficulty = input.decodeNullableSerializableElement(descriptor, 8, DifficultySerializer.INSTANCE, null);
         // 511 has the low nine bits set, one per element, marking every field as present.
         seenMask = 511;
      } else {
         // In indexed mode fields keep these zero or null defaults unless their element appears,
         // and their bits stay clear in seenMask.
         boolean reading = true;
         length = 0;
         id = 0L;
         categoryId = 0L;
         lat = 0.0;
         lng = 0.0;
         seenMask = 0;
         duration = 0;
         elevation = 0;
         difficulty = null;
         typeId = 0L;

         // Reads until decodeElementIndex returns -1, which ends the structure; elements may come
         // in any order.
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = input.decodeLongElement(descriptor, 0);
                  // Each case sets bit 2^index, so for example receiving only id and lat gives
                  // seenMask 3.
                  seenMask |= 1;
                  break;
               case 1:
                  lat = input.decodeDoubleElement(descriptor, 1);
                  seenMask |= 2;
                  break;
               case 2:
                  lng = input.decodeDoubleElement(descriptor, 2);
                  seenMask |= 4;
                  break;
               case 3:
                  categoryId = input.decodeLongElement(descriptor, 3);
                  seenMask |= 8;
                  break;
               case 4:
                  typeId = input.decodeLongElement(descriptor, 4);
                  seenMask |= 16;
                  break;
               case 5:
                  length = input.decodeIntElement(descriptor, 5);
                  seenMask |= 32;
                  break;
               case 6:
                  elevation = input.decodeIntElement(descriptor, 6);
                  seenMask |= 64;
                  break;
               case 7:
                  duration = input.decodeIntElement(descriptor, 7);
                  seenMask |= 128;
                  break;
               case 8:
                  // The previous difficulty is passed as the old value, so a repeated element
                  // replaces it; a repeated element of any other type also overwrites the earlier
                  // value.
                  difficulty = input.decodeNullableSerializableElement(descriptor, 8, DifficultySerializer.INSTANCE, difficulty);
                  seenMask |= 256;
                  break;
               default:
                  // An index outside 0 to 8 is handed to SerializationErrors.throwUnknownField,
                  // and null is returned after that call.
                  SerializationErrors.throwUnknownField(index);
                  return null;
            }
         }
      }

      input.endStructure(descriptor);
      // endStructure runs before construction, and the mask lets the constructor know which fields
      // were actually read.
      return new DiscoveryRequestTour(seenMask, id, lat, lng, categoryId, typeId, length, elevation, duration, difficulty);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Casts without a check, so a value of another type raises ClassCastException.
      DiscoveryRequestTour tour = (DiscoveryRequestTour) value;
      SerialDescriptor descriptor = DiscoveryRequestTourSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // All nine elements are always written in index order, including a null difficulty.
      output.encodeLongElement(descriptor, 0, tour.id);
      output.encodeDoubleElement(descriptor, 1, tour.lat);
      output.encodeDoubleElement(descriptor, 2, tour.lng);
      output.encodeLongElement(descriptor, 3, tour.categoryId);
      output.encodeLongElement(descriptor, 4, tour.typeId);
      output.encodeIntElement(descriptor, 5, tour.length);
      output.encodeIntElement(descriptor, 6, tour.elevation);
      output.encodeIntElement(descriptor, 7, tour.duration);
      output.encodeNullableSerializableElement(descriptor, 8, DifficultySerializer.INSTANCE, tour.difficulty);
      output.endStructure(descriptor);
   }
}
