/*
 * Bundles the settings of one request: context, target size, scaling and precision, an optional
 * disk cache key with its file system, separate memory, disk and network cache policies, and
 * extras.
 */
package unnamed

import android.content.Context

data class RequestOptions(
    val context: Context,
    val size: TargetSize,
    val scale: ScaleMode,
    val precision: PrecisionMode,
    val diskCacheKey: String?,
    val fileSystem: CacheFileSystem,
    val memoryCachePolicy: CachePolicyMode,
    val diskCachePolicy: CachePolicyMode,
    val networkCachePolicy: CachePolicyMode,
    val extras: RequestExtras
) {
    /**
     * Printed as Options, not RequestOptions, with each field's own toString inlined, including
     * the context's.
     */
    override fun toString(): String =
        "Options(context=$context, size=$size, scale=$scale, precision=$precision, diskCacheKey=$diskCacheKey, fileSystem=$fileSystem, memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy, networkCachePolicy=$networkCachePolicy, extras=$extras)"
}
