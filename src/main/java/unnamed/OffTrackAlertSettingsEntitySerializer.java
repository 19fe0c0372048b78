/*
 * kotlinx.serialization serializer for OffTrackAlertSettingsEntity with four elements: tolerance,
 * alert sound, duration and the voice alert flag. deserialize reads them either in fixed order or
 * by index, and records each element it reads as a bit in a mask that goes to the entity's
 * constructor with the values. serialize always writes the first three elements and writes the
 * flag only under the condition shown there. All calls share one INSTANCE and one descriptor.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OffTrackAlertSettingsEntitySerializer implements GeneratedSerializer {
   public static final OffTrackAlertSettingsEntitySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      OffTrackAlertSettingsEntitySerializer serializer = new OffTrackAlertSettingsEntitySerializer();
      INSTANCE = serializer;
      // The four names are listed in the order of indices 0 to 3 that deserialize and serialize
      // use.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.brinefen.tour.settings.impl.UserSettingsRepositoryImpl.OffTrackAlertSettingsEntity", serializer, 4);
      elements.b("offTrackTolerance", false);
      elements.b("offTrackAlertSound", false);
      elements.b("duration", false);
      elements.b("isVoiceAlertEnabled", true);
      descriptor = elements;
   }

   @Override
   public final KSerializer[] childSerializers() {
      ih9[] serializers = OffTrackAlertSettingsEntity.childSerializers;
      // Elements 0 and 1 take their serializers from the entity's childSerializers holders, while
      // elements 2 and 3 use the fixed ls8.a and cq1.a for the int duration and the boolean flag.
      return new KSerializer[]{(KSerializer)serializers[0].getValue(), (KSerializer)serializers[1].getValue(), ls8.a, cq1.a};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      ay2 composite = decoder.beginStructure(serialDescriptor);
      ih9[] serializers = OffTrackAlertSettingsEntity.childSerializers;
      OffTrackAlertSound alertSound;
      OffTrackTolerance tolerance;
      boolean voiceAlertEnabled;
      int duration;
      int mask;
      // When the decoder reports sequential decoding, all four elements are read in index order
      // without asking for indices, and the mask becomes 15, that is 1 | 2 | 4 | 8.
      if (composite.decodeSequentially()) {
         tolerance = (OffTrackTolerance)composite.decodeSerializableElement(serialDescriptor, 0, (op4)serializers[0].getValue(), null);
         alertSound = (OffTrackAlertSound)composite.decodeSerializableElement(serialDescriptor, 1, (op4)serializers[1].getValue(), null);
         duration = composite.decodeIntElement(serialDescriptor, 2);
         voiceAlertEnabled = composite.decodeBooleanElement(serialDescriptor, 3);
         mask = 15;
      } else {
         boolean reading = true;
         // A field that is never seen keeps false, 0 or null, and its mask bit stays clear; input
         // holding only tolerance and duration ends with mask 1 | 4 = 5.
         voiceAlertEnabled = false;
         duration = 0;
         mask = 0;
         alertSound = null;
         tolerance = null;

         while(reading) {
            // An index of -1 marks the end of the input in kotlinx.serialization and stops the
            // loop.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           // An index outside 0 to 3 is passed to ki6.e, and null is returned
                           // after that call.
                           ki6.e(index);
                           return null;
                        }

                        voiceAlertEnabled = composite.decodeBooleanElement(serialDescriptor, 3);
                        mask |= 8;
                     } else {
                        duration = composite.decodeIntElement(serialDescriptor, 2);
                        mask |= 4;
                     }
                  } else {
                     // The value read so far is passed as the previous value, so a repeated index
                     // 1 is decoded with the earlier sound.
                     alertSound = (OffTrackAlertSound)composite.decodeSerializableElement(serialDescriptor, 1, (op4)serializers[1].getValue(), alertSound);
                     mask |= 2;
                  }
               } else {
                  tolerance = (OffTrackTolerance)composite.decodeSerializableElement(serialDescriptor, 0, (op4)serializers[0].getValue(), tolerance);
                  mask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      // endStructure runs after either decoding path and before the entity is built.
      composite.endStructure(serialDescriptor);
      return new OffTrackAlertSettingsEntity(mask, tolerance, alertSound, duration, voiceAlertEnabled);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      OffTrackAlertSettingsEntity entity = (OffTrackAlertSettingsEntity)value;
      encoder.getClass();
      entity.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      by2 composite = encoder.beginStructure(serialDescriptor);
      ih9[] serializers = OffTrackAlertSettingsEntity.childSerializers;
      OffTrackTolerance tolerance = entity.offTrackTolerance;
      boolean voiceAlertEnabled = entity.isVoiceAlertEnabled;
      composite.encodeSerializableElement(serialDescriptor, 0, (fvg)serializers[0].getValue(), tolerance);
      composite.encodeSerializableElement(serialDescriptor, 1, (fvg)serializers[1].getValue(), entity.offTrackAlertSound);
      composite.encodeIntElement(serialDescriptor, 2, entity.duration);
      // The voice alert flag is written only when it differs from its default
      if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !voiceAlertEnabled) {
         // When a true flag is left out, deserialize never sees index 3, so bit 8 stays clear in
         // the mask.
         composite.encodeBooleanElement(serialDescriptor, 3, voiceAlertEnabled);
      }

      composite.endStructure(serialDescriptor);
   }
}
