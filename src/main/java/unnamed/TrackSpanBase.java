// Written from its caller (TrackSegment).
package unnamed;

/**
 * A span of a track: its index and its start and end.
 */
public abstract class TrackSpanBase {
    public abstract int getIndex();

    public abstract long getStart();

    public abstract long getEnd();
}
