/*
 * Serializes and deserializes a response that holds one required list of waypoints, using a
 * descriptor with that single element. The list's serializer comes from index 0 of the response's
 * lazily created serializer array, which childSerializers, deserialize and serialize share.
 * Deserialization records in a bit mask whether the field was seen and passes that mask to the
 * response constructor.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class WaypointListResponseSerializer implements GeneratedSerializer {
   public static final WaypointListResponseSerializer INSTANCE = new WaypointListResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.brinefen.shared.touren.impl.common.network.model.WaypointListResponse", INSTANCE, 1);
      // false marks the element as not optional.
      generatedDescriptor.addElement("waypoints", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)WaypointListResponse.lazySerializers[0].getValue()};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = WaypointListResponseSerializer.descriptor;
      CompositeDecoder structure = decoder.beginStructure(descriptor);
      LazyValue[] serializers = WaypointListResponse.lazySerializers;
      int mask = 1;
      List waypoints;
      // In sequential mode the decoder delivers elements in order, so element 0 is read once
      // without index lookups and counted as present.
      if(structure.decodeSequentially()) {
         waypoints = (List)structure.decodeSerializableElement(descriptor, 0, (ValueReader)serializers[0].getValue(), null);
      } else {
         boolean reading = true;
         // Starts at 0, so a body without waypoints reaches the constructor with the field
         // unmarked.
         mask = 0;
         waypoints = null;
         while(reading) {
            // -1 is the decoder's done marker; any index other than 0 is reported as unknown and
            // deserialization returns null.
            int index = structure.decodeElementIndex(descriptor);
            if(index == -1) {
               reading = false;
            } else {
               if(index != 0) {
                  SerializationErrors.unknownIndex(index);
                  return null;
               }

               // The list decoded so far is passed as the previous value when the key appears
               // again.
               waypoints = (List)structure.decodeSerializableElement(descriptor, 0, (ValueReader)serializers[0].getValue(), waypoints);
               mask = 1;
            }
         }
      }

      structure.endStructure(descriptor);
      return new WaypointListResponse(mask, waypoints);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      WaypointListResponse response = (WaypointListResponse)value;
      SerialDescriptor descriptor = WaypointListResponseSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      structure.encodeSerializableElement(descriptor, 0, (ValueWriter)WaypointListResponse.lazySerializers[0].getValue(), response.waypoints);
      structure.endStructure(descriptor);
   }
}
