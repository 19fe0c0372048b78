/*
 * Provides kotlinx serialization for the whitelist DTO, which has one required element,
 * "whitelist", at index 0. Encoding and decoding both get the list serializer from the lazy entry
 * in the DTO's childSerializers array, so there is only one source for it. deserialize handles
 * decoders that read in order and decoders that report indices. Either way it ends the structure
 * before it builds the DTO from a presence mask and the decoded list.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AppsFlyerWhitelistDtoSerializer implements GeneratedSerializer {
    public static final AppsFlyerWhitelistDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AppsFlyerWhitelistDtoSerializer appsFlyerWhitelistDtoSerializer = new AppsFlyerWhitelistDtoSerializer();
        INSTANCE = appsFlyerWhitelistDtoSerializer;
        // The element count of 1 given here must match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.analytics.impl.analyticsProvider.AppsFlyerWhitelistDto", appsFlyerWhitelistDtoSerializer, 1);
        // false marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("whitelist", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reads the same lazy entry that serialize and deserialize use, so all three agree on the
        // list serializer.
        return new KSerializer[]{(KSerializer) AppsFlyerWhitelistDto.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List list;
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        ih9[] lazySerializers = AppsFlyerWhitelistDto.childSerializers;
        // i is the presence mask that is passed to the DTO constructor. In sequential mode the
        // single element is always read, so bit 0 is set in advance.
        int i = 1;
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
        } else {
            boolean decoding = true;
            // In indexed mode the mask starts empty and gets bit 0 only if key 0 actually appears.
            i = 0;
            list = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The list decoded so far is passed as the previous value, so a repeated key
                    // goes to the list deserializer along with the earlier result.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), list);
                    i = 1;
                } else {
                    // Only index 0 exists in the descriptor; any other index goes to the error
                    // helper.
                    SerializationErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // If the key never appeared, the mask is 0 and the list is null when they reach the
        // constructor.
        return new AppsFlyerWhitelistDto(i, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AppsFlyerWhitelistDto appsFlyerWhitelistDto = (AppsFlyerWhitelistDto) value;
        encoder.getClass();
        appsFlyerWhitelistDto.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The whitelist is written at index 0 on every call, with no check for a default value.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) AppsFlyerWhitelistDto.childSerializers[0].getValue(), appsFlyerWhitelistDto.whitelist);
        beginStructure.endStructure(serialDescriptor);
    }
}
