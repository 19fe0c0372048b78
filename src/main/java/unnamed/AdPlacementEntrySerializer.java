package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AdPlacementEntrySerializer implements GeneratedSerializer {
    public static final AdPlacementEntrySerializer INSTANCE = new AdPlacementEntrySerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        PlacementSerializer localPlacementSerializer = PlacementSerializer.INSTANCE;
        return new KSerializer[]{NullableSerializers.nullable(localPlacementSerializer), NullableSerializers.nullable(localPlacementSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor localSerialDescriptor1 = descriptor;
        CompositeDecoder decoderComposite = decoder.beginStructure(localSerialDescriptor1);
        Placement arrayFunction = null;
        int i = 1;
        int j = 0;
        Placement bitField = null;
        if (decoderComposite.decodeSequentially()) {
            PlacementSerializer localPlacementSerializer = PlacementSerializer.INSTANCE;
            arrayFunction = (Placement) decoderComposite.decodeNullableSerializableElement(localSerialDescriptor1, 0, localPlacementSerializer, null);
            Placement bitField1 = (Placement) decoderComposite.decodeNullableSerializableElement(localSerialDescriptor1, 1, localPlacementSerializer, null);
            j = 3;
            bitField = bitField1;
        } else {
            while (i != 0) {
                int k = decoderComposite.decodeElementIndex(localSerialDescriptor1);
                if (k != -1) {
                    if (k != 0) {
                        if (k == 1) {
                            bitField = (Placement) decoderComposite.decodeNullableSerializableElement(localSerialDescriptor1, 1, PlacementSerializer.INSTANCE, bitField);
                            j |= 0x2;
                        } else {
                            SerializationErrors.unknownIndex(k);
                            return null;
                        }
                    } else {
                        arrayFunction = (Placement) decoderComposite.decodeNullableSerializableElement(localSerialDescriptor1, 0, PlacementSerializer.INSTANCE, arrayFunction);
                        j |= 0x1;
                    }
                } else {
                    i = 0;
                }
            }
        }
        decoderComposite.endStructure(localSerialDescriptor1);
        return new AdUpgradeEntry(j, arrayFunction, bitField);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdUpgradeEntry value = (AdUpgradeEntry) obj;
        SerialDescriptor localSerialDescriptor1 = descriptor;
        CompositeEncoder encoderComposite = encoder.beginStructure(localSerialDescriptor1);
        PlacementSerializer localPlacementSerializer = PlacementSerializer.INSTANCE;
        encoderComposite.encodeNullableSerializableElement(localSerialDescriptor1, 0, localPlacementSerializer, value.ad);
        encoderComposite.encodeNullableSerializableElement(localSerialDescriptor1, 1, localPlacementSerializer, value.proUpgrade);
        encoderComposite.endStructure(localSerialDescriptor1);
    }

    static {
        PluginGeneratedSerialDescriptor localPluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.config.impl.FirebaseRemoteConfigRepository.AdPlacementConfigEntity.Entry", INSTANCE, 2);
        localPluginGeneratedSerialDescriptor.addElement("", false);
        localPluginGeneratedSerialDescriptor.addElement("pro_upgrade", false);
        descriptor = localPluginGeneratedSerialDescriptor;
    }
}
