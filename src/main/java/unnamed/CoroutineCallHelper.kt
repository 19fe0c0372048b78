package unnamed

public abstract class CoroutineCallHelper {

    public companion object {

        /**
         * Passes a new [ContentBuffer] to [source], closes [source] and returns the buffer.
         */
        @JvmStatic
        public suspend fun invokeWithCompletion(source: ContentSource): ContentBuffer =
            source.use {
                val value = ContentBuffer()
                // If writeTo throws, use still closes source and the exception propagates.
                it.writeTo(value)
                value
            }
    }
}
