/*
 * Abstract reader over an x78 codec. e2 pulls bytes from codec.c.a(), and a() finishes the codec
 * once: it moves state byte d from 5 to 6, swaps the z17 wrapper's delegate for woi.d and passes
 * any trailers to u88.b. A failed read runs a() with x78.f before the IOException propagates.
 */
package unnamed;

import java.io.IOException;

public abstract class s78 implements zfh {
    public boolean closed;
    public final x78 d;
    public final j98 a;
    public final z17 b;

    public s78(x78 d, j98 target) {
        target.getClass();
        this.d = d;
        this.a = target;
        this.b = new z17(d.c.a().g());
    }

    public final void a(q08 trailers) {
        trailers.getClass();
        x78 codec = this.d;
        byte state = codec.d;
        // A call made after d reaches 6 returns at once, and any state other than 5 or 6 throws.
        if (state == 6) {
            return;
        }
        if (state != 5) {
            throw new IllegalStateException("state: " + (int) codec.d);
        }
        z17 timeout = this.b;
        woi delegate = timeout.e;
        // woi.d takes the old delegate's place before a() and b() are called on that old delegate.
        timeout.e = woi.d;
        delegate.a();
        delegate.b();
        codec.d = 6;
        if (trailers.size() > 0) {
            rmc client = codec.a;
            if (client != null) {
                ky1 cookieJar = client.j;
                if (cookieJar != null) {
                    // Trailers reach u88.b only when there is at least one, the codec has a
                    // client, and that client's j is non-null.
                    u88.b(cookieJar, this.a, trailers);
                }
            }
        }
    }

    @Override
    public long e2(final nu1 sink, final long byteCount) {
        try {
            x78 codec = this.d;
            sink.getClass();
            try {
                if (false) {
                    throw (IOException) null;
                }
                return codec.c.a().e2(sink, byteCount);
            } catch (IOException e) {
                codec.b.c();
                this.a(x78.f);
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final woi g() {
        return this.b;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
