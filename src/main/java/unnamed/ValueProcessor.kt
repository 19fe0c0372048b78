/*
 * Suspending contract that turns a temp file and a float count into a processed value.
 */
package unnamed

interface ValueProcessor {
    suspend fun process(tempFile: TempFile, variableCount: Float): ProcessedValue
}
