/*
 * Wraps a stream so that at most 1048577 bytes can be read or skipped through it; after that,
 * reads report end of stream. remaining counts down on every read and skip, and mark/reset save
 * and restore that count together with the wrapped stream's own position.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * -1 means no mark has been set; otherwise this holds the remaining count at the time of the
     * mark.
     */
    public long markLimit;
    public long remaining;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
        this.markLimit = -1;
        this.remaining = 1048577;
    }

    @Override
    public final int available() throws IOException {
        // Never reports more than the bytes left under the cap, even when the inner stream has
        // more ready.
        return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override
    public final void mark(int i) {
        synchronized (this) {
            this.in.mark(i);
            this.markLimit = this.remaining;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        long j = this.remaining;
        if (j == 0) {
            return -1;
        }
        // The request is shrunk to the bytes left: asking for 8192 with 100 left reads at most
        // 100. The minimum never exceeds i2, so it fits in an int.
        int read = this.in.read(bArr, i, (int) Math.min(i2, j));
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }

    @Override
    public final void reset() throws IOException {
        synchronized (this) {
            if (this.in.markSupported()) {
                if (this.markLimit != -1) {
                    this.in.reset();
                    // Restoring remaining together with the inner reset keeps the cap in line with
                    // the rewound position.
                    this.remaining = this.markLimit;
                } else {
                    throw new IOException("Mark not set");
                }
            } else {
                throw new IOException("Mark not supported");
            }
        }
    }

    @Override
    public final long skip(long j) throws IOException {
        // A skip past the cap is cut down to remaining, and only the bytes the inner stream
        // actually skipped are subtracted.
        long min = Math.min(j, this.remaining);
        long skip = this.in.skip(min);
        this.remaining -= skip;
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        long j = this.remaining;
        if (j == 0) {
            return -1;
        }
        int read = this.in.read();
        if (read != -1) {
            this.remaining = j - 1;
        }
        return read;
    }
}
