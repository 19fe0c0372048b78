/*
 * Converts OsmGeoObjectDetailResponse to and from any kotlinx.serialization format as a structure
 * of eleven elements at fixed indices 0 to 10. The static descriptor fixes names and indices,
 * childSerializers gives the serializer for each index, and deserialize and serialize read and
 * write elements by those same indices, so all four must change together. bbox, galleries and
 * facts use serializers taken from the response class's lazySerializers array at the slot equal to
 * their element index.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;

public final class OsmGeoObjectDetailResponseSerializer implements GeneratedSerializer {
   public static final OsmGeoObjectDetailResponseSerializer instance = new OsmGeoObjectDetailResponseSerializer();
   /**
    * Built in the static block, which runs after instance is assigned because static initializers
    * run in textual order, so the descriptor receives a non-null serializer.
    */
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.geoObject.network.model.OSMGeoObjectDetailResponse", instance, 11);
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("name", false);
      generatedDescriptor.addElement("type", false);
      generatedDescriptor.addElement("lat", false);
      generatedDescriptor.addElement("lng", false);
      generatedDescriptor.addElement("elevation", false);
      // bbox is the only element marked optional; every other element is required by the
      // descriptor.
      generatedDescriptor.addElement("bbox", true);
      generatedDescriptor.addElement("locationTitle", false);
      generatedDescriptor.addElement("galleries", false);
      generatedDescriptor.addElement("summary", false);
      generatedDescriptor.addElement("facts", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slots 6, 8 and 10 of lazySerializers hold the serializers for bbox, galleries and facts;
      // no other slot is read here.
      LazyProperty[] lazySerializers = OsmGeoObjectDetailResponse.lazySerializers;
      // Elements 5, 6, 8, 9 and 10 are wrapped as nullable, and the array order below must match
      // the descriptor indices.
      KSerializer elevationSerializer = BuiltinSerializers.getNullable(DoubleSerializer.INSTANCE);
      KSerializer bboxSerializer = BuiltinSerializers.getNullable((KSerializer)lazySerializers[6].getValue());
      KSerializer galleriesSerializer = BuiltinSerializers.getNullable((KSerializer)lazySerializers[8].getValue());
      KSerializer summarySerializer = BuiltinSerializers.getNullable(SummarySerializer.INSTANCE);
      KSerializer factsSerializer = BuiltinSerializers.getNullable((KSerializer)lazySerializers[10].getValue());
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, OsmGeoTypeSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, elevationSerializer, bboxSerializer, StringSerializer.INSTANCE, galleriesSerializer, summarySerializer, factsSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = OsmGeoObjectDetailResponseSerializer.descriptor;
      CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
      LazyProperty[] lazySerializers = OsmGeoObjectDetailResponse.lazySerializers;
      // When the format promises every element in index order, all eleven are read straight
      // through without asking for indices.
      boolean sequential = structureDecoder.decodeSequentially();
      SummaryItem summary = null;
      List facts;
      String id;
      String locationTitle;
      Double elevation;
      double lng;
      OsmGeoType type;
      int seenMask;
      List bbox;
      List galleries;
      String name;
      double lat;
      if (sequential) {
         id = structureDecoder.decodeStringElement(descriptor, 0);
         name = structureDecoder.decodeStringElement(descriptor, 1);
         type = (OsmGeoType)structureDecoder.decodeSerializableElement(descriptor, 2, OsmGeoTypeSerializer.INSTANCE, null);
         lat = structureDecoder.decodeDoubleElement(descriptor, 3);
         lng = structureDecoder.decodeDoubleElement(descriptor, 4);
         elevation = (Double)structureDecoder.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, null);
         bbox = (List)structureDecoder.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy)lazySerializers[6].getValue(), null);
         locationTitle = structureDecoder.decodeStringElement(descriptor, 7);
         galleries = (List)structureDecoder.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy)lazySerializers[8].getValue(), null);
         summary = (SummaryItem)structureDecoder.decodeNullableSerializableElement(descriptor, 9, SummarySerializer.INSTANCE, null);
         facts = (List)structureDecoder.decodeNullableSerializableElement(descriptor, 10, (DeserializationStrategy)lazySerializers[10].getValue(), null);
         // All eleven bits set: 2^11 - 1 = 2047, one bit per element index.
         seenMask = 2047;
      } else {
         // Defaults for elements that never arrive: null references, and 0.0 for the two
         // coordinates.
         boolean decoding = true;
         seenMask = 0;
         facts = null;
         bbox = null;
         galleries = null;
         type = null;
         elevation = null;
         name = null;
         lng = 0.0;
         lat = 0.0;
         id = null;
         locationTitle = null;

         while (decoding) {
            // Each loop reads one element at whatever index the format reports and sets bit 1 <<
            // index in seenMask; reading only id and lat gives 1 | 8 = 9.
            int index = structureDecoder.decodeElementIndex(descriptor);
            switch (index) {
            // -1 signals that the structure has no more elements.
            case -1:
               decoding = false;
               continue;
            case 0:
               id = structureDecoder.decodeStringElement(descriptor, 0);
               seenMask |= 1;
               continue;
            case 1:
               name = structureDecoder.decodeStringElement(descriptor, 1);
               seenMask |= 2;
               continue;
            case 2:
               // The value read so far is passed in, so a repeated element is decoded against the
               // earlier one.
               type = (OsmGeoType)structureDecoder.decodeSerializableElement(descriptor, 2, OsmGeoTypeSerializer.INSTANCE, type);
               seenMask |= 4;
               continue;
            case 3:
               lat = structureDecoder.decodeDoubleElement(descriptor, 3);
               seenMask |= 8;
               continue;
            case 4:
               lng = structureDecoder.decodeDoubleElement(descriptor, 4);
               seenMask |= 16;
               continue;
            case 5:
               elevation = (Double)structureDecoder.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, elevation);
               seenMask |= 32;
               continue;
            case 6:
               bbox = (List)structureDecoder.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy)lazySerializers[6].getValue(), bbox);
               seenMask |= 64;
               continue;
            case 7:
               locationTitle = structureDecoder.decodeStringElement(descriptor, 7);
               seenMask |= 128;
               continue;
            case 8:
               galleries = (List)structureDecoder.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy)lazySerializers[8].getValue(), galleries);
               seenMask |= 256;
               continue;
            case 9:
               summary = (SummaryItem)structureDecoder.decodeNullableSerializableElement(descriptor, 9, SummarySerializer.INSTANCE, summary);
               seenMask |= 512;
               continue;
            case 10:
               facts = (List)structureDecoder.decodeNullableSerializableElement(descriptor, 10, (DeserializationStrategy)lazySerializers[10].getValue(), facts);
               seenMask |= 1024;
               continue;
            default:
               // Any index outside 0..10 goes to throwUnknownIndex; the null return is reached
               // only if that call returns.
               SerializationErrors.throwUnknownIndex(index);
               return null;
            }
         }
      }

      // endStructure follows the last element read on both the sequential and the indexed path.
      structureDecoder.endStructure(descriptor);
      // seenMask is passed so the constructor can tell which elements arrived.
      return new OsmGeoObjectDetailResponse(seenMask, id, name, type, lat, lng, elevation, bbox, locationTitle, galleries, summary, facts);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      OsmGeoObjectDetailResponse response = (OsmGeoObjectDetailResponse)value;
      SerialDescriptor descriptor = OsmGeoObjectDetailResponseSerializer.descriptor;
      CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);
      LazyProperty[] lazySerializers = OsmGeoObjectDetailResponse.lazySerializers;
      String id = response.id;
      List bbox = response.bbox;
      // Elements are written in index order; every element except bbox is always written, the
      // nullable ones even when null.
      structureEncoder.encodeStringElement(descriptor, 0, id);
      structureEncoder.encodeStringElement(descriptor, 1, response.name);
      structureEncoder.encodeSerializableElement(descriptor, 2, OsmGeoTypeSerializer.INSTANCE, response.type);
      structureEncoder.encodeDoubleElement(descriptor, 3, response.lat);
      structureEncoder.encodeDoubleElement(descriptor, 4, response.lng);
      structureEncoder.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, response.elevation);
      // bbox has a default and is only written when set or when defaults are encoded
      if (structureEncoder.shouldEncodeElementDefault(descriptor, 6) || bbox != null) {
         structureEncoder.encodeNullableSerializableElement(descriptor, 6, (SerializationStrategy)lazySerializers[6].getValue(), bbox);
      }
      structureEncoder.encodeStringElement(descriptor, 7, response.locationTitle);
      structureEncoder.encodeNullableSerializableElement(descriptor, 8, (SerializationStrategy)lazySerializers[8].getValue(), response.galleries);
      structureEncoder.encodeNullableSerializableElement(descriptor, 9, SummarySerializer.INSTANCE, response.summary);
      structureEncoder.encodeNullableSerializableElement(descriptor, 10, (SerializationStrategy)lazySerializers[10].getValue(), response.facts);
      structureEncoder.endStructure(descriptor);
   }
}
