/*
 * Encodes a packed run of primitive numbers into its own output buffer and rejects anything else:
 * starting a nested collection or structure, or encoding a string, throws ArgumentException. On
 * encodeEnd the parent's end handling runs only when something was written, so an empty run
 * produces no output at all.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.Objects;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitivePackingEncoder extends LengthDelimitedEncoder {
    public PrimitivePackingEncoder(long j, ValueHolder4 valueHolder4, Json2 json2, SerialDescriptor serialDescriptor) {
        // Each instance gets a fresh OutputBuffer, and a null descriptor fails here with
        // NullPointerException.
        super(json2, valueHolder4, j, (SerialDescriptor) Objects.requireNonNull(serialDescriptor), new OutputBuffer());
    }

    @Override
    public final void encodeEnd(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        if (this.output.size > 0) {
            super.encodeEnd(serialDescriptor);
        }
    }

    @Override
    public final CompositeEncoder beginCollection(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        throw new ArgumentException("Packing only supports primitive number types");
    }

    @Override
    public final CompositeEncoder beginStructure(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        throw new ArgumentException("Packing only supports primitive number types");
    }

    @Override
    public final long computeSize(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        // Returns the same fixed value for every element index, whatever the descriptor.
        return 19500L;
    }

    @Override
    public final void encodeStringUnsupported(long j, String str) {
        str.getClass();
        throw new ArgumentException("Packing only supports primitive number types");
    }
}
