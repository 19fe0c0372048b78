/*
 * Pairs an n4b with a long passed in as timeMillis; b() returns the long and f() the source.
 */
package unnamed;

public final class TimedValue extends spf {
    public final n4b source;
    public final long index;

    public TimedValue(n4b source, long timeMillis) {
        this.source = source;
        this.index = timeMillis;
    }

    @Override
    public long b() {
        return index;
    }

    @Override
    public n4b f() {
        return source;
    }
}
