package unnamed;

import java.nio.charset.Charset;

public final class CachingSink implements x2 {
    public qj7 cache;
    public lk7 buffer;
    public x2 upstream;
    public boolean ownsUpstream;

    public CachingSink(
            lk7 buffer, u51 upstream, boolean ownsUpstream) {
        Charset charset = ou8.a;
        // Rejects a null initial buffer.
        buffer.getClass();
        this.buffer = buffer;
        this.upstream = upstream;
        this.ownsUpstream = ownsUpstream;
    }

    /**
     * Created at most once from the current buffer; later calls return the same sink.
     */
    public final qj7 getOrCreateSink() {
        if (cache == null) {
            cache = (qj7) buffer.q(this);
            cache.r(buffer);
            cache.c = true;
        }

        return cache;
    }

    public final lk7 getBuffer() {
        // buffer is null only after a sink exists, so cache is non-null whenever this branch runs.
        if (buffer == null) {
            buffer = (lk7) cache.i();
        }
        return buffer;
    }

    public final lk7 acquireBuffer() {
        // Marks upstream as owned, so the next replaceBuffer or y notifies it once.
        ownsUpstream = true;
        return getBuffer();
    }

    public final void replaceBuffer(lk7 buffer) {
        // Without a sink, a default buffer is simply replaced; otherwise the new one is merged in.
        if (cache != null || this.buffer != this.buffer.d()) {
            getOrCreateSink().r(buffer);
        } else {
            this.buffer = buffer;
        }

        // Once a sink exists it holds the state; the buffer is rebuilt from it on demand.
        if (cache != null) {
            this.buffer = null;
        }

        // upstream.y runs at most once per ownership; the flag is cleared right after.
        if (ownsUpstream && upstream != null) {
            upstream.y();
            ownsUpstream = false;
        }
    }

    @Override public void y() {
        // Once a sink exists it holds the state; the buffer is rebuilt from it on demand.
        if (cache != null) {
            this.buffer = null;
        }

        if (ownsUpstream && upstream != null) {
            upstream.y();
            ownsUpstream = false;
        }
    }
}
