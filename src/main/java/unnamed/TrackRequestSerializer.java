/*
 * Encodes and decodes AnonymousActivityTrack as a structure with a single element, Line at index
 * 0, whose serializer comes from AnonymousActivityTrack.childSerializers[0]. The shared instance
 * is used to build the descriptor in the static block. serialize always writes the line.
 * deserialize reads it either in one sequential step or through an index loop, then builds the
 * track together with a presence flag.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TrackRequestSerializer implements GeneratedSerializer {
   /**
    * This field is initialized before the static block runs, so the descriptor can be created with
    * a non-null instance.
    */
   public static final TrackRequestSerializer instance = new TrackRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.activity.network.model.AnonymousActivityRequest.Track", instance, 1);
      descriptorBuilder.b("Line", false);
      descriptor = descriptorBuilder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer) AnonymousActivityTrack.childSerializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = TrackRequestSerializer.descriptor;
      ay2 structure = decoder.beginStructure(descriptor);
      ih9[] serializers = AnonymousActivityTrack.childSerializers;
      // seen records whether Line was read. Sequential decoding assumes it is present, while the
      // loop sets it only after reading index 0, so an input without Line yields 0.
      int seen = 1;
      List line;
      if (structure.decodeSequentially()) {
         line = (List) structure.decodeSerializableElement(descriptor, 0, (op4) serializers[0].getValue(), null);
      } else {
         boolean decoding = true;
         seen = 0;
         line = null;

         while (decoding) {
            int index = structure.decodeElementIndex(descriptor);
            // An index of -1 means no elements remain, and it ends the loop.
            if (index != -1) {
               if (index == 0) {
                  // The previously decoded line is passed as the old value, so a repeated index 0
                  // is decoded with that value available.
                  line = (List) structure.decodeSerializableElement(descriptor, 0, (op4) serializers[0].getValue(), line);
                  seen = 1;
                  continue;
               }

               // Any index other than 0 is handed to ki6.e, and the method returns null.
               ki6.e(index);
               return null;
            }
            decoding = false;
         }
      }

      structure.endStructure(descriptor);
      return new AnonymousActivityTrack(seen, line);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AnonymousActivityTrack track = (AnonymousActivityTrack) value;
      SerialDescriptor descriptor = TrackRequestSerializer.descriptor;
      by2 structure = encoder.beginStructure(descriptor);
      // The line is always written as element 0, using the same child serializer that deserialize
      // uses.
      structure.encodeSerializableElement(descriptor, 0, (fvg) AnonymousActivityTrack.childSerializers[0].getValue(), track.line);
      structure.endStructure(descriptor);
   }
}
