/*
 * Immutable span of a track, identified by its index. Its start and end are stored exactly as
 * given, and the TrackSpanBase getters return all three unchanged.
 */
package unnamed;

public final class TrackSegment extends TrackSpanBase
{
    public final long start;
    public final int index;
    public final long end;

    public TrackSegment( int index, long start, long end )
    {
        this.start = start;
        this.index = index;
        this.end = end;
    }

    @Override
    public final int getIndex()
    {
        return this.index;
    }

    @Override
    public final long getStart()
    {
        return this.start;
    }

    @Override
    public final long getEnd()
    {
        return this.end;
    }
}
