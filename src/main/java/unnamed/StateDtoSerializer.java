/*
 * Converts StateDto to and from a structured format with three elements: a required long ID, an
 * optional nullable long ID_Staat and an optional nullable string Name. deserialize either reads
 * all elements in order or loops over keys in any order, recording each key seen in a bit mask
 * that goes with the values to the StateDto constructor. serialize always writes ID, and writes
 * the other two only when they are non-null or the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StateDtoSerializer implements GeneratedSerializer {
    public static final StateDtoSerializer INSTANCE = new StateDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 3 must match the addElement calls below and the childSerializers
        // array; both directions share the index order 0, 1, 2.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.brinefen.shared.weather.impl.common.network.model.legacyApi.StateDto", INSTANCE, 3);
        // false means ID has no default and must be present, while ID_Staat and Name are optional.
        pluginDescriptor.addElement("ID", false);
        pluginDescriptor.addElement("ID_Staat", true);
        pluginDescriptor.addElement("Name", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongValueSerializer longSerializer = LongValueSerializer.INSTANCE;
        // Serializers are listed by element index: ID as a plain long, the other two wrapped so
        // they accept null.
        return new KSerializer[]{longSerializer, Serializers.nullable(longSerializer), Serializers.nullable(StringValueSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = StateDtoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Long countryId;
        String name;
        int mask;
        long id;
        // Sequential mode reads each element by index in order, so all three count as present and
        // the mask is 7 (1|2|4).
        if (composite.decodeSequentially()) {
            id = composite.decodeLongElement(descriptor, 0);
            countryId = (Long) composite.decodeNullableSerializableElement(descriptor, 1, LongValueSerializer.INSTANCE, null);
            name = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, null);
            mask = 7;
        } else {
            // Elements that never arrive keep these starting values: id 0, countryId and name
            // null, mask 0.
            int reading = 1;
            countryId = null;
            id = 0L;
            mask = 0;
            name = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // -1 marks the end of the structure and stops the loop; any index outside 0-2 goes
                // to throwUnknownField.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                name = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, name);
                                // Each element sets its own bit: ID 1, ID_Staat 2, Name 4. Input
                                // with only ID and Name yields mask 5 and a null countryId, and a
                                // repeated key is read again and overwrites the earlier value.
                                mask |= 4;
                                continue;
                            }
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        countryId = (Long) composite.decodeNullableSerializableElement(descriptor, 1, LongValueSerializer.INSTANCE, countryId);
                        mask |= 2;
                        continue;
                    }
                    id = composite.decodeLongElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        // endStructure runs only after every element has been consumed.
        composite.endStructure(descriptor);
        return new StateDto(mask, id, countryId, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StateDto stateDto = (StateDto) obj;
        encoder.getClass();
        stateDto.getClass();
        SerialDescriptor descriptor = StateDtoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        long id = stateDto.id;
        String name = stateDto.name;
        Long countryId = stateDto.countryId;
        composite.encodeLongElement(descriptor, 0, id);
        // A null countryId is left out unless the format asks for defaults, and decoding then
        // leaves it null, so the round trip keeps the value.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || countryId != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, LongValueSerializer.INSTANCE, countryId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || name != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, name);
        }
        composite.endStructure(descriptor);
    }
}
