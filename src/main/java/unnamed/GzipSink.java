/*
 * Writes a gzip stream. The constructor puts the header into the buffered sink, and O1 adds each
 * chunk's bytes to a CRC32 and then passes the chunk to a raw deflating sink. close finishes
 * deflation, appends the CRC and the input size, then releases the deflater and the sink.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements e8h {

    public final Deflater deflater;
    public final qe4 deflaterSink;
    public final i6f sink;

    public final CRC32 crc;
    public boolean closed;

    public GzipSink(gv1 sink) {
        this.sink = new i6f(sink);

        // Passing true selects raw deflate without a zlib header or checksum, since gzip supplies
        // its own header and trailer.
        deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        deflaterSink = new qe4(this.sink, deflater, (byte) 0);

        crc = new CRC32();
        nu1 buffer = this.sink.b;

        // gzip header: magic, deflate method, flags, modification time, extra flags, OS
        buffer.b1(0x1f8b);

        buffer.H0(8);

        buffer.H0(0);

        buffer.X0(0);

        buffer.H0(0);

        buffer.H0(0);
    }

    @Override
    public void O1(nu1 source, long byteCount) {
        source.getClass();
        if (byteCount < 0) {
            AlignmentBias.throwIllegalArgument(Formatter.format(byteCount, "byteCount < 0: "));
            return;
        }
        // A zero count returns before either the CRC or the deflater sees the source.
        if (byteCount == 0) return;

        long remaining = byteCount;
        lng head = source.a;
        head.getClass();
        // Walks the source's segments from the head, hashing at most the readable span of each
        // until byteCount bytes are covered. For example, a count of 10 with 6 readable bytes in
        // the head hashes 6, then 4 from the next segment. This happens before the bytes go to
        // deflaterSink.
        while (remaining > 0) {
            int sliceLimit = (int) Math.min(remaining, head.c - head.b);
            crc.update(head.a, head.b, sliceLimit);
            remaining -= sliceLimit;
            head = head.f;
            head.getClass();
        }

        deflaterSink.O1(source, byteCount);
    }

    @Override
    public void flush() {
        deflaterSink.flush();
    }

    @Override
    public woi g() {
        return sink.a.g();
    }

    @Override
    public void close() {
        Deflater deflater = this.deflater;
        i6f sink = this.sink;
        nu1 trailer = sink.b;

        // A second close returns at once, so the trailer is written only once.
        if (closed) return;

        // Each step below keeps only the first failure while the rest of the cleanup still runs,
        // and that failure is rethrown after closed is set.
        Throwable thrown = null;
        try {
            ((Deflater) deflaterSink.d).finish();
            deflaterSink.a(false);

            // gzip trailer: CRC32 and uncompressed size, little-endian
            int crcValue = (int) crc.getValue();

            if (sink.c) throw new IllegalStateException("closed");
            trailer.X0(NullableSerializers.reverseBytes(crcValue));
            sink.a();

            // getBytesRead counts uncompressed input, and the int cast keeps its low 32 bits,
            // which is what the gzip size field holds.
            int bytesInValue = (int) deflater.getBytesRead();

            if (sink.c) throw new IllegalStateException("closed");
            trailer.X0(NullableSerializers.reverseBytes(bytesInValue));
            sink.a();

        } catch (Throwable t) {
            thrown = t;
        }

        try {
            deflater.end();
        } catch (Throwable t) {
            if (thrown == null) thrown = t;
        }

        try {
            sink.close();
        } catch (Throwable t) {
            if (thrown == null) thrown = t;
        }

        closed = true;
        if (thrown != null) throw rethrow$(thrown);
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it, by casting through the
     * unchecked type parameter.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
