package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class np8 implements zfh {
    public final InputStream a;
    public final woi b;

    public np8(InputStream inputStream, woi timeout) {
        inputStream.getClass();
        this.a = inputStream;
        this.b = timeout;
    }

    @Override
    public final void close() {
        try {
            this.a.close();

        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final long e2(nu1 sink, long byteCount) {
        lng tail;
        try {
            sink.getClass();
            if (byteCount == 0) {
                return 0L;
            }
            if (byteCount < 0) {
                sq.s(fb3.h(byteCount, "byteCount < 0: "));
                return 0L;
            }
            try {
                this.b.f();
                tail = sink.v0(1);
                int maxToCopy = (int) Math.min(byteCount, 8192 - tail.c);
                int bytesRead = this.a.read(tail.a, tail.c, maxToCopy);
                if (bytesRead == -1) {
                    if (tail.b == tail.c) {
                        sink.a = tail.a();
                        rng.a(tail);
                    }
                    return -1L;
                }
                tail.c += bytesRead;
                long read = bytesRead;
                sink.b += read;
                return read;
            } catch (AssertionError e) {
                if (xtm.a(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final woi g() {
        return this.b;
    }

    @Override
    public final String toString() {
        return "source(" + this.a + ")";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
