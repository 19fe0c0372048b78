/*
 * Serializes an hj7 as a structure with one element, LanguagesAvailable, holding a nullable List.
 * Each method takes the list serializer from hj7.b[0].getValue() at call time. deserialize reads
 * that element sequentially or through an index loop, sets a presence flag of 1 when it is seen
 * and builds hj7 from flag and list; serialize writes hj7.a back to index 0.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TranslationsStatusSerializer implements GeneratedSerializer {
    public static final TranslationsStatusSerializer INSTANCE = new TranslationsStatusSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE must be initialized above this block, since the descriptor is created with it
        // and would otherwise receive null.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.network.impl.v1.response.GeneralSyncResponse.Status.Translations", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.b("LanguagesAvailable", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        ih9[] lazySerializers;
        lazySerializers = hj7.b;
        return new KSerializer[]{NullableSerializers.nullable((KSerializer) lazySerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List list;
        int i;
        ih9[] lazySerializers;
        decoder.getClass();
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        ay2 compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        lazySerializers = hj7.b;
        if (compositeDecoder.decodeSequentially()) {
            // Sequential mode reads index 0 directly and marks it present.
            list = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, (op4) lazySerializers[0].getValue(), null);
            i = 1;
        } else {
            list = null;
            int i2 = 0;
            boolean z = true;
            while (z) {
                // -1 ends the loop; any index other than 0 goes to ki6.e and the method returns
                // null before endStructure is reached.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        ki6.e(decodeElementIndex);
                        return null;
                    }
                    list = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, (op4) lazySerializers[0].getValue(), list);
                    // If LanguagesAvailable never appears, i stays 0 and list null, giving hj7(0,
                    // null) for an empty object.
                    i2 = 1;
                } else {
                    z = false;
                }
            }
            i = i2;
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new hj7(i, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ih9[] lazySerializers;
        hj7 value = (hj7) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        by2 compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        lazySerializers = hj7.b;
        // The same hj7.b[0] value is cast to fvg here and to op4 in deserialize, so that
        // serializer object must implement both.
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, (fvg) lazySerializers[0].getValue(), value.a);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
