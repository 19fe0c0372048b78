/*
 * Encodes and decodes Country values as a two-element structure: a string name at index 0 and a
 * contacts list at index 1. The static initializer builds the shared descriptor once. serialize
 * writes both elements in index order. deserialize accepts either sequential or index-driven
 * decoding and records which elements arrived in a bitmask that it passes to the Country
 * constructor. Both directions take the list serializer from Country.childSerializers[1], so the
 * list format matches on write and read.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ContactsCountrySerializer implements GeneratedSerializer {
    public static final ContactsCountrySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers follow descriptor index order: a plain string serializer for name,
        // then the list serializer obtained through getValue() on Country.childSerializers[1].
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) Country.childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String name = null;
        List list = null;
        // Bitmask of elements read: bit 0 for name and bit 1 for contacts, so 3 means both
        // arrived.
        int seen = 0;
        // A sequential decoder supplies the elements in declaration order with none missing, so
        // both are read directly and the mask is set to 3.
        if (composite.decodeSequentially()) {
            name = composite.decodeStringElement(descriptor, 0);
            list = (List) composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) Country.childSerializers[1].getValue(), null);
            seen = 3;
        } else {
            boolean reading = true;
            while (reading) {
                // Index -1 ends the structure. Elements may come in any order or not at all; an
                // absent one stays null and its bit stays clear.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        name = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The list read so far is passed as the previous value, so a repeated
                        // contacts element is handed to the decoder together with the earlier
                        // list.
                        list = (List) composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) Country.childSerializers[1].getValue(), list);
                        seen |= 2;
                    } else {
                        // Any index other than 0 or 1 is an unknown element and is routed to
                        // throwUnknownField.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        composite.endStructure(descriptor);
        // For example, input holding only name produces seen 1 and a null list.
        return new Country(seen, name, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Country country = (Country) o;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);
        // Elements are written in index order, 0 then 1, which is the order the sequential read
        // path expects.
        structureEncoder.encodeStringElement(descriptor, 0, country.name);
        structureEncoder.encodeSerializableElement(descriptor, 1, (SerializationStrategy) Country.childSerializers[1].getValue(), country.contacts);
        structureEncoder.endStructure(descriptor);
    }

    static {
        ContactsCountrySerializer contactsCountrySerializer = new ContactsCountrySerializer();
        INSTANCE = contactsCountrySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.network.impl.v1.response.GeneralSyncResponse.Contacts.Country", contactsCountrySerializer, 2);
        // Both elements are registered as not optional.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("contacts", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
