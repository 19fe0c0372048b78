package unnamed

/**
 * One tile by z/x/y and source, with version, URL and status flags.
 */
data class TileEntity(
    val id: Long,
    val z: Int,
    val zMax: Int,
    val x: Int,
    val y: Int,
    val source: String,
    val version: String,
    val url: String,
    val isAvailable: Boolean,
    val isUpToDate: Boolean,
    val isDownloadFailed: Boolean,
)
