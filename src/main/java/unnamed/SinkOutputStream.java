/*
 * Adapts either an okio BufferedSink or a FileOutputStream to the OutputStream API, with kind
 * recording which one the constructor received: 0 for the sink, 1 for the file stream. Every
 * method switches on kind and casts target to match. For the sink, bytes go into its buffer
 * followed by emitCompleteSegments. A write after the sink closes goes to
 * ThrowUtils.throwSneakyIoException with "closed". close closes the target only in the sink case.
 */
package unnamed;

import okio.BufferedSink;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SinkOutputStream extends OutputStream {
    /**
     * Set by the constructor used and never changed, so the casts of target in each method match
     * its real type.
     */
    public final byte kind;
    public final Object target;

    public SinkOutputStream(FileOutputStream wrapped) {
        super();
        this.kind = (byte) 1;
        // A null stream fails with NullPointerException before it is stored.
        wrapped.getClass();
        this.target = wrapped;
    }

    private final void noOp() {}

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 0:
                ((BufferedSink) this.target).close();
                return;
            default:
                return;
        }
    }

    @Override
    public final void flush() throws IOException {
        // For a sink, flushing after it closes returns quietly, unlike the write methods.
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                BufferedSink bufferedSink = (BufferedSink) obj;
                if (bufferedSink.isOpen()) {
                    bufferedSink.flush();
                    return;
                }
                return;
            default:
                ((FileOutputStream) obj).flush();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // For a sink, the text is the sink's own string plus ".outputStream()". The file
                // case keeps the default Object text.
                return ((BufferedSink) this.target) + ".outputStream()";
            default:
                return super.toString();
        }
    }

    @Override
    public final void write(byte[] data, int offset, int length) throws IOException {
        Object obj = this.target;
        // The null check runs before the switch, so a null array fails with NullPointerException
        // for both kinds.
        data.getClass();
        switch (this.kind) {
            case 0:
                BufferedSink bufferedSink = (BufferedSink) obj;
                if (bufferedSink.isOpen()) {
                    bufferedSink.getBuffer().write(data, offset, length);
                    // Each write is followed by emitCompleteSegments, so complete segments go on to the
                    // sink at once.
                    bufferedSink.emitCompleteSegments();
                    return;
                }
                ThrowUtils.throwSneakyIoException("closed");
                return;
            default:
                ((FileOutputStream) obj).write(data, offset, length);
                return;
        }
    }

    /**
     * Unlike the file constructor, this one stores the sink without a null check, so a null sink
     * fails only on first use.
     */
    public SinkOutputStream(BufferedSink wrapped) {
        super();
        this.kind = (byte) 0;
        this.target = wrapped;
    }

    @Override
    public void write(byte[] b) {
        // This overload declares no IOException, so anything thrown by the write is caught and
        // passed on unchecked.
        try {
            switch (this.kind) {
                case 1:
                    b.getClass();
                    ((FileOutputStream) this.target).write(b);
                    return;
                default:
                    // OutputStream.write(byte[]) calls write(b, 0, b.length), so the sink case
                    // reaches the three-argument write above and its closed check.
                    super.write(b);
                    return;
            }
        } catch (Throwable th) {
            // rethrowUnchecked throws by itself, so this throw only lets the method end without a
            // return. Callers receive the original throwable unchanged.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void write(int value) throws IOException {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                BufferedSink bufferedSink = (BufferedSink) obj;
                if (bufferedSink.isOpen()) {
                    // The cast keeps only the low 8 bits, as the OutputStream contract requires;
                    // for example 0x1FF is written as the byte 0xFF.
                    bufferedSink.getBuffer().writeByte((byte) value);
                    bufferedSink.emitCompleteSegments();
                    return;
                }
                ThrowUtils.throwSneakyIoException("closed");
                return;
            default:
                ((FileOutputStream) obj).write(value);
                return;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is taken as RuntimeException, so the cast does nothing at run time
        // and a checked exception leaves undeclared.
        throw (T) thrown;
    }
}
