package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CodedOutput
{
    public static final Logger logger = Logger.getLogger(CodedOutput.class.getName());
    public static final boolean useUnsafe = PlatformChecks.unsafeAvailable;
    public InstanceHolder output;
    
    public abstract void writeBoolField(final int p0, final boolean p1) throws IOException;
    
    public abstract void writeByteArrayField(final int p0, final byte[] p1) throws IOException;
    
    public abstract void writeByteStringField(final int p0, final ByteString p1) throws IOException;
    
    public abstract void writeByteStringNoTag(final ByteString p0) throws IOException;
    
    public abstract void writeEnumField(final int p0, final int p1) throws IOException;
    
    public abstract void writeFixed32Field(final int p0, final int p1) throws IOException;
    
    public abstract void writeFixed32NoTag(final int p0) throws IOException;
    
    public abstract void writeFixed64Field(final int p0, final long p1) throws IOException;
    
    public abstract void writeFixed64NoTag(final long p0) throws IOException;
    
    public abstract void writeInt32Field(final int p0, final int p1) throws IOException;
    
    public abstract void writeInt32NoTag(final int p0) throws IOException;
    
    public abstract void writeInt64Field(final int p0, final long p1) throws IOException;
    
    public abstract void writeInt64NoTag(final long p0) throws IOException;
    
    public abstract void writeMessageField(final int p0, final ProtoMessage6 p1, final Schema p2) throws IOException;
    
    public abstract void writeMessageNoTag(final ProtoMessage6 p0) throws IOException;
    
    public abstract void writeRawByte(final byte p0) throws IOException;
    
    public abstract void writeRawBytes(final byte[] p0, final int p1, final int p2) throws IOException;
    
    public abstract void writeStringField(final int p0, final String p1) throws IOException;
    
    public abstract void writeStringNoTag(final String p0) throws IOException;
    
    public abstract void writeUInt32Field(final int p0, final int p1) throws IOException;
    
    public abstract void writeUInt32NoTag(final int p0) throws IOException;
    
    public static int computeBytesSize(final int fieldNumber, final ByteString value) {
        final int size = value.size();
        return computeTagSize(fieldNumber) + size + computeVarintSize(size);
    }
    
    public static int computeMessageSize(final ProtoMessage6 message) {
        final int serializedSize = message.getSerializedSize();
        return computeVarintSize(serializedSize) + serializedSize;
    }
    
    public static int computeStringSize(final String input) {
        int length;
        try {
            length = Utf8.encodedLength(input);
        }
        catch (final UnpairedSurrogateException unused) {
            length = input.getBytes(Internal.UTF_8).length;
        }
        return length + computeVarintSize(length);
    }
    
    public static int computeTagSize(final int fieldNumber) {
        return computeVarintSize(fieldNumber << 3);
    }
    
    // Number of bytes the value takes as a varint (1 to 5).
    public static int computeVarintSize(final int value) {
        return 352 - Integer.numberOfLeadingZeros(value) * 9 >>> 6;
    }
    
    // Number of bytes the value takes as a varint (1 to 10).
    public static int computeLongVarintSize(final long value) {
        return 640 - Long.numberOfLeadingZeros(value) * 9 >>> 6;
    }
    
    public final void encodeStringFallback(final String inputAsString, final UnpairedSurrogateException unpairedSurrogateException) throws IOException {
        CodedOutput.logger.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", unpairedSurrogateException);
        final byte[] bytes = inputAsString.getBytes(Internal.UTF_8);
        try {
            this.writeInt32NoTag(bytes.length);
            this.writeRawBytes(bytes, 0, bytes.length);
        }
        catch (final IndexOutOfBoundsException cause) {
            throw new OutOfSpaceException(cause);
        }
    }
}
