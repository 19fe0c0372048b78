/*
 * Converts CreateOrUpdatePoiRequest objects to and from a kotlinx.serialization structure of six
 * elements: three nullable strings, two doubles and one non-null string. The static block builds
 * one shared descriptor, and the order of its addElement calls fixes the indices 0–5.
 * childSerializers, deserialize and serialize all rely on those same indices, so they must stay in
 * step with the descriptor. deserialize accepts either sequential or indexed input and records
 * which elements it saw in a bit mask. That mask is passed to the CreateOrUpdatePoiRequest
 * constructor together with the decoded values.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateOrUpdatePoiRequestSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, and static initializers run in textual order, so INSTANCE
     * is already non-null when the descriptor is built with it.
     */
    public static final CreateOrUpdatePoiRequestSerializer INSTANCE = new CreateOrUpdatePoiRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 6 must match the number of addElement calls that follow. Each false marks the
        // element as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.example.app.network.impl.v2.request.CreateOrUpdatePoiRequest", INSTANCE, 6);
        generatedDescriptor.addElement("title", false);
        generatedDescriptor.addElement("description", false);
        generatedDescriptor.addElement("locationTitle", false);
        generatedDescriptor.addElement("lat", false);
        generatedDescriptor.addElement("lng", false);
        generatedDescriptor.addElement("visibility", false);
        descriptor = generatedDescriptor;
    }

    public CreateOrUpdatePoiRequestSerializer() {
        super();
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot i of the returned array is the serializer for element i. The first three strings
        // are wrapped as nullable, while visibility at index 5 uses the plain string serializer
        // and is therefore non-null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer titleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer descriptionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer locationTitleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer[] serializers = new KSerializer[6];
        serializers[0] = titleSerializer;
        serializers[1] = descriptionSerializer;
        serializers[2] = locationTitleSerializer;
        // The chained assignment puts the same DoubleSerializer at index 3 (lat) and index 4
        // (lng).
        serializers[4] = serializers[3] = DoubleSerializer.INSTANCE;
        serializers[5] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CreateOrUpdatePoiRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String locationTitle;
        String visibility;
        double lng;
        // Bit mask of the elements that were read.
        int mask;
        String description;
        String title;
        double lat;
        // In sequential mode the decoder supplies every element in descriptor order. Each one is
        // read directly, and the mask is set to 63, binary 111111, with all six bits set.
        if (input.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            title = input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            description = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            locationTitle = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            lat = input.decodeDoubleElement(descriptor, 3);
            lng = input.decodeDoubleElement(descriptor, 4);
            visibility = input.decodeStringElement(descriptor, 5);
            mask = 63;
        } else {
            // reading is the loop flag. Elements never seen keep these defaults: null for the
            // strings and 0.0 for the doubles.
            int reading = 1;
            mask = 0;
            locationTitle = null;
            description = null;
            title = null;
            lat = 0.0;
            visibility = null;
            lng = 0.0;
            while (reading != 0) {
                // Index -1 ends the loop. Every other handled index i sets bit 1 << i; for
                // example, lat at index 3 sets 8, so reading only title and lat gives a mask of 1
                // | 8 = 9.
                int decodeElementIndex = input.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // The value read so far is passed as the previous value, so a repeated
                        // element overwrites the earlier read.
                        title = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                        mask |= 1;
                        continue;
                    case 1:
                        description = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, description);
                        mask |= 2;
                        continue;
                    case 2:
                        locationTitle = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, locationTitle);
                        mask |= 4;
                        continue;
                    case 3:
                        lat = input.decodeDoubleElement(descriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        lng = input.decodeDoubleElement(descriptor, 4);
                        mask |= 0x10;
                        continue;
                    case 5:
                        visibility = input.decodeStringElement(descriptor, 5);
                        mask |= 0x20;
                        continue;
                    default:
                        // Any index outside 0–5 is passed to
                        // SerializationErrors.unknownElementIndex. If that call returns, the
                        // method returns null without calling endStructure.
                        SerializationErrors.unknownElementIndex(decodeElementIndex);
                        return null;
                }
            }
        }
        // The structure is closed before the object is built. The mask tells the constructor which
        // of the six fields were actually present in the input.
        input.endStructure(descriptor);
        return new CreateOrUpdatePoiRequest(mask, title, description, locationTitle, lat, lng, visibility);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // The unchecked cast throws ClassCastException if o is not a CreateOrUpdatePoiRequest.
        CreateOrUpdatePoiRequest request = (CreateOrUpdatePoiRequest) o;
        SerialDescriptor descriptor = CreateOrUpdatePoiRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All six elements are written unconditionally in index order. Null strings go through the
        // nullable path, and visibility is written with encodeStringElement.
        output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, request.title);
        output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, request.description);
        output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, request.locationTitle);
        output.encodeDoubleElement(descriptor, 3, request.lat);
        output.encodeDoubleElement(descriptor, 4, request.lng);
        output.encodeStringElement(descriptor, 5, request.visibility);
        output.endStructure(descriptor);
    }
}
