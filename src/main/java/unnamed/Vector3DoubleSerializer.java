/*
 * Converts a LatLngAlt to and from a JSON array of three doubles ordered longitude, latitude,
 * altitude. It works only with JSON encoders and decoders; any other format reaches
 * throwIllegalStateMessage. Its descriptor is the one for a double array, so anything reading the
 * descriptor sees a plain array of doubles.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;

public final class Vector3DoubleSerializer implements KSerializer<LatLngAlt> {
    public static final Vector3DoubleSerializer INSTANCE = new Vector3DoubleSerializer();
    public static final SerialDescriptor descriptor = BuiltinSerializersKt.DoubleArraySerializer().getDescriptor();

    // Reads a JSON array ordered as [longitude, latitude, altitude].
    @Override
    public LatLngAlt deserialize(Decoder decoder) {
        decoder.getClass();
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder != null) {
            JsonArray jsonArray = JsonElementKt.getJsonArray(jsonDecoder.decodeJsonElement());
            // Element 1 is passed as the first constructor argument and element 0 as the second,
            // so [11.5, 47.2, 900.0] gives 47.2, 11.5, 900.0. An array shorter than three elements
            // fails at get, and extra elements are ignored.
            return new LatLngAlt(JsonElementKt.getDouble(JsonElementKt.getJsonPrimitive(jsonArray.get(1))), JsonElementKt.getDouble(JsonElementKt.getJsonPrimitive(jsonArray.get(0))), JsonElementKt.getDouble(JsonElementKt.getJsonPrimitive(jsonArray.get(2))));
        }
        AlignmentBias.throwIllegalStateMessage("This class can be loaded only by Json format");
        return null;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, LatLngAlt obj) {
        LatLngAlt latLngAlt = obj;
        encoder.getClass();
        latLngAlt.getClass();
        JsonEncoder jsonEncoder = encoder instanceof JsonEncoder ? (JsonEncoder) encoder : null;
        if (jsonEncoder != null) {
            // Writes longitude first, matching the order deserialize expects.
            jsonEncoder.encodeSerializableValue(BuiltinSerializersKt.DoubleArraySerializer(), new double[]{latLngAlt.longitude, latLngAlt.latitude, latLngAlt.altitude});
        } else {
            AlignmentBias.throwIllegalStateMessage("This class can be loaded only by Json format");
        }
    }
}
