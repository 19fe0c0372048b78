/*
 * Immutable binding of a stream source to the coroutine scope paired with it; both are fixed at
 * construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class StreamPair implements StreamBinding
{
    public final StreamSource source;
    public final CoroutineScope sink;

    public StreamPair( StreamSource source, CoroutineScope sink )
    {
        this.source = source;
        this.sink = sink;
    }
}
