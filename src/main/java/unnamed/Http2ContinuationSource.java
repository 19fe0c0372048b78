/*
 * Byte source over a run of HTTP/2 CONTINUATION frames. e2 reads payload from the current frame
 * and, once that frame is used up, skips its padding and parses the next frame header from the
 * wrapped source. length, flags, streamId, remaining and padding persist between calls. Reading
 * ends with -1 once a frame carrying flag 4 (END_HEADERS) has been used up.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2ContinuationSource implements zfh {
    public int length;
    public int flags;
    public int streamId;
    public int remaining;
    public int padding;
    public final iv1 source;

    public Http2ContinuationSource(iv1 source) {
        super();
        this.source = source;
    }

    @Override
    public void close() {
    }

    @Override
    public long e2(nu1 sink, long byteCount) {
        // Reads continuation frame headers until a frame with data remains.
        while (true) {
            if (this.remaining != 0) {
                break;
            }
            this.source.skip(this.padding);
            this.padding = 0;
            if ((this.flags & 4) != 0) {
                return -1L;
            }
            int previousStreamId = this.streamId;
            this.length = this.remaining = ytm.n(this.source);
            int type = this.source.readByte() & 255;
            this.flags = this.source.readByte() & 255;
            Logger logger = k88.d;
            if (logger.isLoggable(Level.FINE)) {
                ny1 ignored = y78.a;
                logger.fine(y78.b(this.streamId, this.length, type, this.flags, true));
            }
            // The top bit of an HTTP/2 stream id is reserved, so it is masked off.
            this.streamId = this.source.readInt() & Integer.MAX_VALUE;
            // Type 9 is CONTINUATION; any other frame type, or a stream id that differs from the
            // previous frame's, is rejected.
            if (type != 9) {
                ThrowUtils.fail(HashUtils.concat(type, " != TYPE_CONTINUATION"));
                return 0L;
            }
            if (this.streamId != previousStreamId) {
                ThrowUtils.fail("TYPE_CONTINUATION streamId changed");
                return 0L;
            }
        }
        // Reads never go past the current frame: asking for 100 bytes with 30 remaining reads at
        // most 30.
        long bytesRead = this.source.e2(sink, Math.min(byteCount, this.remaining));
        if (bytesRead == -1) {
            return -1L;
        }
        this.remaining -= (int) bytesRead;
        return bytesRead;
    }

    @Override
    public woi g() {
        return this.source.g();
    }
}
