/*
 * Serializes a boolean as an int under a primitive descriptor named int-boolean, writing true as 1
 * and false as 0.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class IntBooleanSerializer implements KSerializer {
    public static final IntBooleanSerializer instance = new IntBooleanSerializer();
    public static final PrimitiveDescriptor descriptor = CursorUtil.createDescriptor("int-boolean", IntKind.INSTANCE);

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        // getClass rejects a null decoder. Only 1 reads back as true, so 0, 2 or -1 all read as
        // false.
        return decoder.decodeInt() == 1;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        boolean val = (Boolean) value;
        int intVal = val ? 1 : 0;
        encoder.getClass();
        encoder.encodeInt(intVal);
    }
}
