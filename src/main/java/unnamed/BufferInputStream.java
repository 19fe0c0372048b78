/*
 * Presents bytes as an InputStream in two modes chosen by kind. Kind 0 reads a BufferBuilder
 * directly; any other value reads a BufferingSource whose BufferBuilder is refilled from upstream
 * in 8192-byte requests, by the read methods and transferTo, whenever it is empty. Every method
 * switches on kind and casts source to match. In buffered mode each method first checks the closed
 * flag and sends a closed stream to ThrowUtils.throwSneakyIoException with "closed".
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BufferInputStream extends InputStream {

    /**
     * Decides which type source is cast to; a kind that does not match source's real type makes
     * those casts throw ClassCastException.
     */
    public final byte kind;
    public final ByteStreamSource source;

    public BufferInputStream(ByteStreamSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    private final void noop() {}

    @Override
    public final int available() {
        byte kind = this.kind;
        ByteStreamSource source = this.source;
        switch (kind) {
            case 0:
                return (int)Math.min(((BufferBuilder)source).size, 2147483647L);
            default:
                BufferingSource bufferedSource = (BufferingSource)source;
                int result = 0;
                if (!bufferedSource.closed) {
                    // Counts only bytes already buffered, clamped to the int range; nothing is
                    // pulled from upstream, so 0 does not mean end of stream.
                    result = (int)Math.min(bufferedSource.buffer.size, 2147483647L);
                } else {
                    ThrowUtils.throwSneakyIoException("closed");
                }

                return result;
        }
    }

    @Override
    public final void close() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                break;
            default:
            ((BufferingSource)source).close();
            break;
        }
    }

    @Override
    public final int read() {
        byte kind = this.kind;
        int result = -1;
        Object source = this.source;
        switch (kind) {
            case 0:
                BufferBuilder buff = (BufferBuilder)source;
                if (buff.size > 0L) {
                    // Masking maps the signed byte into 0..255, e.g. 0xFF becomes 255 instead of
                    // -1, so a data byte is never mistaken for end of stream.
                    return buff.readByte() & 255;
                }

            return -1;
            default:
                BufferingSource bufferedSource = (BufferingSource)source;
                BufferBuilder buffer = bufferedSource.buffer;
                if (!bufferedSource.closed) {
                    // Pulls up to 8192 more bytes only when the buffer is empty; an upstream -1
                    // leaves result at -1, signalling end of stream.
                    if (buffer.size != 0L || bufferedSource.upstream.read(buffer, 8192L) != -1L) {
                        result = buffer.readByte() & 255;
                    }
                } else {
                    ThrowUtils.throwSneakyIoException("closed");
                    result = 0;
                }

                return result;
        }
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((BufferBuilder)source) + ".inputStream()";
            default:
            return ((BufferingSource)source) + ".inputStream()";
        }
    }

    @Override
    public long transferTo(OutputStream out) throws IOException {
        switch (this.kind) {
            case 1:
                out.getClass();
                long result = 0;
                BufferingSource bufferedSource = (BufferingSource)this.source;
                BufferBuilder buffer = bufferedSource.buffer;
                if (!bufferedSource.closed) {
                    // Each pass drains the whole buffer, then refills from upstream until upstream
                    // returns -1; result sums every drained size.
                    while (buffer.size != 0L || bufferedSource.upstream.read(buffer, 8192L) != -1L) {
                        long byteCount = buffer.size;
                        result += byteCount;
                        NullableSerializers.checkOffsetAndCount(byteCount, 0L, byteCount);
                        ByteSegment head = buffer.head;

                        while (byteCount > 0L) {
                            head.getClass();
                            int pos = head.pos;
                            int bytesToWrite = (int) Math.min(byteCount, head.limit - pos);
                            // pos and size advance only after write returns, so a throwing write
                            // leaves those bytes in the buffer.
                            out.write(head.data, head.pos, bytesToWrite);
                            pos = head.pos + bytesToWrite;
                            head.pos = pos;
                            long updatedBufferSize = buffer.size - (long) bytesToWrite;
                            buffer.size = updatedBufferSize;
                            byteCount -= (long) bytesToWrite;
                            // Consumed segments are unlinked and recycled; e.g. 10000 bytes held
                            // in segments of 8192 and 1808 take two writes, each followed by a
                            // pop.
                            if (pos == head.limit) {
                                ByteSegment next = head.pop();
                                buffer.head = next;
                                SegmentRecycler.recycle(head);
                                head = next;
                            }
                        }
                    }
                } else {
                    ThrowUtils.throwSneakyIoException("closed");
                }

                return result;
            default:
            // Kinds other than 1, including 0, use InputStream's default copy loop, which goes
            // through read(byte[], int, int).
            return super.transferTo(out);
        }
    }

    @Override
    public final int read(byte[] data, int offset, int length) {
        byte kind = this.kind;
        Object source = this.source;
        data.getClass();
        switch (kind) {
            case 0:
                // Kind 0 delegates entirely to BufferBuilder.read, without the array bounds check
                // done in the buffered branch.
                return ((BufferBuilder) source).read(data, offset, length);
            default:
            BufferingSource byteSource = (BufferingSource)source;
            BufferBuilder buffer = byteSource.buffer;
            int result;
            if (!byteSource.closed) {
                long totalLength = data.length;
                NullableSerializers.checkOffsetAndCount(totalLength,offset,length);
                // Refills only when empty and makes a single buffer.read call, so fewer than
                // length bytes may come back; -1 only when buffer and upstream are both exhausted.
                result = buffer.size == 0L && byteSource.upstream.read(buffer,8192L) == -1L ? -1 : buffer.read(data,offset,length);
            } else {
            ThrowUtils.throwSneakyIoException("closed");
            result = 0;
        }

            return result;
    }
    }
}
