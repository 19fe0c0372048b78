/*
 * Wraps another sink and forwards writes, flushes, closes and timeout lookups to it unchanged, so
 * subclasses override only the calls they need to intercept; timeout and toString are final.
 */
package unnamed;


public abstract class ForwardingSink implements Sink {
    public final Sink delegate;

    public ForwardingSink(Sink sink) {
        sink.getClass();
        this.delegate = sink;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void write(BufferBuilder bufferBuilder, long j) {
        bufferBuilder.getClass();
        this.delegate.write(bufferBuilder, j);
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
