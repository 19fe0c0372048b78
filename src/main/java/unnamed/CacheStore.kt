/*
 * Closable store exposing its path, file system, metadata and trimmer.
 */
package unnamed

interface CacheStore : AutoCloseable {
    val path: CacheFile
    val fileSystem: FileSystemHandle
    val metadata: Preconditions2
    val trimmer: SourceBuffer
}
