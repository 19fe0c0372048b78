/*
 * Byte-order data input that can seek to absolute positions. It marks the stream at its start and
 * resets there whenever it has to go back.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableDataInput extends OrderedDataInput {
    public SeekableDataInput(InputStream inputStream) {
        super(inputStream);
        if (inputStream.markSupported()) {
            // The mark at the very start, with the largest read limit, lets reset return to offset
            // 0 from anywhere later.
            this.stream.mark(Integer.MAX_VALUE);
        } else {
            AlignmentBias.throwIllegalArgumentMessage("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
    }

    // Seeking backwards rewinds to the start and skips forward again.
    public final void seek(long j) throws IOException {
        int i = this.position;
        // Example: at position 10, seek(4) resets and skips 4, while seek(15) skips 5 from the
        // current position.
        if (i > j) {
            this.position = 0;
            this.stream.reset();
        } else {
            j -= i;
        }
        skipFully((int) j);
    }

    public SeekableDataInput(byte[] bArr) {
        super(bArr);
        this.stream.mark(Integer.MAX_VALUE);
    }
}
