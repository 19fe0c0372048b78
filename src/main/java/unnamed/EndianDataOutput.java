/*
 * Writes ints and shorts, signed or unsigned, to a stream in the byte order held in byteOrder,
 * which can be changed between writes. Unsigned values are range-checked and then written through
 * the signed writers, keeping their low bits. All output, including byte arrays, goes through one
 * DataOutputStream that wraps the same underlying stream as the filter.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianDataOutput extends FilterOutputStream {
    public final DataOutputStream data;
    public ByteOrder byteOrder;

    public EndianDataOutput(OutputStream outputStream, ByteOrder byteOrder) {
        super(outputStream);
        // The DataOutputStream wraps the same stream the filter was given, so every write in this
        // class reaches that stream directly.
        this.data = new DataOutputStream(outputStream);
        this.byteOrder = byteOrder;
    }

    public final void writeUnsignedByte(int i) throws IOException {
        this.data.write(i);
    }

    public final void writeInt(int i) throws IOException {
        // Little-endian writes the least significant byte first, so 0x12345678 becomes 78 56 34
        // 12; big-endian gives 12 34 56 78.
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.data.write(i & 255);
            this.data.write((i >>> 8) & 255);
            this.data.write((i >>> 16) & 255);
            this.data.write((i >>> 24) & 255);
            return;
        }
        if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.data.write((i >>> 24) & 255);
            this.data.write((i >>> 16) & 255);
            this.data.write((i >>> 8) & 255);
            this.data.write(i & 255);
        }
    }

    public final void writeShort(short s) throws IOException {
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.data.write(s & 255);
            // For a negative short, >>> sign-extends the value first, but the mask still yields
            // the right byte: (short) 0xFF00 gives 0xFF here.
            this.data.write((s >>> 8) & 255);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.data.write((s >>> 8) & 255);
            this.data.write(s & 255);
        }
    }

    public final void writeUnsignedInt(long j) throws IOException {
        // The cast keeps the low 32 bits, so 4294967295 becomes -1 and is written as FF FF FF FF
        // in either byte order.
        if (j <= 4294967295L) {
            writeInt((int) j);
            return;
        }
        AlignmentBias.throwIllegalArgumentMessage("val is larger than the maximum value of a 32-bit unsigned integer");
    }

    public final void writeUnsignedShort(int i) throws IOException {
        // Likewise, 65535 becomes (short) -1 and is written as FF FF.
        if (i <= 65535) {
            writeShort((short) i);
            return;
        }
        AlignmentBias.throwIllegalArgumentMessage("val is larger than the maximum value of a 16-bit unsigned integer");
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        this.data.write(bArr);
    }

    /**
     * Array writes go to data in a single call, instead of using FilterOutputStream's default,
     * which forwards one byte at a time.
     */
    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        this.data.write(bArr, i, i2);
    }
}
