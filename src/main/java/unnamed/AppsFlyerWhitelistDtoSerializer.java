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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for one required element, "whitelist", a list of strings.
 */
public final class AppsFlyerWhitelistDtoSerializer implements GeneratedSerializer {
    public static final AppsFlyerWhitelistDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AppsFlyerWhitelistDtoSerializer appsFlyerWhitelistDtoSerializer = new AppsFlyerWhitelistDtoSerializer();
        INSTANCE = appsFlyerWhitelistDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.analytics.impl.analyticsProvider.AppsFlyerWhitelistDto", appsFlyerWhitelistDtoSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("whitelist", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // deserialize and serialize take their element serializer from here, so all three stay in
        // step.
        return new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List list;
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] lazySerializers = childSerializers();
        int i = 1;
        // Sequential decoding reads the single element directly and leaves the presence flag at 1.
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0], null);
        } else {
            boolean decoding = true;
            i = 0;
            list = null;
            // Loops until -1. A repeated whitelist key passes the earlier list in as the old
            // value.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0], list);
                    // The flag is 1 once the element has been seen and stays 0 if it never
                    // appears.
                    i = 1;
                } else {
                    // Any index other than 0 is unknown for this one-element descriptor.
                    SerializationErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // A whitelist that never appeared fails as a missing field.
        if ((i & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, serialDescriptor);
        }
        return new AppsFlyerWhitelistDto(list);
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
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) childSerializers()[0], appsFlyerWhitelistDto.getWhitelist());
        beginStructure.endStructure(serialDescriptor);
    }
}
