/*
 * Encodes and decodes TrackingReferenceTour as a structure of three required elements: title as a
 * string, points as a list via a lazily resolved child serializer, and tourId as a long.
 * deserialize fills the three values either in one sequential pass or in an index loop, setting
 * one bit of flags per element read (title 1, points 2, tourId 4), and passes flags with the
 * values to the TrackingReferenceTour constructor. serialize writes all three in index order on
 * every call.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TrackingReferenceEntitySerializer implements GeneratedSerializer {
   public static final TrackingReferenceEntitySerializer INSTANCE;
   private static final SerialDescriptor descriptor;


   static {
      TrackingReferenceEntitySerializer serializer = new TrackingReferenceEntitySerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor v = new PluginGeneratedSerialDescriptor("com.brinefen.shared.tracking.impl.data.followedTrack.TrackingReferenceEntity.Tour",
              serializer, 3);

      // false marks each element required.
      v.addElement("title", false);
      v.addElement("points", false);
      v.addElement("tourId", false);

      descriptor = v;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Only index 1 comes from TrackingReferenceTour.childSerializers; title and tourId use the
      // built-in String and Long serializers.
      LazyValue[] serializers = TrackingReferenceTour.childSerializers;
      return new KSerializer[]{StringSerializer.INSTANCE,
              (KSerializer) serializers[1].getValue(),
              LongSerializer.INSTANCE
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = TrackingReferenceEntitySerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      LazyValue[] serializers = TrackingReferenceTour.childSerializers;
      long tourId;
      String title;
      List points;
      int flags;
      // In descriptor order all three elements are read, so flags is 7, that is 1 | 2 | 4.
      if (composite.decodeSequentially()) {
         title = composite.decodeStringElement(descriptor, 0);
         points = (List) composite.decodeSerializableElement(descriptor, 1, (Deserializer) serializers[1].getValue(), null);
         tourId = composite.decodeLongElement(descriptor, 2);
         flags = 7;
      } else {
         // Values keep these defaults unless their element appears.
         flags = 0;
         tourId = 0L;
         title = null;
         points = null;

         while (true) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE.
            if (index == -1) {
               break;
            }

            // Index 0 sets title, 1 sets points, 2 sets tourId; any other index is passed to
            // SerializationErrors.throwUnknownIndex.
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     SerializationErrors.throwUnknownIndex(index);
                     return null;
                  } else {
                     tourId = composite.decodeLongElement(descriptor, 2);
                     flags |= 4;
                  }
               } else {
                  // The points read so far are passed as the previous value, so a repeated element
                  // is decoded against them.
                  points = (List) composite.decodeSerializableElement(descriptor, 1, (Deserializer) serializers[1].getValue(), points);
                  flags |= 2;
               }
            } else {
               title = composite.decodeStringElement(descriptor, 0);
               flags |= 1;
            }
         }
      }

      composite.endStructure(descriptor);
      // Input with only title and tourId arrives here with flags 5 and null points; note the
      // constructor takes tourId before title.
      return new TrackingReferenceTour(flags, tourId, title, points);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TrackingReferenceTour tour = (TrackingReferenceTour) value;
      SerialDescriptor descriptor = TrackingReferenceEntitySerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      LazyValue[] serializers = TrackingReferenceTour.childSerializers;
      // Written unconditionally, since no element is optional.
      structure.encodeStringElement(descriptor, 0, tour.title);
      structure.encodeSerializableElement(descriptor, 1, (Serializer) serializers[1].getValue(), tour.points);
      structure.encodeLongElement(descriptor, 2, tour.tourId);
      structure.endStructure(descriptor);
   }
}
