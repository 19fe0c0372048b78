/*
 * Wraps an output stream, forwarding writes and adding their lengths to bytesWritten while closed
 * is false. Once closed is set, writes fail through AlignmentBias.throwIllegalStateMessage. The
 * single-byte and whole-array writes both route through the three-argument write, so counting
 * happens in one place.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class ZipEntryOutputStream extends OutputStream {
    public OutputStream out;
    public long bytesWritten;
    public boolean closed;

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        if (!this.closed) {
            this.out.write(buffer, offset, length);
            // The count is added only after the underlying write returns, so a write that throws
            // leaves it unchanged.
            this.bytesWritten += length;
        } else {
            AlignmentBias.throwIllegalStateMessage("ZipEntryOutputStream is closed");
        }
    }

    // Leaves the underlying stream open.
    @Override
    public final void close() {
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public final void write(int value) throws IOException {
        // The cast keeps only the low 8 bits; for example, 300 is written as 44.
        write(new byte[]{(byte) value}, 0, 1);
    }
}
