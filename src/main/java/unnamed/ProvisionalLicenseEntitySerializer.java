/*
 * kotlinx.serialization serializer for ProvisionalLicenseEntity with four elements in fixed order:
 * product_id, purchase_token, expires_at and origin. The static block builds one shared INSTANCE
 * and one descriptor. childSerializers, deserialize and serialize all use the same element indices
 * 0 to 3, and each fetches origin's serializer from ProvisionalLicenseEntity.lazySerializers[3].
 * deserialize builds a bitmask of the elements it read and passes it to the entity constructor
 * together with the values. serialize leaves out the two optional elements while they hold their
 * defaults.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ProvisionalLicenseEntitySerializer implements GeneratedSerializer {

    public static final ProvisionalLicenseEntitySerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ProvisionalLicenseEntitySerializer provisionalLicenseEntitySerializer = new ProvisionalLicenseEntitySerializer();
        // INSTANCE is set before the descriptor is built, because the descriptor is given the
        // serializer object itself.
        INSTANCE = provisionalLicenseEntitySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.billing.impl.license.store.ProvisionalLicenseEntity", provisionalLicenseEntitySerializer, 4);
        // The second argument marks optionality: purchase_token and origin may be absent from
        // input, while product_id and expires_at may not.
        pluginGeneratedSerialDescriptor.addElement("product_id", false);
        pluginGeneratedSerialDescriptor.addElement("purchase_token", true);
        pluginGeneratedSerialDescriptor.addElement("expires_at", false);
        pluginGeneratedSerialDescriptor.addElement("origin", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the element indices; purchase_token is wrapped as nullable because
        // a null may be decoded and encoded there.
        return new KSerializer[]{StringSerializer.INSTANCE, NullableSerializers.nullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, (KSerializer) ProvisionalLicenseEntity.lazySerializers[3].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(serialDescriptor);
        int i;
        String str;
        String str2;
        ProvisionalLicenseOrigin provisionalLicenseOrigin;
        long j;
        // In sequential mode the elements are read straight through in declaration order, and all
        // four are counted as present.
        if (d.decodeSequentially()) {
            str = d.decodeStringElement(serialDescriptor, 0);
            str2 = (String) d.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            j = d.decodeLongElement(serialDescriptor, 2);
            provisionalLicenseOrigin = (ProvisionalLicenseOrigin) d.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) ProvisionalLicenseEntity.lazySerializers[3].getValue(), null);
            // all four elements are present
            i = 15;
        } else {
            i = 0;
            str = null;
            str2 = null;
            provisionalLicenseOrigin = null;
            j = 0;
            boolean z = true;
            // Otherwise elements may arrive in any order or be missing, and each read sets its own
            // bit; input with only product_id and expires_at leaves i = 1 | 4 = 5.
            while (z) {
                int index = d.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                if (index == -1) {
                    z = false;
                } else if (index == 0) {
                    str = d.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    // A repeated element replaces the earlier value, and that earlier value is
                    // passed in as the previous value.
                    str2 = (String) d.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                } else if (index == 2) {
                    j = d.decodeLongElement(serialDescriptor, 2);
                    i |= 4;
                } else {
                    if (index != 3) {
                        // unknown element index
                        ki6.e(index);
                        return null;
                    }
                    provisionalLicenseOrigin = (ProvisionalLicenseOrigin) d.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) ProvisionalLicenseEntity.lazySerializers[3].getValue(), provisionalLicenseOrigin);
                    i |= 8;
                }
            }
        }
        // endStructure is reached only after all reads, because the unknown-index path returns
        // before it.
        d.endStructure(serialDescriptor);
        // Skipped elements reach the constructor as null or 0, and the mask tells which of those
        // values were actually read.
        return new ProvisionalLicenseEntity(i, str, str2, j, provisionalLicenseOrigin);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        ProvisionalLicenseEntity value = (ProvisionalLicenseEntity) o;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder d = encoder.beginStructure(serialDescriptor);
        d.encodeStringElement(serialDescriptor, 0, value.productId);
        // purchase_token is written when it is non-null or when the format asks for defaults, so a
        // null token is normally omitted.
        if (d.shouldEncodeElementDefault(serialDescriptor, 1) || value.purchaseToken != null) {
            d.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.purchaseToken);
        }
        d.encodeLongElement(serialDescriptor, 2, value.expiresAt);
        // origin is written only when it differs from PURCHASE or when defaults are requested, so
        // PURCHASE is normally left out of the output.
        if (d.shouldEncodeElementDefault(serialDescriptor, 3) || value.origin != ProvisionalLicenseOrigin.PURCHASE) {
            d.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy) ProvisionalLicenseEntity.lazySerializers[3].getValue(), value.origin);
        }
        d.endStructure(serialDescriptor);
    }
}
