/*
 * Immutable tile record holding an id, a zoom range, x and y, a source, a version, a URL and three
 * status flags, each exposed to Java as a plain field.
 */
package unnamed

data class TileEntity(
    @JvmField val id: Long,
    @JvmField val z: Int,
    @JvmField val zMax: Int,
    @JvmField val x: Int,
    @JvmField val y: Int,
    @JvmField val source: String,
    @JvmField val version: String,
    @JvmField val url: String,
    @JvmField val isAvailable: Boolean,
    @JvmField val isUpToDate: Boolean,
    @JvmField val isDownloadFailed: Boolean,
)
