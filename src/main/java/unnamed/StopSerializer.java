/*
 * A kotlinx.serialization serializer for Stop, which is written and read as a structure named stop
 * with one required double element, t. Serialization writes the value as element 0.
 * Deserialization accepts either the sequential path or indexed decoding, records in a bit mask
 * whether t was seen, and passes the mask and the value to the Stop constructor. The shared
 * instance and its descriptor are built once in the static initializer.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;

public final class StopSerializer implements GeneratedSerializer {

   public static final StopSerializer instance;
   private static final SerialDescriptor descriptor;

   @Override // unnamed.GeneratedSerializer
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override // unnamed.GeneratedSerializer
   public KSerializer[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override // unnamed.GeneratedSerializer
   public KSerializer[] childSerializers() {
      return new KSerializer[]{DoubleSerializer.INSTANCE};
   }

   @Override // unnamed.GeneratedSerializer
   public Object deserialize(Decoder decoder) {
      // This only checks for null: getClass() throws NullPointerException for a null decoder.
      decoder.getClass();
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // Bit 0 marks element t as read, and the sequential path always reads it, so the mask starts
      // at 1 there.
      int seenMask = 1;
      double value;
      if(composite.decodeSequentially()) {
         value = composite.decodeDoubleElement(desc, 0);
      } else {
         value = 0.0;
         boolean reading = true;
         // Indexed mode resets the mask, so input without t reaches the constructor with mask 0
         // and value 0.0.
         seenMask = 0;
         while(reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure signal, which ends the loop.
            if(index == -1) {
               reading = false;
            } else if(index == 0) {
               value = composite.decodeDoubleElement(desc, 0);
               seenMask = 1;
            } else {
               // Any index other than 0 lies outside this one-element descriptor and goes to
               // throwUnknownIndex.
               SerializationErrors.throwUnknownIndex(index);
               return null;
            }
         }
      }

      composite.endStructure(desc);
      return new Stop(seenMask, value);
   }

   @Override // unnamed.GeneratedSerializer
   public void serialize(Encoder encoder, Object value) {
      Stop stop = (Stop)value;
      encoder.getClass();
      stop.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeDoubleElement(desc, 0, stop.value);
      composite.endStructure(desc);
   }

   static {
      StopSerializer serializer = new StopSerializer();
      instance = serializer;
      // The descriptor refers back to the serializer, so the instance is created first; 1 is the
      // element count, matching the single child serializer.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("stop", serializer, 1);
      // false marks t as not optional.
      generated.addElement("t", false);
      descriptor = (SerialDescriptor)generated;
   }
}
