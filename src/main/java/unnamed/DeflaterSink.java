/*
 * One Sink type whose behaviour is chosen by kind: kind 0 compresses written bytes through a
 * Deflater into a BufferedSink, kind 1 forwards to another Sink and hands any IOException to a
 * callback, and kind 2 writes straight to an HTTP/1 connection sink. The constructor fixes what
 * the closed flag, delegate and state mean for each kind, and write, flush and close all share
 * them. For kind 0, write feeds input, deflate drains the compressed output, flush forces a sync
 * flush and close finishes the stream.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements Sink {
    /**
     * Once true, kind 1 discards further writes and flushes, kind 2 rejects writes, and kind 0
     * skips its close work.
     */
    public boolean closed;
    /**
     * Kind 0 holds the BufferedSink that receives compressed output, kind 1 the wrapped Sink, and
     * kind 2 a ForwardingTimeout around the connection sink's timeout.
     */
    public final Object delegate;
    /**
     * Kind 0 holds the Deflater, kind 1 the callback given any IOException, and kind 2 the
     * Http1Exchange.
     */
    public final Object state;
    // 0: deflates into a BufferedSink, 1: forwards to a Sink and reports IOExceptions, 2: writes an HTTP/1 exchange body
    public final byte kind;

    public DeflaterSink(Http1Exchange exchange) {
        super();
        kind = (byte) 2;
        this.state = exchange;
        // Wrapping the timeout lets close detach it later without changing the connection sink's
        // own timeout object.
        this.delegate = new ForwardingTimeout(exchange.connection.sink().timeout());
    }

    public DeflaterSink(Sink sink, Object state, byte kind) {
        super();
        this.kind = kind;
        this.delegate = sink;
        this.state = state;
    }

    @Override
    public void write(BufferBuilder source, long byteCount) {
        Object state = this.state;
        switch(this.kind) {
            case 0: {
                NullableSerializers.checkOffsetAndCount(source.size, 0, byteCount);
                while(byteCount > 0) {
                    TextLayoutSegment head = source.head;
                    // Takes at most what the head segment still holds. For example, byteCount
                    // 10000 over a full 8192-byte head feeds 8192 bytes now and 1808 on the next
                    // pass.
                    int min = (int) Math.min(byteCount, ((long)(head.limit - head.pos)));
                    ((Deflater)state).setInput(head.data, head.pos, min);
                    deflate(false);
                    long l = (long)min;
                    source.size -= l;
                    head.pos += min;
                    if(head.pos == head.limit) {
                        source.head = head.pop();
                        SegmentPool.recycle(head);
                    }
                    byteCount -= l;
                }
                ((Deflater)state).setInput(ActivityViewBase.EMPTY_BYTES, 0, 0);
            }
            break;
            case 1: {
                if(this.closed) {
                    // Consumes the bytes anyway, so the caller's buffer is drained as if they had
                    // been written.
                    source.skip(byteCount);
                    return;
                }
                try {
                    // Lets the compiler accept the IOException catch below
                    if (false) {
                        throw (IOException) null;
                    }
                    ((Sink)this.delegate).write(source, byteCount);
                }
                catch(IOException e) {
                    this.closed = true;
                    ((MultiActionFunction2)state).invoke(e);
                }
            }
            break;
            default: {
                if(!this.closed) {
                    RangeChecks.checkBounds(source.size, 0, byteCount);
                    ((Http1Exchange)state).connection.sink().write(source, byteCount);
                    return;
                }
                AlignmentBias.throwIllegalStateMessage("closed");
            }
        }
    }

    public void deflate(boolean syncFlush) {
        try {
            TextLayoutSegment segment;
            Deflater deflater = (Deflater)this.state;
            BufferedSink sink = (BufferedSink)this.delegate;
            BufferBuilder buffer = sink.buffer;
            while(true) {
                segment = buffer.writableSegment(1);
                int deflated;
                try {
                    // Writes into the free tail of the segment, up to its 8192-byte capacity. Mode
                    // 2 is Deflater.SYNC_FLUSH, which pushes out all pending output.
                    deflated = syncFlush ? deflater.deflate(segment.data, segment.limit, 8192 - segment.limit, 2) : deflater.deflate(segment.data, segment.limit, 8192 - segment.limit);
                } catch (IllegalStateException e) {
                    // Both runtime failures from the Deflater are reported as an IOException, so
                    // callers see one failure type.
                    throw new IOException("Deflater already closed", e);
                } catch (NullPointerException e) {
                    throw new IOException("Deflater already closed", e);
                }
                if(deflated > 0) {
                    segment.limit += deflated;
                    buffer.size += (long)deflated;
                    sink.emitCompleteSegments();
                    // Keeps deflating while output is produced, because a single call may not
                    // drain all pending data.
                    continue;
                }
                if(deflater.needsInput()) {
                    // Drops the segment fetched by writableSegment when nothing was written into
                    // it, so no empty segment is left in the buffer.
                    if(segment.pos == segment.limit) {
                        buffer.head = segment.pop();
                        SegmentPool.recycle(segment);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void close() {
        try {
            Object state = this.state;
            switch(this.kind) {
                case 0: {
                    Throwable exception1;
                    if(!this.closed) {
                        try {
                            ((Deflater)state).finish();
                            // Drains the final compressed block that finish produces before the
                            // Deflater is ended.
                            this.deflate(false);
                            exception1 = null;
                        }
                        catch(Throwable v) {
                            exception1 = v;
                        }
                        // Each of the three steps runs even if an earlier one failed, so the
                        // Deflater is ended and the sink closed. Only the first failure is kept
                        // and thrown.
                        try {
                            ((Deflater)state).end();
                        }
                        catch(Throwable exception2) {
                            if(exception1 == null) {
                                exception1 = exception2;
                            }
                        }

                        try {
                            ((BufferedSink)this.delegate).close();
                        }
                        catch(Throwable exception3) {
                            if(exception1 == null) {
                                exception1 = exception3;
                            }
                        }

                        // Set before throwing, so a second close does nothing.
                        this.closed = true;
                        if (exception1 != null) {
                            throw exception1;
                        }
                    }
                }
                break;
                case 1: {
                    try {
                        // Lets the compiler accept the IOException catch below
                        if (false) {
                            throw (IOException) null;
                        }
                        ((Sink) this.delegate).close();
                    } catch (IOException e) {
                        this.closed = true;
                        ((MultiActionFunction2) state).invoke(e);
                    }
                }
                break;
                default: {
                    if(this.closed) {
                        return;
                    }

                    this.closed = true;
                    // Puts NONE into the forwarding timeout so the original timeout can be cleared
                    // without this sink still reaching it.
                    Timeout timeout = ((ForwardingTimeout)this.delegate).delegate;
                    ((ForwardingTimeout)this.delegate).delegate = Timeout.NONE;
                    timeout.clearDeadline();
                    timeout.clearTimeout();
                    ((Http1Exchange)state).state = 3;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void flush() {
        switch(this.kind) {
            case 0: {
                // Sync-flushes the deflater first, so every byte written so far is compressed into
                // the buffer before that buffer is flushed.
                this.deflate(true);
                ((BufferedSink) this.delegate).flush();
            }
            break;
            case 1: {
                if(this.closed) {
                    return;
                }
                try {
                    // Lets the compiler accept the IOException catch below
                    if (false) {
                        throw (IOException) null;
                    }
                    ((Sink) this.delegate).flush();
                } catch (IOException e) {
                    this.closed = true;
                    ((MultiActionFunction2) this.state).invoke(e);
                }
            }
            break;
            default: {
                if(this.closed) {
                    return;
                }
                ((Http1Exchange)this.state).connection.sink().flush();
            }
        }
    }

    @Override
    public Timeout timeout() {
        switch(this.kind) {
            case 0:
                return ((BufferedSink) this.delegate).sink.timeout();
            case 1:
                return ((Sink) this.delegate).timeout();
            default:
                // Returns the forwarding wrapper that close later detaches.
                return (ForwardingTimeout)this.delegate;
        }
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 0:
                return "DeflaterSink(" + ((BufferedSink) this.delegate) + ')';
            default:
                return super.toString();
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
