/*
 * Contract for reaching files through a shared fileSystem handle: openFile returns a FileSource
 * for a path and openDirectory a DiskSnapshotWrapper. Nested types pair an opened file with
 * release() or expose its metadata and data buffers.
 */
package unnamed

import org.maplibre.android.storage.FileSource

interface FileCache {
    val fileSystem: FileSystemHandle

    fun openFile(path: String): FileSource

    fun openDirectory(path: String): DiskSnapshotWrapper

    interface FileHandle {
        val file: DiskSnapshotWrapper

        fun release()
    }

    /**
     * Being AutoCloseable, a FileContent can be used in a use block so it is closed once reading
     * its buffers ends.
     */
    interface FileContent : AutoCloseable {
        val file: FileSource

        val metadata: DataBuffer

        val data: DataBuffer
    }
}
