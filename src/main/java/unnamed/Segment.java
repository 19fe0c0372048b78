/*
 * An 8192-byte buffer segment for a circular, doubly linked list of segments. Bytes from pos up to
 * limit are unread data. A segment created with the default constructor owns its array and may
 * append to it; one created over an existing array does not. The shared flag marks arrays visible
 * to more than one segment, and those arrays are never moved.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class Segment {

    public final byte[] data;
    public boolean shared;
    public final boolean owner;
    public Segment next;
    public Segment prev;

    public Segment() {
        // Only segments built by this constructor have owner set to true, so only they can be the
        // sink of writeTo.
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }
    public int pos;
    public int limit;

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        data.getClass();
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    public final Segment pop() {
        Segment segment = this.next;
        // Returns the following segment, or null when this one was alone in its ring. The
        // neighbours are joined around this segment before its own links are cleared.
        Segment segment2 = segment != this ? segment : null;
        Segment segment3 = this.prev;
        segment3.getClass();
        segment3.next = this.next;
        Segment segment4 = this.next;
        segment4.getClass();
        segment4.prev = this.prev;
        this.next = null;
        this.prev = null;
        return segment2;
    }

    public final void push(Segment segment) {
        segment.getClass();
        // Inserts the given segment right after this one. this.next must already be non-null, so
        // this segment has to sit in a ring, even a ring of one.
        segment.prev = this;
        segment.next = this.next;
        Segment segment2 = this.next;
        segment2.getClass();
        segment2.prev = segment;
        this.next = segment;
    }

    public final Segment sharedCopy() {
        // No bytes are copied: the new segment views the same array and range. The source is
        // flagged shared too, so neither segment will compact that array later.
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true);
    }

    public final void writeTo(Segment sink, int byteCount) {
        sink.getClass();
        byte[] data = sink.data;
        if (sink.owner) {
            int limit = sink.limit;
            int limit2 = limit + byteCount;
            // When the new bytes do not fit after limit, the sink must be compacted. A shared sink
            // cannot be compacted, because other segments read the same array.
            if (limit2 > 8192) {
                if (sink.shared) {
                    ErrorReporter.fail();
                    return;
                }
                int pos = sink.pos;
                // This case fails when unread plus incoming bytes exceed 8192. For example, pos
                // 5000, limit 8000 and 3000 new bytes give 6000, which fits, so the 3000 unread
                // bytes move to offset 0 and limit becomes 3000.
                if (limit2 - pos > 8192) {
                    ErrorReporter.fail();
                    return;
                }
                // Move the unread bytes of the sink to the start of its buffer.
                ArraysKt.copyInto(data, data, 0, pos, limit);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }
            // Appends byteCount bytes from this segment's pos at the sink's limit, then advances
            // both sides. In the example above the sink ends at limit 6000.
            ArraysKt.copyInto(this.data, data, sink.limit, this.pos, this.pos + byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        // Reached only when the sink does not own its array.
        Logger3.throwIllegalStateMessage("only owner can write");
    }
}
