/*
 * Converts ChannelSettings to and from a five-element structure: id and name as strings, push and
 * mail through DeliveryOptionSerializer, and a char symbol. Decoding takes either a sequential
 * fast path or an index-driven loop, and both end in endStructure and a ChannelSettings built with
 * a bitmask of which elements were read. Serialization always writes all five elements in index
 * order.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NotificationChannelSerializer implements GeneratedSerializer {
    public static final NotificationChannelSerializer INSTANCE = new NotificationChannelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order here fixes the indices 0 to 4 that childSerializers, deserialize and
        // serialize all use; reordering one requires reordering all.
        GeneratedClassDescriptor classDescriptor = new GeneratedClassDescriptor("com.brinefen.tour.network.impl.v2.response.NotificationSettingsResponse.Group.Channel", INSTANCE, 5);
        classDescriptor.addElement("id", false);
        classDescriptor.addElement("name", false);
        classDescriptor.addElement("push", false);
        classDescriptor.addElement("mail", false);
        classDescriptor.addElement("firebaseSymbol", false);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = TextSerializer.INSTANCE;
        // The returned array is index-aligned with the descriptor: two string serializers, two
        // delivery-option serializers, then the char serializer.
        return new KSerializer[]{stringSerializer, stringSerializer, DeliveryOptionSerializer.INSTANCE, DeliveryOptionSerializer.INSTANCE, CharValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String id;
        DeliveryOption mail;
        char symbol;
        DeliveryOption push;
        String name;
        int mask;
        // When the decoder promises sequential order, every element is read once by fixed index,
        // so mask is set to 31, which is bits 1, 2, 4, 8 and 16 together.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeStringElement(serialDescriptor, 0);
            name = beginStructure.decodeStringElement(serialDescriptor, 1);
            DeliveryOptionSerializer optionSerializer = DeliveryOptionSerializer.INSTANCE;
            push = (DeliveryOption) beginStructure.decodeSerializableElement(serialDescriptor, 2, optionSerializer, null);
            mail = (DeliveryOption) beginStructure.decodeSerializableElement(serialDescriptor, 3, optionSerializer, null);
            symbol = beginStructure.decodeCharElement(serialDescriptor, 4);
            mask = 31;
        } else {
            boolean reading = true;
            symbol = '\0';
            mask = 0;
            id = null;
            mail = null;
            push = null;
            name = null;
            // Loops until decodeElementIndex returns -1, the end-of-structure marker; elements may
            // arrive in any order, and each case records its index as bit 1 shifted left by that
            // index.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = beginStructure.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The previous push value is passed in, so a repeated element is decoded
                        // with the earlier value available to the serializer.
                        push = (DeliveryOption) beginStructure.decodeSerializableElement(serialDescriptor, 2, DeliveryOptionSerializer.INSTANCE, push);
                        mask |= 4;
                        break;
                    case 3:
                        mail = (DeliveryOption) beginStructure.decodeSerializableElement(serialDescriptor, 3, DeliveryOptionSerializer.INSTANCE, mail);
                        mask |= 8;
                        break;
                    case 4:
                        symbol = beginStructure.decodeCharElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 is handed to
                        // SerializationErrors.unknownElement.
                        SerializationErrors.unknownElement(decodeElementIndex);
                        return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input with only id and push gives mask 1 | 4 = 5, with name and mail null and
        // symbol '\0'; ChannelSettings receives that mask first.
        return new ChannelSettings(mask, id, name, push, mail, symbol);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChannelSettings channel = (ChannelSettings) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, channel.id);
        beginStructure.encodeStringElement(serialDescriptor, 1, channel.name);
        DeliveryOptionSerializer optionSerializer = DeliveryOptionSerializer.INSTANCE;
        beginStructure.encodeSerializableElement(serialDescriptor, 2, optionSerializer, channel.push);
        beginStructure.encodeSerializableElement(serialDescriptor, 3, optionSerializer, channel.mail);
        beginStructure.encodeCharElement(serialDescriptor, 4, channel.firebaseSymbol);
        beginStructure.endStructure(serialDescriptor);
    }
}
