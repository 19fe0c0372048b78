package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DiscoveryTourDataSerializer implements GeneratedSerializer {
   public static final DiscoveryTourDataSerializer INSTANCE = new DiscoveryTourDataSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.discovery.impl.DiscoveryResponse.Collection.Tours.Data", INSTANCE, 6);
      serialDescriptor.addElement("displayType", false);
      serialDescriptor.addElement("label", false);
      serialDescriptor.addElement("locality", false);
      serialDescriptor.addElement("photos", false);
      serialDescriptor.addElement("tourCategory", false);
      serialDescriptor.addElement("tours", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = TourInfo2.childSerializers;
      return new KSerializer[]{TourCollectionDisplayTypeSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)childSerializers[3].getValue(), StringSerializer.INSTANCE, (KSerializer)childSerializers[5].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = DiscoveryTourDataSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = TourInfo2.childSerializers;
      List tours;
      TourDisplayType displayType;
      String tourCategory;
      String locality;
      int seenMask;
      List photos;
      String label;
      if(composite.decodeSequentially()) {
         displayType = (TourDisplayType)composite.decodeSerializableElement(descriptor, 0, TourCollectionDisplayTypeSerializer.INSTANCE, null);
         label = composite.decodeStringElement(descriptor, 1);
         locality = composite.decodeStringElement(descriptor, 2);
         photos = (List)composite.decodeSerializableElement(descriptor, 3, (DeserializationStrategy)childSerializers[3].getValue(), null);
         tourCategory = composite.decodeStringElement(descriptor, 4);
         tours = (List)composite.decodeSerializableElement(descriptor, 5, (DeserializationStrategy)childSerializers[5].getValue(), null);
         seenMask = 63;
      } else {
         boolean decoding = true;
         seenMask = 0;
         tours = null;
         displayType = null;
         tourCategory = null;
         locality = null;
         photos = null;
         label = null;

         while(decoding) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               decoding = false;
               break;
            case 0:
               displayType = (TourDisplayType)composite.decodeSerializableElement(descriptor, 0, TourCollectionDisplayTypeSerializer.INSTANCE, displayType);
               seenMask |= 1;
               break;
            case 1:
               label = composite.decodeStringElement(descriptor, 1);
               seenMask |= 2;
               break;
            case 2:
               locality = composite.decodeStringElement(descriptor, 2);
               seenMask |= 4;
               break;
            case 3:
               photos = (List)composite.decodeSerializableElement(descriptor, 3, (DeserializationStrategy)childSerializers[3].getValue(), photos);
               seenMask |= 8;
               break;
            case 4:
               tourCategory = composite.decodeStringElement(descriptor, 4);
               seenMask |= 16;
               break;
            case 5:
               tours = (List)composite.decodeSerializableElement(descriptor, 5, (DeserializationStrategy)childSerializers[5].getValue(), tours);
               seenMask |= 32;
               break;
            default:
               SerializationErrors.throwUnknownElement(index);
               return null;
            }
         }
      }

      composite.endStructure(descriptor);
      return new TourInfo2(seenMask, displayType, label, locality, photos, tourCategory, tours);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TourInfo2 data = (TourInfo2)value;
      SerialDescriptor descriptor = DiscoveryTourDataSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = TourInfo2.childSerializers;
      composite.encodeSerializableElement(descriptor, 0, TourCollectionDisplayTypeSerializer.INSTANCE, data.displayType);
      composite.encodeStringElement(descriptor, 1, data.label);
      composite.encodeStringElement(descriptor, 2, data.locality);
      composite.encodeSerializableElement(descriptor, 3, (SerializationStrategy)childSerializers[3].getValue(), data.photos);
      composite.encodeStringElement(descriptor, 4, data.tourCategory);
      composite.encodeSerializableElement(descriptor, 5, (SerializationStrategy)childSerializers[5].getValue(), data.tours);
      composite.endStructure(descriptor);
   }
}
