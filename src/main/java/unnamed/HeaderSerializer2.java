/*
 * Serializes Header objects with kotlinx.serialization as a structure of two string elements,
 * property at index 0 and value at index 1. The static initializer builds the descriptor shared by
 * getDescriptor, serialize and deserialize, and creates the single instance. deserialize supports
 * both sequential decoding and an indexed element loop, and records which elements it saw in a
 * bitmask handed to Header's constructor. serialize always writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class HeaderSerializer2 implements GeneratedSerializer {
   /**
    * The only instance, created in the static initializer.
    */
   public static final HeaderSerializer2 INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
      // Both children use the same string serializer, and their array positions match the element
      // indices 0 and 1.
      KSerializer[] serializers = new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer};
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
      String property;
      String value;
      int seenMask;
      // When the decoder reads elements strictly in order, both are read directly and the mask is
      // 3, meaning both bits are set.
      if (compositeDecoder.decodeSequentially()) {
         property = compositeDecoder.decodeStringElement(desc, 0);
         value = compositeDecoder.decodeStringElement(desc, 1);
         seenMask = 3;
      } else {
         property = null;
         value = null;
         boolean readingElements = true;
         // In the indexed loop, elements may come in any order or not at all; bit 1 marks property
         // and bit 2 marks value, so input holding only value ends with mask 2 and a null
         // property.
         seenMask = 0;

         while(readingElements) {
            int index = compositeDecoder.decodeElementIndex(desc);
            switch (index) {
               // -1 is CompositeDecoder.DECODE_DONE, signalling that no elements remain.
               case -1:
                  readingElements = false;
                  break;
               case 0:
                  property = compositeDecoder.decodeStringElement(desc, 0);
                  seenMask |= 1;
                  break;
               case 1:
                  value = compositeDecoder.decodeStringElement(desc, 1);
                  seenMask |= 2;
                  break;
               default:
                  // Any index beyond 1 is reported as an unknown field, and deserialize returns
                  // null at once.
                  SerializationErrors.reportUnknownField(index);
                  return null;
            }
         }
      }

      compositeDecoder.endStructure(desc);
      // The mask and both strings go to Header; on the indexed path either string can still be
      // null.
      return new Header(seenMask, property, value);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      Header value = (Header) o;
      SerialDescriptor desc = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
      // Elements are written in the same index order the descriptor declares.
      compositeEncoder.encodeStringElement(desc, 0, value.property);
      compositeEncoder.encodeStringElement(desc, 1, value.value);
      compositeEncoder.endStructure(desc);
   }

   static {
      HeaderSerializer2 instance = new HeaderSerializer2();
      INSTANCE = instance;
      // The descriptor is registered under the full serial name with two elements, and false marks
      // neither element as optional.
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.brinefen.shared.weather.impl.weatherRadar.network.WeatherRadarResponse.Header", instance, 2);
      generatedDescriptor.addElement("property", false);
      generatedDescriptor.addElement("value", false);
      descriptor = generatedDescriptor;
   }
}
