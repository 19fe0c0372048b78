/*
 * Encodes and decodes GetResponse objects as a three-element structure: a nullable generic payload
 * at index 0, a nullable error string at 1 and a success flag at 2. The payload serializer is
 * supplied at construction and used in both directions. The descriptor is built once in the
 * constructor and fixes the element names, their order and the accepted alternative key names.
 * Decoding records which elements were seen in a bit mask, which is handed to GetResponse along
 * with the values.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class GetResponseSerializer implements GeneratedSerializer {
   private final SerialDescriptor descriptor;
   public final KSerializer valueSerializer;

   public GetResponseSerializer(KSerializer valueSerializer) {
      // getClass is called only to throw a NullPointerException early when valueSerializer is
      // null.
      valueSerializer.getClass();
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.common.network.model.GetResponse", this, 3);
      // The false flag marks the element as not optional.
      serialDescriptor.addElement("data", false);
      // pushAnnotation attaches to the element added just before it, so each key lists both its
      // capitalized and its lowercase spelling.
      serialDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"Data", "data"}));
      serialDescriptor.addElement("error", false);
      serialDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"Error", "error"}));
      serialDescriptor.addElement("success", false);
      serialDescriptor.pushAnnotation(new JsonNamesAnnotation(new String[]{"Success", "success"}));
      this.descriptor = serialDescriptor;
      this.valueSerializer = valueSerializer;
   }

   @Override
   public KSerializer[] childSerializers() {
      // The order must match the element indices in the descriptor, and the first two serializers
      // are wrapped so they accept null.
      return new KSerializer[]{
         NullableSerializers.nullable(this.valueSerializer),
         NullableSerializers.nullable(StringSerializer.INSTANCE),
         BooleanSerializer.INSTANCE
      };
   }

   @Override
   public Object deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor descriptor = this.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      int mask;
      Object data;
      String error;
      boolean success;
      // In sequential mode the decoder supplies every element in index order, so all three are
      // read directly and mask bits 1, 2 and 4 are all set.
      if (composite.decodeSequentially()) {
         data = composite.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)this.valueSerializer, null);
         error = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
         success = composite.decodeBooleanElement(descriptor, 2);
         mask = 7;
      } else {
         boolean decoding = true;
         success = false;
         mask = 0;
         data = null;
         String errorValue = null;

         while (decoding) {
            // decodeElementIndex returns -1 once the input has no more elements. Each element read
            // sets its own bit, so input containing only data and success yields mask 1 | 4 = 5.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // Any index other than 0, 1 or 2 is reported as an unknown field.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                     }

                     success = composite.decodeBooleanElement(descriptor, 2);
                     mask |= 4;
                  } else {
                     // The previous value is passed back in, so a repeated key hands the decoder
                     // the earlier result.
                     errorValue = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errorValue);
                     mask |= 2;
                  }
               } else {
                  data = composite.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)this.valueSerializer, data);
                  mask |= 1;
               }
            } else {
               decoding = false;
            }
         }
         error = errorValue;
      }

      // endStructure must come after all element reads so the decoder can close the structure.
      composite.endStructure(descriptor);
      return new GetResponse<>(mask, data, error, success);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      GetResponse response = (GetResponse)value;
      encoder.getClass();
      response.getClass();
      SerialDescriptor descriptor = this.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Every element is written in descriptor index order, including a null payload or a null
      // error.
      composite.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy)this.valueSerializer, response.data);
      composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, response.error);
      composite.encodeBooleanElement(descriptor, 2, response.success);
      composite.endStructure(descriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // Exposes the payload serializer as the serializer for the type parameter.
      return new KSerializer[]{this.valueSerializer};
   }
}
