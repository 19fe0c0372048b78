/*
 * Serializes a jie as a structure of three elements named ID, Active and ActiveUntilT: a string, a
 * nullable Boolean through g79.a and a nullable Long through gda.a. deserialize fills the values
 * either in one sequential pass or by looping over element indexes, records which were seen in a
 * bit mask, and passes mask and values to the jie constructor. serialize writes the jie's a, b and
 * c back to the same three indexes.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ProductDtoSerializer implements GeneratedSerializer {
    public static final ProductDtoSerializer INSTANCE = new ProductDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is built in this static block with INSTANCE, so INSTANCE's declaration
        // must stay above it or null would be passed.
        xvd pluginGeneratedSerialDescriptor = new xvd("com.brinefen.shared.touren.impl.common.network.model.ProductDto", INSTANCE, 3);
        // Element indexes follow call order: ID is 0, Active 1, ActiveUntilT 2.
        pluginGeneratedSerialDescriptor.b("ID", false);
        pluginGeneratedSerialDescriptor.b("Active", false);
        pluginGeneratedSerialDescriptor.b("ActiveUntilT", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Listed in element-index order; entries 1 and 2 are wrapped by cvn.w, index 0 uses xth.a
        // directly.
        return new KSerializer[]{xth.a, cvn.w(g79.a), cvn.w(gda.a)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        Boolean bool;
        Long l2;
        int i;
        decoder.getClass();
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        ay2 compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // In sequential mode the decoder delivers every element in index order, so all three are
        // read once and the mask is 7 (1 | 2 | 4).
        if (compositeDecoder.decodeSequentially()) {
            str = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            bool = (Boolean) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, g79.a, null);
            l2 = (Long) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, gda.a, null);
            i = 7;
        } else {
            str = null;
            Boolean bool2 = null;
            Long l3 = null;
            int i2 = 0;
            boolean z = true;
            while (z) {
                // -1 ends the loop; 0, 1 and 2 decode their element; any other index goes to ki6.e
                // and the method returns null.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                ki6.e(decodeElementIndex);
                                return null;
                            }
                            // The value decoded so far for this element is passed back in as the
                            // previous value.
                            l3 = (Long) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, gda.a, l3);
                            // Each element ORs in its own bit; example: input with only ID and
                            // ActiveUntilT leaves the mask at 1 | 4 = 5 and the Boolean null.
                            i2 |= 4;
                        } else {
                            bool2 = (Boolean) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, g79.a, bool2);
                            i2 |= 2;
                        }
                    } else {
                        str = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        i2 |= 1;
                    }
                } else {
                    z = false;
                }
            }
            bool = bool2;
            l2 = l3;
            i = i2;
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new jie(i, str, bool, l2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Anything but a jie fails the cast, and getClass() throws for a null encoder or value.
        jie value = (jie) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        by2 compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.a);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, g79.a, value.b);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, gda.a, value.c);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
