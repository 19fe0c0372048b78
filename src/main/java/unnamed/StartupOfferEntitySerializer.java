/*
 * kotlinx.serialization serializer for StartupOfferEntity with six elements. id, name and type are
 * always encoded, while theme, banner_image_url and valid_until_epoch_seconds are written only
 * when set or when the format requests defaults. The static block builds the descriptor once, and
 * the singleton INSTANCE shares it. childSerializers, the descriptor and every encode and decode
 * call use the same element indices 0 to 5. Decoding records which elements arrived as a bitmask
 * that is handed to the entity constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StartupOfferEntitySerializer implements GeneratedSerializer {

    public static final StartupOfferEntitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StartupOfferEntitySerializer serializer = new StartupOfferEntitySerializer();
        INSTANCE = serializer;
        // The element count 6 must match the six b calls below. The first three are added with
        // false and the last three with true.
        PluginGeneratedSerialDescriptor xvdDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.billing.impl.promotionalOffer.StartupOfferEntity", serializer, 6);
        xvdDescriptor.b("id",
                false);
        xvdDescriptor.b("name",
                false);
        xvdDescriptor.b("type",
                false);
        xvdDescriptor.b("theme",
                true);
        xvdDescriptor.b("banner_image_url",
                true);
        xvdDescriptor.b("valid_until_epoch_seconds",
                true);
        descriptor = xvdDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are listed in element-index order. The last three are wrapped as nullable,
        // and the type serializer is read from $childSerializers[2].
        return new KSerializer[]{gda.a,
                StringSerializer.INSTANCE,
                (KSerializer) StartupOfferEntity.$childSerializers[2].getValue(),
                NullableSerializers.nullable(StringSerializer.INSTANCE),
                NullableSerializers.nullable(StringSerializer.INSTANCE),
                NullableSerializers.nullable(gda.a)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = StartupOfferEntitySerializer.descriptor;
        ay2 beginStructure = decoder.beginStructure(descriptor);
        ih9[] $childSerializers = StartupOfferEntity.$childSerializers;
        StartupOfferType type;
        String name;
        Long validUntilEpochSeconds;
        String bannerImageUrl;
        long id;
        String theme;
        int i2;
        // In sequential mode the decoder supplies all six elements in index order, so each is read
        // once and mask 63 (binary 111111) marks all of them present.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeLongElement(descriptor, 0);
            name = beginStructure.decodeStringElement(descriptor, 1);
            type = (StartupOfferType) beginStructure.decodeSerializableElement(descriptor, 2, (op4) $childSerializers[2].getValue(), null);
            theme = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
            bannerImageUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
            validUntilEpochSeconds = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 5, gda.a, null);
            i2 = 63;
        } else {
            Long validUntilEpochSeconds2 = null;
            name = null;
            type = null;
            String theme2 = null;
            String bannerImageUrl2 = null;
            int elementIndex = 0;
            int i = 1;
            long id2 = 0;
            // Otherwise indices arrive in any order until -1, and each element sets bit 1 <<
            // index. For example, input with only id, name, type and theme gives 1 | 2 | 4 | 8 =
            // 15 and leaves the last three null.
            while (i != 0) {
                int responseBodyContent = beginStructure.decodeElementIndex(descriptor);
                switch (responseBodyContent) {
                    case -1:
                        i = 0;
                        break;

                    case 0:
                        id2 = beginStructure.decodeLongElement(descriptor, 0);
                        elementIndex |= 1;
                        break;

                    case 1:
                        name = beginStructure.decodeStringElement(descriptor, 1);
                        elementIndex |= 2;
                        break;

                    case 2:
                        // The element's earlier value is passed as the previous value; if a key
                        // repeats, the newly returned value replaces it.
                        type = (StartupOfferType) beginStructure.decodeSerializableElement(descriptor, 2, (op4) $childSerializers[2].getValue(), type);
                        elementIndex |= 4;
                        break;

                    case 3:
                        theme2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, theme2);
                        elementIndex |= 8;
                        break;

                    case 4:
                        bannerImageUrl2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, bannerImageUrl2);
                        elementIndex |= 16;
                        break;

                    case 5:
                        validUntilEpochSeconds2 = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 5, gda.a, validUntilEpochSeconds2);
                        elementIndex |= 32;
                        break;

                    default:
                        // An index outside 0-5 goes to ki6.e; if that call returns, deserialize
                        // returns null without ending the structure.
                        ki6.e(responseBodyContent);
                        return null;
                }
            }
            id = id2;
            bannerImageUrl = bannerImageUrl2;
            theme = theme2;
            i2 = elementIndex;
            validUntilEpochSeconds = validUntilEpochSeconds2;
        }

        // endStructure runs in both modes, after every element has been read.
        beginStructure.endStructure(descriptor);
        return new StartupOfferEntity(i2,
                id,
                name,
                type,
                theme,
                bannerImageUrl,
                validUntilEpochSeconds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StartupOfferEntity offer = (StartupOfferEntity) value;
        // Both arguments are dereferenced before anything is written, so a null encoder or value
        // throws first.
        encoder.getClass();
        offer.getClass();
        SerialDescriptor descriptor = StartupOfferEntitySerializer.descriptor;
        by2 beginStructure = encoder.beginStructure(descriptor);
        ih9[] $childSerializers = StartupOfferEntity.$childSerializers;
        // The three leading elements are written unconditionally, in index order.
        beginStructure.encodeLongElement(descriptor, 0, offer.id);
        beginStructure.encodeStringElement(descriptor, 1, offer.name);
        beginStructure.encodeSerializableElement(descriptor, 2, (fvg) $childSerializers[2].getValue(), offer.type);
        // An optional element is left out only when it is null and the format does not request
        // defaults; a non-null value is written every time.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || offer.theme != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, offer.theme);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || offer.bannerImageUrl != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, offer.bannerImageUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || offer.validUntilEpochSeconds != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, gda.a, offer.validUntilEpochSeconds);
        }
        beginStructure.endStructure(descriptor);
    }
}
