/*
 * Turns an advertisement config record into a six-element kotlinx.serialization structure and
 * back. The static block builds one shared descriptor with every element marked optional.
 * childSerializers, deserialize and serialize all use the same index order: id, adInterval,
 * adViewTimeout, startScreenTimeout, interstitial, content. Decoding collects the values plus a
 * bitmask of the indexes it read and hands both to the AdConfig constructor. Encoding writes only
 * elements that differ from null or zero, unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AdvertisementEntitySerializer implements GeneratedSerializer {
    public static final AdvertisementEntitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // receives it as its generated serializer.
        INSTANCE = new AdvertisementEntitySerializer();
        PluginGeneratedSerialDescriptor generated =
                new PluginGeneratedSerialDescriptor(
                        "com.brinefen.shared.advertisement.impl.preferences.AdvertisementEntity", INSTANCE, 6);
        // The true flag marks each element optional, so input that leaves an element out still
        // decodes.
        generated.addElement("id", true);
        generated.addElement("adInterval", true);
        generated.addElement("adViewTimeout", true);
        generated.addElement("startScreenTimeout", true);
        generated.addElement("interstitial", true);
        generated.addElement("content", true);
        descriptor = generated;
    }

    /**
     * Element serializers in descriptor index order; the string, interstitial and content elements
     * are wrapped as nullable, while the three ints are not.
     */
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                NullableSerializers.nullable(StringSerializer.INSTANCE),
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                NullableSerializers.nullable(InterstitialSerializer.INSTANCE),
                NullableSerializers.nullable(ContentSerializer.INSTANCE)
        };
    }

    public final Object deserialize(Decoder decoder) {
        // getClass on a null decoder throws NullPointerException before any reading starts.
        decoder.getClass();
        SerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        String id = null;
        int adInterval = 0;
        int adViewTimeout = 0;
        int startScreenTimeout = 0;
        Interstitial interstitial = null;
        ContentEntity content = null;
        // Bit i is set when element i was read; for example, input holding only id and content
        // yields 0x1 | 0x20 = 0x21.
        int mask = 0;
        // Sequential mode reads every element in index order with no index lookups, so all six
        // bits are set at once as 0x3F.
        if (input.decodeSequentially()) {
            id = (String) input.decodeNullableSerializableElement(d, 0, StringSerializer.INSTANCE, null);
            adInterval = input.decodeIntElement(d, 1);
            adViewTimeout = input.decodeIntElement(d, 2);
            startScreenTimeout = input.decodeIntElement(d, 3);
            interstitial = (Interstitial) input.decodeNullableSerializableElement(d, 4,
                    InterstitialSerializer.INSTANCE, null);
            content = (ContentEntity) input.decodeNullableSerializableElement(d, 5,
                    ContentSerializer.INSTANCE, null);
            mask = 0x3F;
        } else {
            boolean running = true;
            while (running) {
                // The format returns indexes in whatever order the input holds them, and -1 once
                // the structure is exhausted.
                int idx = input.decodeElementIndex(d);
                switch (idx) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // The current value is passed as the previous one, so a repeated element
                        // is decoded with the earlier result available.
                        id = (String) input.decodeNullableSerializableElement(d, 0,
                                StringSerializer.INSTANCE, id);
                        mask |= 0x1;
                        break;
                    case 1:
                        adInterval = input.decodeIntElement(d, 1);
                        mask |= 0x2;
                        break;
                    case 2:
                        adViewTimeout = input.decodeIntElement(d, 2);
                        mask |= 0x4;
                        break;
                    case 3:
                        startScreenTimeout = input.decodeIntElement(d, 3);
                        mask |= 0x8;
                        break;
                    case 4:
                        interstitial = (Interstitial) input.decodeNullableSerializableElement(d, 4,
                                InterstitialSerializer.INSTANCE, interstitial);
                        mask |= 0x10;
                        break;
                    case 5:
                        content = (ContentEntity) input.decodeNullableSerializableElement(d, 5,
                                ContentSerializer.INSTANCE, content);
                        mask |= 0x20;
                        break;
                    default:
                        // Any index outside 0 to 5 throws, so the null return is never reached.
                        SerializationErrors.throwUnknownIndex(idx);
                        return null;
                }
            }
        }
        // endStructure closes the structure opened above and must follow the last element read.
        input.endStructure(d);
        return new AdConfig(mask, id, adInterval, adViewTimeout, startScreenTimeout, interstitial, content);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object entity) {
        AdConfig ae = (AdConfig) entity;
        encoder.getClass();
        // Together with the getClass call above, this throws NullPointerException on a null
        // encoder or record before anything is written.
        ae.getClass();
        SerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        // Each element is skipped when it holds its default (null for references, zero for ints)
        // unless shouldEncodeElementDefault says the format wants defaults. An adInterval of 0 is
        // then omitted and decodes back as 0 with its mask bit clear.
        if (output.shouldEncodeElementDefault(d, 0) || ae.id != null)
            output.encodeNullableSerializableElement(d, 0, StringSerializer.INSTANCE, ae.id);
        if (output.shouldEncodeElementDefault(d, 1) || ae.adInterval != 0)
            output.encodeIntElement(d, 1, ae.adInterval);
        if (output.shouldEncodeElementDefault(d, 2) || ae.adViewTimeout != 0)
            output.encodeIntElement(d, 2, ae.adViewTimeout);
        if (output.shouldEncodeElementDefault(d, 3) || ae.startScreenTimeout != 0)
            output.encodeIntElement(d, 3, ae.startScreenTimeout);
        if (output.shouldEncodeElementDefault(d, 4) || ae.interstitial != null)
            output.encodeNullableSerializableElement(d, 4, InterstitialSerializer.INSTANCE, ae.interstitial);
        if (output.shouldEncodeElementDefault(d, 5) || ae.content != null)
            output.encodeNullableSerializableElement(d, 5, ContentSerializer.INSTANCE, ae.content);
        output.endStructure(d);
    }
}
