package unnamed

public interface SuspendBatchProcessor {
    public suspend fun awaitDelay(delayMillis: Long)

    public suspend fun processChunk(chunk: List<Any?>): Any?

    // Waits one tick before handing the chunk to processChunk.
    public suspend fun process(chunk: List<Any?>): Any? {
        // The one-millisecond pause runs even when the chunk is empty.
        awaitDelay(1L)
        return processChunk(chunk)
    }
}
