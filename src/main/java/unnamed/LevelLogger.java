/*
 * Fixes a level and two flags for a LogSink and forwards messages with up to three arguments,
 * filling the unused argument slots with null.
 */
package unnamed;

public final class LevelLogger {
    public final LogSink sink;
    public final byte level;
    public final boolean scoped;
    public final boolean redacted;

    public LevelLogger(LogSink logSink, int i, boolean z, boolean z2) {
        this.sink = logSink;
        // The int level is narrowed to a byte, so only values from -128 to 127 keep their value;
        // 300 would become 44.
        this.level = (byte) i;
        this.scoped = z;
        this.redacted = z2;
    }

    public final void log(String str) {
        this.sink.log(this.level, this.scoped, this.redacted, str, null, null, null);
    }

    /**
     * logOne takes the argument before the message, unlike logTwo and logThree.
     */
    public final void logOne(Object obj, String str) {
        this.sink.log(this.level, this.scoped, this.redacted, str, obj, null, null);
    }

    public final void logTwo(String str, Object obj, Object obj2) {
        this.sink.log(this.level, this.scoped, this.redacted, str, obj, obj2, null);
    }

    public final void logThree(String str, Object obj, Object obj2, Object obj3) {
        this.sink.log(this.level, this.scoped, this.redacted, str, obj, obj2, obj3);
    }
}
