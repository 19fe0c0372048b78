/*
 * Serializable-marked wrapper holding one SourceDelegate fixed at construction.
 */
package unnamed;

public final class SourceHolder implements SerializableMarker
{
    public final SourceDelegate delegate;

    public SourceHolder( SourceDelegate source )
    {
        this.delegate = source;
    }
}
