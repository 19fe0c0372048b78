/*
 * Converts BasicPromotionalOfferDto values to and from kotlinx.serialization formats as a
 * structure of ten indexed elements. The static block builds the single instance and the
 * descriptor, which names the elements in index order. childSerializers, deserialize and serialize
 * follow that same order, so adding or moving an element means changing all four places together.
 * Decoding either reads every element in order, when the decoder allows it, or loops over the
 * indices the format reports. Each element read is recorded in a bit mask that goes to the DTO
 * constructor with the values.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BasicPromotionalOfferDtoSerializer implements GeneratedSerializer {
   /**
    * Shared stateless instance, created in the static block together with the descriptor.
    */
   public static final BasicPromotionalOfferDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // One instance serializer is wrapped three times as nullable, for elements 7 to 9, the only
      // elements that may hold null.
      JavaInstantSerializer instantSerializer = JavaInstantSerializer.INSTANCE;
      KSerializer validFromSerializer = NullableSerializers.nullable(instantSerializer);
      KSerializer validUntilSerializer = NullableSerializers.nullable(instantSerializer);
      KSerializer showCountdownFromSerializer = NullableSerializers.nullable(instantSerializer);
      // Array position equals element index: 0 id, 1 name, 2 style, 3 to 5 the three id strings, 6
      // type, 7 to 9 the three instants.
      return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StyleSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, OfferTypeSerializerHolder.SERIALIZER, validFromSerializer, validUntilSerializer, showCountdownFromSerializer};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = BasicPromotionalOfferDtoSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      // decodeSequentially is true only for formats that deliver every element in descriptor
      // order, which lets the first branch skip index lookups.
      boolean decodeSequentially = compositeDecoder.decodeSequentially();
      OfferType type = null;
      String name;
      Instant showCountdownFrom;
      Instant validFrom;
      String storeOfferId;
      String productId;
      Instant validUntil;
      String basePlanId;
      OfferStyle style;
      // bit mask of the elements that were read
      int seenFields;
      long id;
      // In this branch every index is read, so the mask ends as 1023, which is 2 to the tenth
      // minus one, with bits 0 to 9 all set.
      if (decodeSequentially) {
         id = compositeDecoder.decodeLongElement(descriptor, 0);
         name = compositeDecoder.decodeStringElement(descriptor, 1);
         // Nothing has been decoded yet, so null is passed as the previous value for the
         // serializable elements.
         style = (OfferStyle) compositeDecoder.decodeSerializableElement(descriptor, 2, StyleSerializer.INSTANCE, null);
         productId = compositeDecoder.decodeStringElement(descriptor, 3);
         basePlanId = compositeDecoder.decodeStringElement(descriptor, 4);
         storeOfferId = compositeDecoder.decodeStringElement(descriptor, 5);
         type = (OfferType) compositeDecoder.decodeSerializableElement(descriptor, 6, OfferTypeSerializerHolder.SERIALIZER, null);
         JavaInstantSerializer instantSerializer = JavaInstantSerializer.INSTANCE;
         validFrom = (Instant) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, instantSerializer, null);
         validUntil = (Instant) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, instantSerializer, null);
         showCountdownFrom = (Instant) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, instantSerializer, null);
         // all ten elements are present
         seenFields = 1023;
      } else {
         boolean decoding = true;
         // Every local starts empty, so an element absent from the input reaches the constructor
         // as null or 0L with its bit clear.
         seenFields = 0;
         name = null;
         style = null;
         validUntil = null;
         storeOfferId = null;
         productId = null;
         basePlanId = null;
         id = 0L;
         showCountdownFrom = null;
         validFrom = null;

         while (decoding) {
            // The format reports indices in the order they occur in the input, which need not be
            // descriptor order.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
               // -1 is CompositeDecoder.DECODE_DONE, returned once the structure has no more
               // elements.
               case -1:
                  decoding = false;
                  break;
               case 0:
                  id = compositeDecoder.decodeLongElement(descriptor, 0);
                  // Each case ORs in 1 shifted left by its index; for example, reading only id and
                  // type gives 1 | 64 = 65.
                  seenFields |= 1;
                  break;
               case 1:
                  name = compositeDecoder.decodeStringElement(descriptor, 1);
                  seenFields |= 2;
                  break;
               case 2:
                  // The value decoded so far is passed back in, so a repeated element can be
                  // merged with or replaced by the new one.
                  style = (OfferStyle) compositeDecoder.decodeSerializableElement(descriptor, 2, StyleSerializer.INSTANCE, style);
                  seenFields |= 4;
                  break;
               case 3:
                  productId = compositeDecoder.decodeStringElement(descriptor, 3);
                  seenFields |= 8;
                  break;
               case 4:
                  basePlanId = compositeDecoder.decodeStringElement(descriptor, 4);
                  seenFields |= 16;
                  break;
               case 5:
                  storeOfferId = compositeDecoder.decodeStringElement(descriptor, 5);
                  seenFields |= 32;
                  break;
               case 6:
                  type = (OfferType) compositeDecoder.decodeSerializableElement(descriptor, 6, OfferTypeSerializerHolder.SERIALIZER, type);
                  seenFields |= 64;
                  break;
               case 7:
                  validFrom = (Instant) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, JavaInstantSerializer.INSTANCE, validFrom);
                  seenFields |= 128;
                  break;
               case 8:
                  validUntil = (Instant) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, JavaInstantSerializer.INSTANCE, validUntil);
                  seenFields |= 256;
                  break;
               case 9:
                  showCountdownFrom = (Instant) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, JavaInstantSerializer.INSTANCE, showCountdownFrom);
                  seenFields |= 512;
                  break;
               // An index outside 0 to 9 is passed to SerializationErrors.throwUnknownField, and
               // the null return ends decoding without endStructure or a DTO.
               default:
                  SerializationErrors.throwUnknownField(index);
                  return null;
            }
         }
      }

      // Runs after either the sequential read or the index loop has finished.
      compositeDecoder.endStructure(descriptor);
      // The mask is passed first, followed by the values in element index order.
      return new BasicPromotionalOfferDto(seenFields, id, name, style, productId, basePlanId, storeOfferId, type, validFrom, validUntil, showCountdownFrom);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      BasicPromotionalOfferDto offer = (BasicPromotionalOfferDto) value;
      SerialDescriptor descriptor = BasicPromotionalOfferDtoSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      long id = offer.id;
      // showCountdownFrom is read up front because the element 9 test below needs it.
      Instant showCountdownFrom = offer.showCountdownFrom;
      // Elements 0 to 8 are written unconditionally in index order, including null instants for 7
      // and 8.
      compositeEncoder.encodeLongElement(descriptor, 0, id);
      compositeEncoder.encodeStringElement(descriptor, 1, offer.name);
      compositeEncoder.encodeSerializableElement(descriptor, 2, StyleSerializer.INSTANCE, offer.style);
      compositeEncoder.encodeStringElement(descriptor, 3, offer.productId);
      compositeEncoder.encodeStringElement(descriptor, 4, offer.basePlanId);
      compositeEncoder.encodeStringElement(descriptor, 5, offer.storeOfferId);
      compositeEncoder.encodeSerializableElement(descriptor, 6, OfferTypeSerializerHolder.SERIALIZER, offer.type);
      JavaInstantSerializer instantSerializer = JavaInstantSerializer.INSTANCE;
      compositeEncoder.encodeNullableSerializableElement(descriptor, 7, instantSerializer, offer.validFrom);
      compositeEncoder.encodeNullableSerializableElement(descriptor, 8, instantSerializer, offer.validUntil);
      // The optional element is written only when it differs from its default
      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || showCountdownFrom != null) {
         // Reached when shouldEncodeElementDefault returns true or the value is non-null, so a
         // null is written only when the encoder asks for defaults.
         compositeEncoder.encodeNullableSerializableElement(descriptor, 9, instantSerializer, showCountdownFrom);
      }

      compositeEncoder.endStructure(descriptor);
   }

   static {
      BasicPromotionalOfferDtoSerializer serializer = new BasicPromotionalOfferDtoSerializer();
      INSTANCE = serializer;
      // The string is the serial name, and 10 is the element count that the addElement calls below
      // fill.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.billing.impl.promotionalOffer.network.PromotionalOffersResponse.BasicPromotionalOfferDto", serializer, 10);
      // The second argument marks an element optional; it is false for every element except
      // showCountdownFrom, so decoding expects the other nine in the input.
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("style", false);
      serialDescriptor.addElement("productId", false);
      serialDescriptor.addElement("basePlanId", false);
      serialDescriptor.addElement("storeOfferId", false);
      serialDescriptor.addElement("type", false);
      serialDescriptor.addElement("validFrom", false);
      serialDescriptor.addElement("validUntil", false);
      serialDescriptor.addElement("showCountdownFrom", true);
      // Assigned only after all ten elements are added, so getDescriptor and the serializer
      // methods see the complete descriptor.
      descriptor = serialDescriptor;
   }
}
