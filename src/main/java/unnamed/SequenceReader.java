/*
 * Reads the given readers one after another as a single stream. index tracks the current reader. A
 * reader is closed and skipped once it reports end of stream. ready and read return false or -1
 * after the last reader, and mark is rejected.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

/**
 * A {@link Reader} that chains a sequence of {@link Reader}s into one.
 */
public final class SequenceReader extends Reader {
    /**
     * Position in readers; once it reaches readers.length, the stream is at its end.
     */
    public int index;
    public final Reader readers[];

    public SequenceReader(Reader... readers) {
        this.readers = readers;
    }

    @Override
    public final void close() throws IOException {
        Reader[] readers = this.readers;
        for (Reader reader : readers) {
            reader.close();
        }
    }

    @Override
    public final void mark(int readAheadLimit) throws IOException {
        throw new IOException("Mark not supported");
    }

    @Override
    public final int read(char[] cArray, int offset, int count) throws IOException {
        // Forces a NullPointerException on a null buffer even when all readers are exhausted.
        cArray.getClass();
        int index = this.index;
        Reader[] readers = this.readers;
        if (index >= readers.length) {
            return -1;
        }
        Reader reader = readers[index];
        int eval = reader.read(cArray, offset, count);
        // On end of stream the reader is closed and the next one is tried. For example, with
        // readers A and B, where A is empty, A is closed, index becomes 1 and B's data is
        // returned. A result of 0 is returned as is.
        if (eval < 0) {
            reader.close();
            this.index++;
            return read(cArray, offset, count);
        }
        return eval;
    }

    @Override
    public final boolean ready() throws IOException {
        int index = this.index;
        Reader[] readers = this.readers;
        if (index >= readers.length) {
            return false;
        }
        return readers[index].ready();
    }

    @Override
    public final void reset() throws IOException {
        // Resets each reader from the current one back to the first, leaving index at 0. For
        // example, with index 2, readers 2, 1 and 0 are reset. With no readers the loop starts at
        // -1 and does nothing.
        for (int i = Math.min(index, readers.length - 1); -1 < i; i--) {
            readers[i].reset();
            this.index = i;
        }
    }
}
