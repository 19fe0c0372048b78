/*
 * kotlinx.serialization serializer for OfferStyle, registered under the promotional offer DTO's
 * Style serial name. The static descriptor declares both elements with the optional flag false,
 * and childSerializers supplies a nullable string serializer for each. deserialize reads the
 * elements either in order or by index and records which ones arrived in a bit mask. serialize
 * always writes both elements in order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializes OfferStyle as two nullable strings. Element 0 is headerBackgroundImageUrl and element 1
 * is theme.
 */
public final class StyleSerializer implements GeneratedSerializer {
    /**
     * The single instance is also passed to the descriptor as its owning serializer.
     */
    public static final StyleSerializer INSTANCE = new StyleSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 2 limits which indices decodeElementIndex may return for this
        // descriptor.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.billing.impl.promotionalOffer.network.PromotionalOffersResponse.PromotionalOfferDto.Style", INSTANCE, 2);
        serialDescriptor.addElement("headerBackgroundImageUrl", false);
        serialDescriptor.addElement("theme", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass serves only as a null check: a null decoder throws NullPointerException here.
        decoder.getClass();
        SerialDescriptor descriptor = StyleSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int elementIndex;
        String stringVal1;
        String stringVal2;
        // In sequential mode both elements are read in order, and the mask is set to 3, marking
        // both as present.
        if(composite.decodeSequentially()) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            stringVal1 = (String) composite.decodeNullableSerializableElement(descriptor, 0, serializer, null);
            stringVal2 = (String) composite.decodeNullableSerializableElement(descriptor, 1, serializer, null);
            elementIndex = 3;
        }else {
            boolean runningLoop = true;
            // Otherwise elements may arrive in any order; bit 1 records element 0 and bit 2
            // records element 1, so a payload with only theme gives mask 2.
            elementIndex = 0;
            stringVal2 = null;
            stringVal1 = null;
            while (runningLoop) {
                // -1 marks the end of the structure, and any index other than 0 or 1 throws
                // UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The earlier value is passed as the previous value, so a repeated element
                        // is decoded with it at hand.
                        stringVal2 = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, (Object) stringVal2);
                        elementIndex |= 2;
                    } else {
                        stringVal1 = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, (Object) stringVal1);
                        elementIndex |= 1;
                    }
                } else {
                    runningLoop = false;
                }
            }
        }
        composite.endStructure(descriptor);

        // The presence mask goes to OfferStyle together with both strings, and a string that never
        // arrived stays null.
        return new OfferStyle(elementIndex, stringVal1, stringVal2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return StyleSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object input) {
        OfferStyle style = (OfferStyle)input;
        encoder.getClass();
        // A null encoder or value fails on these checks before any structure is begun.
        style.getClass();
        SerialDescriptor descriptor = StyleSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        StringSerializer serializer = StringSerializer.INSTANCE;
        // Both elements are written every time, null or not.
        composite.encodeNullableSerializableElement(descriptor, 0, serializer, style.headerBackgroundImageUrl);
        composite.encodeNullableSerializableElement(descriptor, 1, serializer, style.theme);

        composite.endStructure(descriptor);
    }
}
