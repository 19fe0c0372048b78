/*
 * Serializes a byte-array wrapper as a list of bytes, encoding and decoding each element inline
 * through the serializer's descriptor. sizeOf and writeContent handle encoding. On decoding, empty
 * or toBuilder supplies a growable builder and readElement appends each decoded byte to it. The
 * static INSTANCE pairs this class with the byte element serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class ByteArraySerializer extends ArrayContentSerializer {
    public static final ByteArraySerializer INSTANCE;

    static {
        // Reading the companion forces ByteValue to initialize before the shared instance is
        // built.
        ByteValue.Companion.getClass();
        INSTANCE = new ByteArraySerializer(ByteElementSerializer.INSTANCE);
    }

    public ByteArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int sizeOf(Object obj) {
        byte[] arr = ((ByteArrayWrapper) obj).storage;

        return arr.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object obj) {
        ByteArrayWrapperBuilder builder = (ByteArrayWrapperBuilder) obj;
        // Each byte is decoded inline at its index, which mirrors how writeContent encodes it.
        byte element = decoder.decodeInlineElement(this.descriptor, index).decodeByte();
        ByteValueCompanion holder = ByteValue.Companion;
        // reserve is called before the write. The old position then becomes the slot for this byte
        // and position moves up by one, so bytes are appended in the order they arrive.
        ArrayBuilderSupport.reserve(builder);
        byte[] storage = builder.buffer;
        int position = builder.position;
        builder.position++;
        storage[position] = element;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] content = ((ByteArrayWrapper) obj).storage;
        ByteArrayWrapperBuilder builder = new ByteArrayWrapperBuilder();
        // The builder starts from the existing array with position at its end, so decoded bytes
        // are appended after the current content rather than overwriting it.
        builder.buffer = content;
        builder.position = content.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        byte[] arr = new byte[0];
        return new ByteArrayWrapper(arr);
    }

    @Override
    public final void writeContent(CompositeEncoder structureEncoder, Object obj, int size) {
        byte[] arr = ((ByteArrayWrapper) obj).storage;
        // Only the first size bytes are written. size comes from the caller and must not exceed
        // the array length, or indexing throws.
        for (int index = 0; index < size; ++index) {
            Encoder encoder = structureEncoder.encodeInlineElement(this.descriptor, index);
            byte element = arr[index];
            ByteValueCompanion holder = ByteValue.Companion;
            encoder.encodeByte(element);
        }
    }
}
