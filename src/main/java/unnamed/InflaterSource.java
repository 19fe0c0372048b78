/*
 * Inflates compressed bytes from a j6f source into an nu1 sink with a java.util.zip.Inflater. e2
 * lends the source's head segment to the inflater, writes output into the sink's tail segment, and
 * then skips only the input bytes the inflater consumed. pendingBytes keeps the source and the
 * inflater in step between calls. close ends the inflater and closes the source once, and later
 * reads fail.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements zfh {

    public final j6f source;
    public final Inflater inflater;
    /**
     * Source bytes given to setInput but not yet skipped from the source.
     */
    public int pendingBytes;
    public boolean closed;

    public InflaterSource(j6f source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final void close() {
        // Repeated calls return here, so Inflater.end and source.close run at most once.
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override
    public final long e2(nu1 sink, long byteCount) {
        try {
            sink.getClass();
            // The loop repeats only when nothing was inflated and the inflater still wants input.
            // A negative byteCount skips the loop and throws IllegalArgumentException.
            while (byteCount >= 0L) {
                if (!this.closed) {
                    j6f source = this.source;
                    Inflater inflater = this.inflater;
                    long read;
                    if (byteCount != 0L) {
                        try {
                            lng tail = sink.v0(1);
                            // Output is capped by byteCount and by the room left in the 8192-byte
                            // tail array past c; for example, c of 8000 and byteCount 1000 allow
                            // 192 bytes.
                            int toRead = (int) Math.min(byteCount, 8192 - tail.c);
                            // Fresh input is set only after the inflater has used up its previous
                            // input, and only while the source still holds data.
                            if (inflater.needsInput() && !source.k1()) {
                                lng head = source.b.a;
                                head.getClass();
                                int limit = head.c;
                                int pos = head.b;
                                // The head array from b up to c is passed to the inflater without
                                // copying, and its length is remembered for the skip below.
                                int available = this.pendingBytes = limit - pos;
                                inflater.setInput(head.a, pos, available);
                            }
                            int inflated = inflater.inflate(tail.a, tail.c, toRead);
                            int pending = this.pendingBytes;
                            if (pending != 0) {
                                // Example: 500 bytes were set and getRemaining reports 120, so 380
                                // bytes are skipped and 120 stay pending for the next inflate.
                                int consumed = pending - inflater.getRemaining();
                                this.pendingBytes -= consumed;
                                source.skip(consumed);
                            }
                            if (inflated > 0) {
                                tail.c += inflated;
                                long size = sink.b;
                                read = inflated;
                                sink.b = size + read;
                            } else {
                                if (tail.b == tail.c) {
                                    sink.a = tail.a();
                                    rng.a(tail);
                                }
                                read = 0L;
                            }
                        } catch (DataFormatException e) {
                            // A DataFormatException from corrupt input is rethrown as an
                            // IOException.
                            throw new IOException(e);
                        }
                    } else {
                        read = 0L;
                    }
                    // Any output ends the call at once, returning this chunk even if byteCount
                    // allowed more.
                    if (read > 0L) {
                        return read;
                    }
                    // With no output, a finished stream or one that needs a preset dictionary
                    // reports -1. Otherwise more input is needed, and an exhausted source means
                    // the compressed data is cut short.
                    if (!inflater.finished() && !inflater.needsDictionary()) {
                        if (source.k1()) {
                            throw new EOFException("source exhausted prematurely");
                        }
                        continue;
                    }
                    return -1L;
                }
                throw new IllegalStateException("closed");
            }
            throw new IllegalArgumentException(StringConcat.appendLong(byteCount, "byteCount < 0: "));
        } catch (Throwable thrown) {
            // Every throwable, including the checked IOException, leaves unchanged through
            // sneakyThrow, so e2 need not declare it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final woi g() {
        return this.source.a.g();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
