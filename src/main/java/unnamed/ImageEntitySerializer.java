package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ImageEntitySerializer implements GeneratedSerializer {
   public static final ImageEntitySerializer INSTANCE = new ImageEntitySerializer();
   /**
    * Built once in the static block; getDescriptor and both directions of conversion share it.
    */
   private static final SerialDescriptor descriptor;

   static {
      // The element count of 8 must match the addElement calls below and the index range 0 to 7
      // used when reading and writing.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.database.geoObject.OSMGeoObjectEntity.GalleryEntity.ImageEntity", INSTANCE, 8);
      generatedDescriptor.addElement("title", false);
      generatedDescriptor.addElement("caption", false);
      generatedDescriptor.addElement("url", false);
      generatedDescriptor.addElement("urlThumbnail", false);
      generatedDescriptor.addElement("attribution", false);
      generatedDescriptor.addElement("author", true);
      generatedDescriptor.addElement("copyright", true);
      generatedDescriptor.addElement("copyrightUrl", true);
      descriptor = generatedDescriptor;
   }

   /**
    * Returns one serializer per element in descriptor order. Caption and the three optional
    * strings are wrapped to accept null, title, url and urlThumbnail use the plain string
    * serializer, and attribution uses AttributionSerializer.
    */
   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer captionSerializer = NullableSerializers.nullable(stringSerializer);
      KSerializer authorSerializer = NullableSerializers.nullable(stringSerializer);
      KSerializer copyrightSerializer = NullableSerializers.nullable(stringSerializer);
      KSerializer copyrightUrlSerializer = NullableSerializers.nullable(stringSerializer);
      return new KSerializer[]{stringSerializer, captionSerializer, stringSerializer, stringSerializer, AttributionSerializer.INSTANCE, authorSerializer, copyrightSerializer, copyrightUrlSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ImageEntitySerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // A format that reports sequential decoding supplies every element in index order, so the
      // fixed path reads all eight without asking for indices.
      boolean decodeSequentially = input.decodeSequentially();
      // Starts as null so it stays defined when element 4 never arrives in the loop branch.
      Attribution attribution = null;
      String title;
      String copyrightUrl;
      String copyright;
      String author;
      String urlThumbnail;
      String url;
      String caption;
      // bit n is set when element n was read
      int mask;
      if (decodeSequentially) {
         title = input.decodeStringElement(descriptor, 0);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         caption = (String) input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
         url = input.decodeStringElement(descriptor, 2);
         urlThumbnail = input.decodeStringElement(descriptor, 3);
         attribution = (Attribution) input.decodeSerializableElement(descriptor, 4, AttributionSerializer.INSTANCE, null);
         author = (String) input.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
         copyright = (String) input.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
         copyrightUrl = (String) input.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
         // All eight bits, 0xFF, since every element was read.
         mask = 255;
      } else {
         boolean decoding = true;
         mask = 0;
         title = null;
         caption = null;
         copyrightUrl = null;
         copyright = null;
         author = null;
         urlThumbnail = null;
         url = null;
         while (decoding) {
            // Indices come in whatever order the input holds them; -1 ends the loop.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  decoding = false;
                  continue;
               case 0:
                  title = input.decodeStringElement(descriptor, 0);
                  mask |= 1;
                  continue;
               case 1:
                  // If an element appears twice, the later string read wins and its bit is simply
                  // set again.
                  caption = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, caption);
                  mask |= 2;
                  continue;
               case 2:
                  url = input.decodeStringElement(descriptor, 2);
                  mask |= 4;
                  continue;
               case 3:
                  urlThumbnail = input.decodeStringElement(descriptor, 3);
                  mask |= 8;
                  continue;
               case 4:
                  attribution = (Attribution) input.decodeSerializableElement(descriptor, 4, AttributionSerializer.INSTANCE, attribution);
                  mask |= 0x10;
                  continue;
               case 5:
                  author = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, author);
                  mask |= 0x20;
                  continue;
               case 6:
                  copyright = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, copyright);
                  mask |= 0x40;
                  continue;
               case 7:
                  copyrightUrl = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, copyrightUrl);
                  mask |= 0x80;
                  continue;
               default:
                  // Any index outside 0 to 7 goes to throwUnknownField; the null return only runs
                  // if that call comes back.
                  SerializationErrors.throwUnknownField(index);
                  return null;
            }
         }
      }

      // Closes the structure opened by beginStructure and is reached on both paths.
      input.endStructure(descriptor);
      return new ImageEntity(mask, title, caption, url, urlThumbnail, attribution, author, copyright, copyrightUrl);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      ImageEntity value = (ImageEntity) o;
      SerialDescriptor descriptor = ImageEntitySerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      String title = value.title;
      String copyrightUrl = value.copyrightUrl;
      String copyright = value.copyright;
      String author = value.author;
      // Elements are written in index order, and 0 to 4 are written every time, even when caption
      // is null.
      output.encodeStringElement(descriptor, 0, title);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.caption);
      output.encodeStringElement(descriptor, 2, value.url);
      output.encodeStringElement(descriptor, 3, value.urlThumbnail);
      output.encodeSerializableElement(descriptor, 4, AttributionSerializer.INSTANCE, value.attribution);
      // optional elements are skipped when they hold their default
      if (output.shouldEncodeElementDefault(descriptor, 5) || author != null) {
         // Example: with author null and a format that does not encode defaults, element 5 is left
         // out; a non-null author is written whatever the format setting.
         output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, author);
      }
      if (output.shouldEncodeElementDefault(descriptor, 6) || copyright != null) {
         output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, copyright);
      }
      if (output.shouldEncodeElementDefault(descriptor, 7) || copyrightUrl != null) {
         output.encodeNullableSerializableElement(descriptor, 7, stringSerializer, copyrightUrl);
      }
      output.endStructure(descriptor);
   }
}
