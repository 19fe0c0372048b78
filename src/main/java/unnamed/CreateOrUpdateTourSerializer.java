/*
 * Converts a Tour to and from any kotlinx.serialization format as a structure of 48 indexed
 * elements. The static initializer builds one shared descriptor, and the order of its addElement
 * calls fixes each element's index. childSerializers, deserialize and serialize all follow that
 * same index order, so all three must change together with the descriptor. Deserialization records
 * which indices were read in two int bitmasks and passes them, with every decoded value, to a Tour
 * constructor, while serialization writes all 48 elements in order, nulls included. Element 3
 * takes its serializer from the lazily initialized Tour.childSerializers array rather than from a
 * fixed singleton.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-call state beyond the static singleton and descriptor, so one instance serves every
 * call. Implementing GeneratedSerializer lets the PluginGeneratedSerialDescriptor built below
 * obtain element serializers through childSerializers.
 */
public final class CreateOrUpdateTourSerializer implements GeneratedSerializer {
   /**
    * Singleton assigned in the static block before the descriptor is built, because the descriptor
    * constructor is handed this instance.
    */
   public static final CreateOrUpdateTourSerializer INSTANCE;
   /**
    * Built once in the static block; getDescriptor returns this same object to every caller.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Only slot 3 of this array is read here; calling getValue forces its lazy initialization on
      // first use.
      Lazy[] lazySerializers = Tour.childSerializers;
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      // Nullable wrappers allow null to be written or read in place of a value; elements 0 to 2
      // all wrap the one LongSerializer instance.
      KSerializer tourIdSerializer = BuiltinSerializersKt.getNullable((KSerializer)longSerializer);
      KSerializer idInternSerializer = BuiltinSerializersKt.getNullable((KSerializer)longSerializer);
      KSerializer idActivitySerializer = BuiltinSerializersKt.getNullable((KSerializer)longSerializer);
      // Element 3 decodes to a List, so its serializer comes from Tour.childSerializers instead of
      // a built-in singleton, and is then wrapped as nullable like its neighbours.
      KSerializer idPhotosSerializer = BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[3].getValue());
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer titleSerializer = BuiltinSerializersKt.getNullable((KSerializer)stringSerializer);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // Array position equals element index. Position 4 is a bare long and positions 37 to 45 are
      // bare ints, matching the decodeLongElement and decodeIntElement calls in deserialize and
      // the typed encode calls in serialize; every other position is nullable. Inserting or
      // reordering an entry without the same change in the descriptor shifts every later index.
      KSerializer[] serializers = new KSerializer[]{tourIdSerializer, idInternSerializer, idActivitySerializer, idPhotosSerializer, (KSerializer)longSerializer, titleSerializer, BuiltinSerializersKt.getNullable((KSerializer)intSerializer),
         BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)intSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer),
         BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer),
         BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer),
         BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)TrackSerializer.INSTANCE), (KSerializer)intSerializer, (KSerializer)intSerializer, (KSerializer)intSerializer, (KSerializer)intSerializer, (KSerializer)intSerializer, (KSerializer)intSerializer, (KSerializer)intSerializer, (KSerializer)intSerializer, (KSerializer)intSerializer, BuiltinSerializersKt.getNullable((KSerializer)TourRatingSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)TourExtraSerializer.INSTANCE)};
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Throws before any input is read if decoder is null.
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      // Fetched once into a local and passed to every element call, so each index refers to the
      // same element list.
      SerialDescriptor descriptor = getDescriptor();
      // Every element read below goes through this composite decoder, which is closed with
      // endStructure once the elements are consumed.
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Read once and reused by both branches, so slot 3's serializer is resolved in one place.
      Lazy[] childSerializers = Tour.childSerializers;
      // Bit masks of the decoded elements: indices 0-31 and indices 32-47
      int mask0 = 0;
      // Only the low 16 bits of mask1 are ever set, one for each element from 32 to 47.
      int mask1 = 0;
      // Nullable elements start as null, so an element that never appears in the input stays null
      // in the result.
      Long tourId = null;
      Long idIntern = null;
      Long idActivity = null;
      List idPhotos = null;
      // Primitive elements start at zero. If element 4 or any of 37 to 45 is absent from the
      // input, the Tour receives 0 for it and its mask bit stays clear.
      long tourTypeId = 0L;
      String title = null;
      // Boxed Integer rather than int, unlike the locals further down, because these elements can
      // carry null.
      Integer ratingStamina = null;
      String ratingStaminaNote = null;
      Integer ratingTechnique = null;
      String ratingTechniqueNote = null;
      Integer ratingLandscape = null;
      String ratingLandscapeNote = null;
      Integer ratingAdventure = null;
      String ratingAdventureNote = null;
      Integer ratingDifficulty = null;
      String ratingDifficultyNote = null;
      String bestMonths = null;
      String phoneNumber = null;
      String descriptionShort = null;
      String descriptionLong = null;
      String publicTransport = null;
      String parking = null;
      String startingPoint = null;
      String startingPointDescription = null;
      String endPoint = null;
      String directions = null;
      String alternatives = null;
      String equipment = null;
      String retreat = null;
      String securityRemarks = null;
      String tips = null;
      String additionalInfo = null;
      String literature = null;
      String maps = null;
      String link = null;
      String arrival = null;
      Track track = null;
      int ascent = 0;
      int descent = 0;
      int distanceMeter = 0;
      int duration = 0;
      int durationInMotion = 0;
      int altitudeMax = 0;
      int altitudeMin = 0;
      int visibilityRawValue = 0;
      int useMapData = 0;
      TourRating importSource = null;
      TourExtra routing = null;

      // A true result means the format supplies all elements in index order with none missing.
      // Each index from 0 to 47 is then read exactly once, without asking the decoder which
      // element comes next.
      if (input.decodeSequentially()) {
         // The trailing null is the previous value; in this branch nothing was decoded before, so
         // there is nothing to merge with.
         tourId = (Long)input.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)LongSerializer.INSTANCE, null);
         idIntern = (Long)input.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy)LongSerializer.INSTANCE, null);
         idActivity = (Long)input.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)LongSerializer.INSTANCE, null);
         // Uses the same lazily resolved serializer as childSerializers, so the List is read in
         // the form that serialize writes it.
         idPhotos = (List)input.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)childSerializers[3].getValue(), null);
         tourTypeId = input.decodeLongElement(descriptor, 4);
         title = (String)input.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         ratingStamina = (Integer)input.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy)IntSerializer.INSTANCE, null);
         ratingStaminaNote = (String)input.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         ratingTechnique = (Integer)input.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy)IntSerializer.INSTANCE, null);
         ratingTechniqueNote = (String)input.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         ratingLandscape = (Integer)input.decodeNullableSerializableElement(descriptor, 10, (DeserializationStrategy)IntSerializer.INSTANCE, null);
         ratingLandscapeNote = (String)input.decodeNullableSerializableElement(descriptor, 11, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         ratingAdventure = (Integer)input.decodeNullableSerializableElement(descriptor, 12, (DeserializationStrategy)IntSerializer.INSTANCE, null);
         ratingAdventureNote = (String)input.decodeNullableSerializableElement(descriptor, 13, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         ratingDifficulty = (Integer)input.decodeNullableSerializableElement(descriptor, 14, (DeserializationStrategy)IntSerializer.INSTANCE, null);
         ratingDifficultyNote = (String)input.decodeNullableSerializableElement(descriptor, 15, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         bestMonths = (String)input.decodeNullableSerializableElement(descriptor, 16, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         phoneNumber = (String)input.decodeNullableSerializableElement(descriptor, 17, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         descriptionShort = (String)input.decodeNullableSerializableElement(descriptor, 18, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         descriptionLong = (String)input.decodeNullableSerializableElement(descriptor, 19, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         publicTransport = (String)input.decodeNullableSerializableElement(descriptor, 20, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         parking = (String)input.decodeNullableSerializableElement(descriptor, 21, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         startingPoint = (String)input.decodeNullableSerializableElement(descriptor, 22, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         startingPointDescription = (String)input.decodeNullableSerializableElement(descriptor, 23, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         endPoint = (String)input.decodeNullableSerializableElement(descriptor, 24, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         directions = (String)input.decodeNullableSerializableElement(descriptor, 25, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         alternatives = (String)input.decodeNullableSerializableElement(descriptor, 26, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         equipment = (String)input.decodeNullableSerializableElement(descriptor, 27, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         retreat = (String)input.decodeNullableSerializableElement(descriptor, 28, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         securityRemarks = (String)input.decodeNullableSerializableElement(descriptor, 29, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         tips = (String)input.decodeNullableSerializableElement(descriptor, 30, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         additionalInfo = (String)input.decodeNullableSerializableElement(descriptor, 31, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         literature = (String)input.decodeNullableSerializableElement(descriptor, 32, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         maps = (String)input.decodeNullableSerializableElement(descriptor, 33, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         link = (String)input.decodeNullableSerializableElement(descriptor, 34, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         arrival = (String)input.decodeNullableSerializableElement(descriptor, 35, (DeserializationStrategy)StringSerializer.INSTANCE, null);
         track = (Track)input.decodeNullableSerializableElement(descriptor, 36, (DeserializationStrategy)TrackSerializer.INSTANCE, null);
         // decodeIntElement returns a primitive and cannot yield null, so these fields hold a real
         // number whenever their element is present.
         ascent = input.decodeIntElement(descriptor, 37);
         descent = input.decodeIntElement(descriptor, 38);
         distanceMeter = input.decodeIntElement(descriptor, 39);
         duration = input.decodeIntElement(descriptor, 40);
         durationInMotion = input.decodeIntElement(descriptor, 41);
         altitudeMax = input.decodeIntElement(descriptor, 42);
         altitudeMin = input.decodeIntElement(descriptor, 43);
         visibilityRawValue = input.decodeIntElement(descriptor, 44);
         useMapData = input.decodeIntElement(descriptor, 45);
         importSource = (TourRating)input.decodeNullableSerializableElement(descriptor, 46, (DeserializationStrategy)TourRatingSerializer.INSTANCE, null);
         routing = (TourExtra)input.decodeNullableSerializableElement(descriptor, 47, (DeserializationStrategy)TourExtraSerializer.INSTANCE, null);
         // Every element was read, so every presence bit is set. 65535 sets bits 0 to 15 of mask1
         // for elements 32 to 47, and -1 sets all 32 bits of mask0 for elements 0 to 31.
         mask1 = 65535;
         mask0 = -1;
      } else {
         // Otherwise elements may arrive in any order, and some may be missing or repeated. The
         // loop asks for the next index until the decoder reports the end.
         boolean continueDecoding = true;

         while(continueDecoding) {
            // -1 is the decoder's end-of-structure signal; any other value names the element to
            // read next.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  continueDecoding = false;
                  break;
               case 0:
                  // The current tourId is passed as the previous value, so a repeated element is
                  // decoded with what was read earlier; the returned value replaces the variable.
                  tourId = (Long)input.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)LongSerializer.INSTANCE, tourId);
                  // An element n below 32 sets bit 1 << n in mask0; index 0 sets 1, and index 5
                  // sets 32.
                  mask0 |= 1;
                  break;
               case 1:
                  idIntern = (Long)input.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy)LongSerializer.INSTANCE, idIntern);
                  mask0 |= 2;
                  break;
               case 2:
                  idActivity = (Long)input.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)LongSerializer.INSTANCE, idActivity);
                  mask0 |= 4;
                  break;
               case 3:
                  // Any List read earlier is offered as the previous value, and the result
                  // replaces idPhotos either way.
                  idPhotos = (List)input.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)childSerializers[3].getValue(), idPhotos);
                  mask0 |= 8;
                  break;
               case 4:
                  // A primitive decode takes no previous value, so a repeated element 4 simply
                  // overwrites tourTypeId.
                  tourTypeId = input.decodeLongElement(descriptor, 4);
                  mask0 |= 16;
                  break;
               case 5:
                  title = (String)input.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy)StringSerializer.INSTANCE, title);
                  mask0 |= 32;
                  break;
               case 6:
                  ratingStamina = (Integer)input.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy)IntSerializer.INSTANCE, ratingStamina);
                  mask0 |= 64;
                  break;
               case 7:
                  ratingStaminaNote = (String)input.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy)StringSerializer.INSTANCE, ratingStaminaNote);
                  mask0 |= 128;
                  break;
               case 8:
                  ratingTechnique = (Integer)input.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy)IntSerializer.INSTANCE, ratingTechnique);
                  mask0 |= 256;
                  break;
               case 9:
                  ratingTechniqueNote = (String)input.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy)StringSerializer.INSTANCE, ratingTechniqueNote);
                  mask0 |= 512;
                  break;
               case 10:
                  ratingLandscape = (Integer)input.decodeNullableSerializableElement(descriptor, 10, (DeserializationStrategy)IntSerializer.INSTANCE, ratingLandscape);
                  mask0 |= 1024;
                  break;
               case 11:
                  ratingLandscapeNote = (String)input.decodeNullableSerializableElement(descriptor, 11, (DeserializationStrategy)StringSerializer.INSTANCE, ratingLandscapeNote);
                  mask0 |= 2048;
                  break;
               case 12:
                  ratingAdventure = (Integer)input.decodeNullableSerializableElement(descriptor, 12, (DeserializationStrategy)IntSerializer.INSTANCE, ratingAdventure);
                  mask0 |= 4096;
                  break;
               case 13:
                  ratingAdventureNote = (String)input.decodeNullableSerializableElement(descriptor, 13, (DeserializationStrategy)StringSerializer.INSTANCE, ratingAdventureNote);
                  mask0 |= 8192;
                  break;
               case 14:
                  ratingDifficulty = (Integer)input.decodeNullableSerializableElement(descriptor, 14, (DeserializationStrategy)IntSerializer.INSTANCE, ratingDifficulty);
                  mask0 |= 16384;
                  break;
               case 15:
                  ratingDifficultyNote = (String)input.decodeNullableSerializableElement(descriptor, 15, (DeserializationStrategy)StringSerializer.INSTANCE, ratingDifficultyNote);
                  mask0 |= 32768;
                  break;
               case 16:
                  bestMonths = (String)input.decodeNullableSerializableElement(descriptor, 16, (DeserializationStrategy)StringSerializer.INSTANCE, bestMonths);
                  mask0 |= 65536;
                  break;
               case 17:
                  phoneNumber = (String)input.decodeNullableSerializableElement(descriptor, 17, (DeserializationStrategy)StringSerializer.INSTANCE, phoneNumber);
                  mask0 |= 131072;
                  break;
               case 18:
                  descriptionShort = (String)input.decodeNullableSerializableElement(descriptor, 18, (DeserializationStrategy)StringSerializer.INSTANCE, descriptionShort);
                  mask0 |= 262144;
                  break;
               case 19:
                  descriptionLong = (String)input.decodeNullableSerializableElement(descriptor, 19, (DeserializationStrategy)StringSerializer.INSTANCE, descriptionLong);
                  mask0 |= 524288;
                  break;
               case 20:
                  publicTransport = (String)input.decodeNullableSerializableElement(descriptor, 20, (DeserializationStrategy)StringSerializer.INSTANCE, publicTransport);
                  mask0 |= 1048576;
                  break;
               case 21:
                  parking = (String)input.decodeNullableSerializableElement(descriptor, 21, (DeserializationStrategy)StringSerializer.INSTANCE, parking);
                  mask0 |= 2097152;
                  break;
               case 22:
                  startingPoint = (String)input.decodeNullableSerializableElement(descriptor, 22, (DeserializationStrategy)StringSerializer.INSTANCE, startingPoint);
                  mask0 |= 4194304;
                  break;
               case 23:
                  startingPointDescription = (String)input.decodeNullableSerializableElement(descriptor, 23, (DeserializationStrategy)StringSerializer.INSTANCE, startingPointDescription);
                  mask0 |= 8388608;
                  break;
               case 24:
                  endPoint = (String)input.decodeNullableSerializableElement(descriptor, 24, (DeserializationStrategy)StringSerializer.INSTANCE, endPoint);
                  mask0 |= 16777216;
                  break;
               case 25:
                  directions = (String)input.decodeNullableSerializableElement(descriptor, 25, (DeserializationStrategy)StringSerializer.INSTANCE, directions);
                  mask0 |= 33554432;
                  break;
               case 26:
                  alternatives = (String)input.decodeNullableSerializableElement(descriptor, 26, (DeserializationStrategy)StringSerializer.INSTANCE, alternatives);
                  mask0 |= 67108864;
                  break;
               case 27:
                  equipment = (String)input.decodeNullableSerializableElement(descriptor, 27, (DeserializationStrategy)StringSerializer.INSTANCE, equipment);
                  mask0 |= 134217728;
                  break;
               case 28:
                  retreat = (String)input.decodeNullableSerializableElement(descriptor, 28, (DeserializationStrategy)StringSerializer.INSTANCE, retreat);
                  mask0 |= 268435456;
                  break;
               case 29:
                  securityRemarks = (String)input.decodeNullableSerializableElement(descriptor, 29, (DeserializationStrategy)StringSerializer.INSTANCE, securityRemarks);
                  mask0 |= 536870912;
                  break;
               case 30:
                  tips = (String)input.decodeNullableSerializableElement(descriptor, 30, (DeserializationStrategy)StringSerializer.INSTANCE, tips);
                  mask0 |= 1073741824;
                  break;
               case 31:
                  additionalInfo = (String)input.decodeNullableSerializableElement(descriptor, 31, (DeserializationStrategy)StringSerializer.INSTANCE, additionalInfo);
                  // Bit 31 is the sign bit, so 1 << 31 equals Integer.MIN_VALUE. After element 31
                  // is read, mask0 is negative.
                  mask0 |= Integer.MIN_VALUE;
                  break;
               case 32:
                  literature = (String)input.decodeNullableSerializableElement(descriptor, 32, (DeserializationStrategy)StringSerializer.INSTANCE, literature);
                  // From index 32 on, bits go to mask1 at 1 << (index - 32): index 32 sets 1,
                  // index 40 sets 256 and index 47 sets 32768.
                  mask1 |= 1;
                  break;
               case 33:
                  maps = (String)input.decodeNullableSerializableElement(descriptor, 33, (DeserializationStrategy)StringSerializer.INSTANCE, maps);
                  mask1 |= 2;
                  break;
               case 34:
                  link = (String)input.decodeNullableSerializableElement(descriptor, 34, (DeserializationStrategy)StringSerializer.INSTANCE, link);
                  mask1 |= 4;
                  break;
               case 35:
                  arrival = (String)input.decodeNullableSerializableElement(descriptor, 35, (DeserializationStrategy)StringSerializer.INSTANCE, arrival);
                  mask1 |= 8;
                  break;
               case 36:
                  // Nested Track content is decoded entirely inside TrackSerializer before control
                  // returns to this loop.
                  track = (Track)input.decodeNullableSerializableElement(descriptor, 36, (DeserializationStrategy)TrackSerializer.INSTANCE, track);
                  mask1 |= 16;
                  break;
               case 37:
                  // Primitives take no previous value, so a second ascent element overwrites the
                  // first, and mask1 keeps its 32 bit set.
                  ascent = input.decodeIntElement(descriptor, 37);
                  mask1 |= 32;
                  break;
               case 38:
                  descent = input.decodeIntElement(descriptor, 38);
                  mask1 |= 64;
                  break;
               case 39:
                  distanceMeter = input.decodeIntElement(descriptor, 39);
                  mask1 |= 128;
                  break;
               case 40:
                  duration = input.decodeIntElement(descriptor, 40);
                  mask1 |= 256;
                  break;
               case 41:
                  durationInMotion = input.decodeIntElement(descriptor, 41);
                  mask1 |= 512;
                  break;
               case 42:
                  altitudeMax = input.decodeIntElement(descriptor, 42);
                  mask1 |= 1024;
                  break;
               case 43:
                  altitudeMin = input.decodeIntElement(descriptor, 43);
                  mask1 |= 2048;
                  break;
               case 44:
                  visibilityRawValue = input.decodeIntElement(descriptor, 44);
                  mask1 |= 4096;
                  break;
               case 45:
                  useMapData = input.decodeIntElement(descriptor, 45);
                  mask1 |= 8192;
                  break;
               case 46:
                  importSource = (TourRating)input.decodeNullableSerializableElement(descriptor, 46, (DeserializationStrategy)TourRatingSerializer.INSTANCE, importSource);
                  mask1 |= 16384;
                  break;
               case 47:
                  routing = (TourExtra)input.decodeNullableSerializableElement(descriptor, 47, (DeserializationStrategy)TourExtraSerializer.INSTANCE, routing);
                  mask1 |= 32768;
                  break;
               default:
                  // An index outside 0 to 47 is handed to SerializationErrors.onUnknownField. If
                  // that call returns, deserialize returns null without calling endStructure.
                  SerializationErrors.onUnknownField(index);
                  return null;
            }
         }
      }

      // Reached after either branch; it closes the structure begun above before the result is
      // built.
      input.endStructure(descriptor);
      // Both masks come first, followed by the 48 values in element index order, so the Tour
      // constructor learns which elements were present as well as their values. Within this
      // method, a value left at its initial null or 0 can be told apart from a decoded one only by
      // its mask bit.
      return new Tour(mask0, mask1, tourId, idIntern, idActivity, idPhotos, tourTypeId, title, ratingStamina, ratingStaminaNote, ratingTechnique, ratingTechniqueNote, ratingLandscape, ratingLandscapeNote, ratingAdventure, ratingAdventureNote, ratingDifficulty, ratingDifficultyNote, bestMonths, phoneNumber, descriptionShort, descriptionLong, publicTransport, parking, startingPoint, startingPointDescription, endPoint, directions, alternatives, equipment, retreat, securityRemarks, tips, additionalInfo, literature, maps, link, arrival, track, ascent, descent, distanceMeter, duration, durationInMotion, altitudeMax, altitudeMin, visibilityRawValue, useMapData, importSource, routing);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Returns the single static descriptor, which every serialize and deserialize call also
      // uses.
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast runs before the null checks. A value of another type fails here with
      // ClassCastException, while a null value passes the cast and is rejected by the check below.
      Tour self = (Tour)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      // All 48 writes below go through this encoder, which endStructure closes at the end.
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = Tour.childSerializers;
      // Every element is offered to the encoder unconditionally and in index order, nulls
      // included. Leaving out an index here would drop that element from the encoded form, while
      // deserialize would still accept it.
      output.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy)LongSerializer.INSTANCE, self.tourId);
      output.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy)LongSerializer.INSTANCE, self.idIntern);
      output.encodeNullableSerializableElement(descriptor, 2, (SerializationStrategy)LongSerializer.INSTANCE, self.idActivity);
      // Uses the same Tour.childSerializers slot 3 as deserialize, so the List is written in the
      // form it is read back.
      output.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy)childSerializers[3].getValue(), self.idPhotos);
      // Elements 4 and 37 to 45 are primitives and use the typed encode calls, matching the
      // non-nullable entries in childSerializers.
      output.encodeLongElement(descriptor, 4, self.tourTypeId);
      output.encodeNullableSerializableElement(descriptor, 5, (SerializationStrategy)StringSerializer.INSTANCE, self.title);
      output.encodeNullableSerializableElement(descriptor, 6, (SerializationStrategy)IntSerializer.INSTANCE, self.ratingStamina);
      output.encodeNullableSerializableElement(descriptor, 7, (SerializationStrategy)StringSerializer.INSTANCE, self.ratingStaminaNote);
      output.encodeNullableSerializableElement(descriptor, 8, (SerializationStrategy)IntSerializer.INSTANCE, self.ratingTechnique);
      output.encodeNullableSerializableElement(descriptor, 9, (SerializationStrategy)StringSerializer.INSTANCE, self.ratingTechniqueNote);
      output.encodeNullableSerializableElement(descriptor, 10, (SerializationStrategy)IntSerializer.INSTANCE, self.ratingLandscape);
      output.encodeNullableSerializableElement(descriptor, 11, (SerializationStrategy)StringSerializer.INSTANCE, self.ratingLandscapeNote);
      output.encodeNullableSerializableElement(descriptor, 12, (SerializationStrategy)IntSerializer.INSTANCE, self.ratingAdventure);
      output.encodeNullableSerializableElement(descriptor, 13, (SerializationStrategy)StringSerializer.INSTANCE, self.ratingAdventureNote);
      output.encodeNullableSerializableElement(descriptor, 14, (SerializationStrategy)IntSerializer.INSTANCE, self.ratingDifficulty);
      output.encodeNullableSerializableElement(descriptor, 15, (SerializationStrategy)StringSerializer.INSTANCE, self.ratingDifficultyNote);
      output.encodeNullableSerializableElement(descriptor, 16, (SerializationStrategy)StringSerializer.INSTANCE, self.bestMonths);
      output.encodeNullableSerializableElement(descriptor, 17, (SerializationStrategy)StringSerializer.INSTANCE, self.phoneNumber);
      output.encodeNullableSerializableElement(descriptor, 18, (SerializationStrategy)StringSerializer.INSTANCE, self.descriptionShort);
      output.encodeNullableSerializableElement(descriptor, 19, (SerializationStrategy)StringSerializer.INSTANCE, self.descriptionLong);
      output.encodeNullableSerializableElement(descriptor, 20, (SerializationStrategy)StringSerializer.INSTANCE, self.publicTransport);
      output.encodeNullableSerializableElement(descriptor, 21, (SerializationStrategy)StringSerializer.INSTANCE, self.parking);
      output.encodeNullableSerializableElement(descriptor, 22, (SerializationStrategy)StringSerializer.INSTANCE, self.startingPoint);
      output.encodeNullableSerializableElement(descriptor, 23, (SerializationStrategy)StringSerializer.INSTANCE, self.startingPointDescription);
      output.encodeNullableSerializableElement(descriptor, 24, (SerializationStrategy)StringSerializer.INSTANCE, self.endPoint);
      output.encodeNullableSerializableElement(descriptor, 25, (SerializationStrategy)StringSerializer.INSTANCE, self.directions);
      output.encodeNullableSerializableElement(descriptor, 26, (SerializationStrategy)StringSerializer.INSTANCE, self.alternatives);
      output.encodeNullableSerializableElement(descriptor, 27, (SerializationStrategy)StringSerializer.INSTANCE, self.equipment);
      output.encodeNullableSerializableElement(descriptor, 28, (SerializationStrategy)StringSerializer.INSTANCE, self.retreat);
      output.encodeNullableSerializableElement(descriptor, 29, (SerializationStrategy)StringSerializer.INSTANCE, self.securityRemarks);
      output.encodeNullableSerializableElement(descriptor, 30, (SerializationStrategy)StringSerializer.INSTANCE, self.tips);
      output.encodeNullableSerializableElement(descriptor, 31, (SerializationStrategy)StringSerializer.INSTANCE, self.additionalInfo);
      output.encodeNullableSerializableElement(descriptor, 32, (SerializationStrategy)StringSerializer.INSTANCE, self.literature);
      output.encodeNullableSerializableElement(descriptor, 33, (SerializationStrategy)StringSerializer.INSTANCE, self.maps);
      output.encodeNullableSerializableElement(descriptor, 34, (SerializationStrategy)StringSerializer.INSTANCE, self.link);
      output.encodeNullableSerializableElement(descriptor, 35, (SerializationStrategy)StringSerializer.INSTANCE, self.arrival);
      output.encodeNullableSerializableElement(descriptor, 36, (SerializationStrategy)TrackSerializer.INSTANCE, self.track);
      output.encodeIntElement(descriptor, 37, self.ascent);
      output.encodeIntElement(descriptor, 38, self.descent);
      output.encodeIntElement(descriptor, 39, self.distanceMeter);
      output.encodeIntElement(descriptor, 40, self.duration);
      output.encodeIntElement(descriptor, 41, self.durationInMotion);
      output.encodeIntElement(descriptor, 42, self.altitudeMax);
      output.encodeIntElement(descriptor, 43, self.altitudeMin);
      output.encodeIntElement(descriptor, 44, self.visibilityRawValue);
      output.encodeIntElement(descriptor, 45, self.useMapData);
      output.encodeNullableSerializableElement(descriptor, 46, (SerializationStrategy)TourRatingSerializer.INSTANCE, self.importSource);
      output.encodeNullableSerializableElement(descriptor, 47, (SerializationStrategy)TourExtraSerializer.INSTANCE, self.routing);
      // Closes the structure, pairing with the single beginStructure above.
      output.endStructure(descriptor);
   }

   static {
      // The instance is created before the descriptor, because PluginGeneratedSerialDescriptor
      // takes the serializer as an argument and reads its childSerializers from it.
      CreateOrUpdateTourSerializer instance = new CreateOrUpdateTourSerializer();
      INSTANCE = instance;
      // 48 is the element count; it must match the addElement calls that follow and the size of
      // the childSerializers array. The first argument is the serial name that formats use for
      // this type.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.network.impl.v1.request.CreateOrUpdateTourRequest.Tour", (GeneratedSerializer)instance, 48);
      // Each addElement claims the next index, so this order must match childSerializers,
      // deserialize and serialize. The false argument marks the element as not optional. The names
      // are the keys an encoded Tour carries; for example, ID at index 0 holds tourId.
      serialDescriptor.addElement("ID", false);
      serialDescriptor.addElement("ID_Intern", false);
      serialDescriptor.addElement("ID_Activity", false);
      serialDescriptor.addElement("ID_Photos", false);
      // Index 4 is the only long element and the only one among indices 0 to 36 that is not
      // nullable.
      serialDescriptor.addElement("ID_TourenTypen", false);
      serialDescriptor.addElement("Titel", false);
      serialDescriptor.addElement("Kondition", false);
      serialDescriptor.addElement("KonditionAnmerkung", false);
      serialDescriptor.addElement("Technik", false);
      serialDescriptor.addElement("TechnikAnmerkung", false);
      serialDescriptor.addElement("Landschaft", false);
      serialDescriptor.addElement("LandschaftAnmerkung", false);
      serialDescriptor.addElement("Erlebniswert", false);
      serialDescriptor.addElement("ErlebniswertAnmerkung", false);
      serialDescriptor.addElement("Schwierigkeit", false);
      // Index 15, which deserialize and serialize pair with ratingDifficultyNote.
      serialDescriptor.addElement("StreckeAnmerkung", false);
      serialDescriptor.addElement("Saison", false);
      serialDescriptor.addElement("InfoTelefon", false);
      serialDescriptor.addElement("BeschreibungKurz", false);
      serialDescriptor.addElement("Beschreibung", false);
      serialDescriptor.addElement("OeffentlicheTransporte", false);
      serialDescriptor.addElement("Parken", false);
      serialDescriptor.addElement("Ausgangspunkt", false);
      serialDescriptor.addElement("AusgangspunktBeschreibung", false);
      serialDescriptor.addElement("Zielpunkt", false);
      serialDescriptor.addElement("Wegbeschreibung", false);
      serialDescriptor.addElement("Alternativen", false);
      serialDescriptor.addElement("Ausruestung", false);
      serialDescriptor.addElement("RastEinkehr", false);
      serialDescriptor.addElement("Sicherheitshinweise", false);
      serialDescriptor.addElement("Tipps", false);
      serialDescriptor.addElement("Zusatzinfos", false);
      // Index 32, the first element tracked in mask1 rather than mask0.
      serialDescriptor.addElement("Literatur", false);
      serialDescriptor.addElement("Kartenmaterial", false);
      serialDescriptor.addElement("Link", false);
      serialDescriptor.addElement("Anreise", false);
      serialDescriptor.addElement("Track", false);
      // Index 37 begins the nine non-nullable int elements, which run through index 45.
      serialDescriptor.addElement("Hoehenmeter", false);
      serialDescriptor.addElement("HoehenmeterBergab", false);
      serialDescriptor.addElement("Distanz", false);
      serialDescriptor.addElement("ZeitDauer", false);
      serialDescriptor.addElement("ZeitBewegung", false);
      serialDescriptor.addElement("SeehoeheMax", false);
      serialDescriptor.addElement("SeehoeheMin", false);
      serialDescriptor.addElement("Sichtbarkeit", false);
      // Index 45 keeps the same name as its field, useMapData.
      serialDescriptor.addElement("useMapData", false);
      // Index 46 is decoded with TourRatingSerializer into importSource.
      serialDescriptor.addElement("ImportSource", false);
      // Index 47, the last element, is decoded with TourExtraSerializer into routing; its presence
      // bit in mask1 is 32768.
      serialDescriptor.addElement("Planning", false);
      // Assigned only after all 48 elements are added, so callers of getDescriptor get the
      // descriptor with its full element list.
      descriptor = (SerialDescriptor)serialDescriptor;
   }
}
