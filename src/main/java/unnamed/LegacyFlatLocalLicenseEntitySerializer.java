package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LegacyFlatLocalLicenseEntitySerializer implements GeneratedSerializer {

    public static final LegacyFlatLocalLicenseEntitySerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        LegacyFlatLocalLicenseEntitySerializer legacyFlatLocalLicenseEntitySerializer = new LegacyFlatLocalLicenseEntitySerializer();
        INSTANCE = legacyFlatLocalLicenseEntitySerializer;
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.brinefen.shared.billing.impl.license.store.LegacyFlatLocalLicenseEntity", legacyFlatLocalLicenseEntitySerializer, 2);
        generatedSerialDescriptor.addElement("product_id", false);
        generatedSerialDescriptor.addElement("expires_at", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringElementSerializer.INSTANCE, LongElementSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        int i;
        long j;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
            j = beginStructure.decodeLongElement(serialDescriptor, 1);
            i = 3;
        } else {
            boolean z = true;
            String str2 = null;
            long j2 = 0;
            int i2 = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                    } else {
                        if (decodeElementIndex != 1) {
                            SerializationErrors.unknownField(decodeElementIndex);
                            return null;
                        }
                        j2 = beginStructure.decodeLongElement(serialDescriptor, 1);
                        i2 |= 2;
                    }
                } else {
                    z = false;
                }
            }
            str = str2;
            i = i2;
            j = j2;
        }
        beginStructure.endStructure(serialDescriptor);
        return new LegacyFlatLocalLicenseEntity(j, i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LegacyFlatLocalLicenseEntity legacyFlatLocalLicenseEntity = (LegacyFlatLocalLicenseEntity) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        structureEncoder.encodeStringElement(serialDescriptor, 0, legacyFlatLocalLicenseEntity.productId);
        structureEncoder.encodeLongElement(serialDescriptor, 1, legacyFlatLocalLicenseEntity.expiresAtSeconds);
        structureEncoder.endStructure(serialDescriptor);
    }
}
