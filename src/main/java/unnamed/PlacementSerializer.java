/*
 * Converts Placement values to and from kotlinx.serialization formats as a structure with one
 * element, position, which AdPlacementPositionSerializer encodes. The static block builds the
 * single instance and its descriptor. deserialize records in a bit mask whether position was read
 * and passes that mask with the value to the Placement constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlacementSerializer implements GeneratedSerializer {
   public static final PlacementSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{AdPlacementPositionSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = PlacementSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      boolean decodeSequentially = compositeDecoder.decodeSequentially();
      // bit mask of the elements that were read
      int seenFields = 1;
      Position position;
      // The sequential path always reads element 0, which is why the mask starts at 1.
      if (decodeSequentially) {
         position = (Position) compositeDecoder.decodeSerializableElement(descriptor, 0, AdPlacementPositionSerializer.INSTANCE, null);
      } else {
         boolean decoding = true;
         // The index loop starts from 0 and sets the bit only if position appears, so input
         // without it gives Placement(0, null).
         seenFields = 0;
         position = null;

         while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
               // -1 is CompositeDecoder.DECODE_DONE, returned when no elements remain.
               case -1:
                  decoding = false;
                  break;
               case 0:
                  // A repeated position is decoded with the previous value passed in.
                  position = (Position) compositeDecoder.decodeSerializableElement(descriptor, 0, AdPlacementPositionSerializer.INSTANCE, position);
                  seenFields = 1;
                  break;
               default:
                  // Any index other than 0 goes to SerializationErrors.throwUnknownField, and the
                  // null return skips endStructure.
                  SerializationErrors.throwUnknownField(index);
                  return null;
            }
         }
      }

      compositeDecoder.endStructure(descriptor);
      return new Placement(seenFields, position);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Placement placement = (Placement) value;
      SerialDescriptor descriptor = PlacementSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // Position is written unconditionally because the descriptor marks it as required.
      compositeEncoder.encodeSerializableElement(descriptor, 0, AdPlacementPositionSerializer.INSTANCE, placement.position);
      compositeEncoder.endStructure(descriptor);
   }

   static {
      PlacementSerializer serializer = new PlacementSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.config.impl.FirebaseRemoteConfigRepository.AdPlacementConfigEntity.Entry.Placement", serializer, 1);
      // false marks position as not optional.
      serialDescriptor.addElement("position", false);
      descriptor = serialDescriptor;
   }
}
