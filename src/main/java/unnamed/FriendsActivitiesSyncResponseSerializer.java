/*
 * kotlinx.serialization serializer for FriendsActivitiesSyncResponse, an object with two fields: a
 * Boolean "Success" at index 0 and a nullable ChainNode "Data" at index 1. The single INSTANCE is
 * built in the static block, which also builds the descriptor used by serialize, deserialize and
 * getDescriptor.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FriendsActivitiesSyncResponseSerializer implements GeneratedSerializer {
    public final static FriendsActivitiesSyncResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    public final KSerializer[] childSerializers() {
        // The array order follows the descriptor indices: the entry at index 0 goes with the
        // boolean element, then comes the nullable ChainNode serializer for index 1.
        KSerializer nullableSerializer = NullableSerializers.w(ChainNodeSerializer.INSTANCE);

        return new KSerializer[]{cq1.a, nullableSerializer};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FriendsActivitiesSyncResponseSerializer.descriptor;
        ay2 structure;
        int index;
        ChainNode data;
        boolean success;
        structure = decoder.beginStructure(descriptor);
        // Sequential mode reads both elements in index order and marks both as present with mask 3
        // (bits 0 and 1).
        if (structure.decodeSequentially()) {
            success = structure.decodeBooleanElement(descriptor, 0);
            data = (ChainNode) structure.decodeNullableSerializableElement(descriptor, 1, ChainNodeSerializer.INSTANCE, null);
            index = 3;
        } else {
            success = false;
            data = null;
            index = 0;

            boolean decoding = true;
            while (decoding) {
                // Otherwise elements may arrive in any order until decodeElementIndex returns -1.
                // Each element read sets its bit, so reading only Success gives mask 1 and reading
                // only Data gives mask 2.
                int indexElement = structure.decodeElementIndex(descriptor);
                if (indexElement != -1) {
                    if (indexElement != 0) {
                        if (indexElement == 1) {
                            data = (ChainNode) structure.decodeNullableSerializableElement(descriptor, 1, ChainNodeSerializer.INSTANCE, data);
                            index |= 2;
                        } else {
                            // Any index other than 0 or 1 is passed to
                            // SerializationErrors.throwUnknownElement, and decoding stops.
                            SerializationErrors.throwUnknownElement(indexElement);
                            return null;
                        }
                    } else {
                        success = structure.decodeBooleanElement(descriptor, 0);
                        index |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
        }

        structure.endStructure(descriptor);
        // The presence mask is passed along with both values; a field that was never read stays
        // false or null here.
        return new FriendsActivitiesSyncResponse(index, success, data);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        FriendsActivitiesSyncResponse response = (FriendsActivitiesSyncResponse) obj;
        SerialDescriptor descriptor = FriendsActivitiesSyncResponseSerializer.descriptor;
        by2 structure;
        structure = encoder.beginStructure(descriptor);
        // Both fields are always written, Data even when it is null, in the same index order as
        // the descriptor.
        structure.encodeBooleanElement(descriptor, 0, response.success);
        structure.encodeNullableSerializableElement(descriptor, 1, ChainNodeSerializer.INSTANCE, response.data);
        structure.endStructure(descriptor);
    }

    private FriendsActivitiesSyncResponseSerializer() {
    }

    static {
        FriendsActivitiesSyncResponseSerializer instance = new FriendsActivitiesSyncResponseSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generatedDescriptor;
        // The element count 2 must match the two b calls that follow, whose order fixes indices 0
        // and 1 for serialize and deserialize.
        generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.activity.network.model.FriendsActivitiesSyncResponse", instance, 2);
        generatedDescriptor.b("Success", false);
        generatedDescriptor.b("Data", false);
        descriptor = (SerialDescriptor) generatedDescriptor;
    }
}
