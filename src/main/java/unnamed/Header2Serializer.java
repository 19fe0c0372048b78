/*
 * Encodes and decodes Header2 as a structure named "header2" with one optional element, season,
 * whose serializer comes lazily from Header2.childSerializers[0]. deserialize reads season either
 * in one sequential step or in a loop over element indices, records in bit 1 of flags whether it
 * was seen, and passes flags and season to the Header2 constructor. serialize leaves season out
 * when it equals SUMMER unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Header2Serializer implements GeneratedSerializer {
   public static final Header2Serializer INSTANCE;
   private static final SerialDescriptor descriptor;


   static {
      Header2Serializer serializer = new Header2Serializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor v = new PluginGeneratedSerialDescriptor("header2", serializer, 1);
      // true marks the element optional, so input may omit it.
      v.addElement("season", true);

      descriptor = v;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer) Header2.childSerializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = Header2Serializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazyValue[] serializers = Header2.childSerializers;
      int flags = 0;
      Season season;
      // When the format promises elements in descriptor order, season is read once with no index
      // loop.
      if(composite.decodeSequentially())
      {
         flags = 0 | 1;
         season = (Season) composite.decodeSerializableElement(descriptor, 0, (Deserializer) serializers[0].getValue(), null);
      } else {
         boolean running = true;
         season = null;
         while(running){
            int index = composite.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if(index != -1)
            {
               if(index != 0)
               {
                  // Any index other than 0 is passed to SerializationErrors.throwUnknownIndex.
                  SerializationErrors.throwUnknownIndex(index);
                  return null;
               } else {
                  // The season read so far is passed as the previous value, so a repeated element
                  // is decoded against it.
                  season = (Season) composite.decodeSerializableElement(descriptor, 0, (Deserializer) serializers[0].getValue(), season);
                  flags |= 1;
               }
            }
            else{
               running = false;
            }
         }
      }
      composite.endStructure(descriptor);
      // flags is 0 with a null season when the element was absent, and 1 when it was read.
      return new Header2(flags, season);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Header2 header = (Header2) value;
      Season seasonalValue = header.season;
      SerialDescriptor descriptor = Header2Serializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      LazyValue[] serializers = Header2.childSerializers;
      // the default season is only written when requested
      if (structure.shouldEncodeElementDefault(descriptor, 0) || seasonalValue != Season.SUMMER) {

         structure.encodeSerializableElement(descriptor, 0, (Serializer) serializers[0].getValue(), seasonalValue);
      }
      structure.endStructure(descriptor);
   }
}
