package unnamed;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {

   public long byteCount;

   public ByteCountingStream() {}

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        if (offset >= 0 && offset <= bytes.length && length >= 0 && offset + length <= bytes.length && offset + length >= 0) {
            this.byteCount += (long) length;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public final void write(byte[] bytes) {
        this.byteCount += (long) bytes.length;
    }

    @Override
    public final void write(int value) {
        ++this.byteCount;
    }
}
