package unnamed;

/**
 * Holds a source and a sink; no checks on either.
 */
public final class StreamPair implements StreamBinding
{
    public final StreamSource source;
    public final TaskScope sink;

    public StreamPair( StreamSource source, TaskScope sink )
    {
        this.source = source;
        this.sink = sink;
    }
}
