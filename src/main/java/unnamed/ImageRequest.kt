/*
 * Carries every setting of one image load as an immutable value, with hand-written equality,
 * hashing and text output over all constructor properties. equals and hashCode cover the same
 * properties, so equal requests also hash alike and can serve as map keys. newBuilder starts a
 * RequestBuilder from an existing request and its context.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext

/**
 * A request to execute an image loading operation.
 */
class ImageRequest internal constructor(
    val context: Context,
    val data: Any,
    /**
     * The target being used to load the image.
     *
     * If this is `null`, no target is attached to this request.
     */
    val target: RequestTarget?,
    /**
     * A listener to observe the loading state of this request.
     */
    val listener: RequestListener?,
    /**
     * The key used for memory caches.
     */
    val memoryCacheKey: String?,
    val memoryCacheKeyExtras: Map<String, String>,
    val diskCacheKey: String?,
    val fileSystem: FileSystemHolder,
    val decoderFactory: Decoder.Factory?,
    val interceptorCoroutineContext: CoroutineContext,
    val fetcherCoroutineContext: CoroutineContext,
    val decoderCoroutineContext: CoroutineContext,
    /**
     * The policy for reading and writing memory cache.
     */
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val placeholderMemoryCacheKey: MemoryCacheKey?,
    val placeholderFactory: (ImageRequest) -> Any?,
    val errorFactory: (ImageRequest) -> Any?,
    val fallbackFactory: (ImageRequest) -> Any?,
    val sizeResolver: SizeResolverHolder,
    val scale: ScaleHolder,
    val precision: PrecisionHolder,
    val extras: Extras,
    val defined: ImageLoadingConfig,
    val defaults: ImageLoadingDefaults,
) {

    /**
     * Compares every constructor property with ==. The three factory lambdas compare by identity,
     * so two requests built from separate lambda expressions with the same body are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any object that is not an ImageRequest, including null, is unequal.
        if (other !is ImageRequest) return false
        // Properties are compared in constructor order, and the holders, policies and extras rely
        // on their own equals.
        return context == other.context &&
            data == other.data &&
            target == other.target &&
            listener == other.listener &&
            memoryCacheKey == other.memoryCacheKey &&
            memoryCacheKeyExtras == other.memoryCacheKeyExtras &&
            diskCacheKey == other.diskCacheKey &&
            fileSystem == other.fileSystem &&
            decoderFactory == other.decoderFactory &&
            interceptorCoroutineContext == other.interceptorCoroutineContext &&
            fetcherCoroutineContext == other.fetcherCoroutineContext &&
            decoderCoroutineContext == other.decoderCoroutineContext &&
            memoryCachePolicy == other.memoryCachePolicy &&
            diskCachePolicy == other.diskCachePolicy &&
            networkCachePolicy == other.networkCachePolicy &&
            placeholderMemoryCacheKey == other.placeholderMemoryCacheKey &&
            placeholderFactory == other.placeholderFactory &&
            errorFactory == other.errorFactory &&
            fallbackFactory == other.fallbackFactory &&
            sizeResolver == other.sizeResolver &&
            scale == other.scale &&
            precision == other.precision &&
            extras == other.extras &&
            defined == other.defined &&
            defaults == other.defaults
    }

    /**
     * Folds the properties in the same order as equals, multiplying by 31 at each step, and
     * nullable properties contribute 0 when null. For example, if context hashes to 1 and data
     * hashes to 2, the result after the second step is 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        // Starts from context's hash, and context and data are non-null, so they need no null
        // check.
        var result = context.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (listener?.hashCode() ?: 0)
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + memoryCacheKeyExtras.hashCode()
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + fileSystem.hashCode()
        // fetcherFactory is always null and contributes 0
        result = 31 * result
        result = 31 * result + (decoderFactory?.hashCode() ?: 0)
        result = 31 * result + interceptorCoroutineContext.hashCode()
        result = 31 * result + fetcherCoroutineContext.hashCode()
        result = 31 * result + decoderCoroutineContext.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        result = 31 * result + (placeholderMemoryCacheKey?.hashCode() ?: 0)
        // As in equals, lambdas hash by identity, which keeps the hash in line with equality.
        result = 31 * result + placeholderFactory.hashCode()
        result = 31 * result + errorFactory.hashCode()
        result = 31 * result + fallbackFactory.hashCode()
        result = 31 * result + sizeResolver.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + precision.hashCode()
        // extras, defined and defaults hash through their own hashCode, so for equal requests
        // those must hash alike for this total to stay consistent with equals.
        result = 31 * result + extras.hashCode()
        result = 31 * result + defined.hashCode()
        result = 31 * result + defaults.hashCode()
        return result
    }

    /**
     * Lists every property by name in constructor order, plus a fetcherFactory entry that always
     * prints null.
     */
    override fun toString(): String {
        return "ImageRequest(" +
            "context=$context, " +
            "data=$data, " +
            "target=$target, " +
            "listener=$listener, " +
            "memoryCacheKey=$memoryCacheKey, " +
            "memoryCacheKeyExtras=$memoryCacheKeyExtras, " +
            "diskCacheKey=$diskCacheKey, " +
            "fileSystem=$fileSystem, " +
            "fetcherFactory=null, " +
            "decoderFactory=$decoderFactory, " +
            "interceptorCoroutineContext=$interceptorCoroutineContext, " +
            "fetcherCoroutineContext=$fetcherCoroutineContext, " +
            "decoderCoroutineContext=$decoderCoroutineContext, " +
            "memoryCachePolicy=$memoryCachePolicy, " +
            "diskCachePolicy=$diskCachePolicy, " +
            "networkCachePolicy=$networkCachePolicy, " +
            "placeholderMemoryCacheKey=$placeholderMemoryCacheKey, " +
            "placeholderFactory=$placeholderFactory, " +
            "errorFactory=$errorFactory, " +
            "fallbackFactory=$fallbackFactory, " +
            "sizeResolver=$sizeResolver, " +
            "scale=$scale, " +
            "precision=$precision, " +
            "extras=$extras, " +
            "defined=$defined, " +
            "defaults=$defaults" +
            ")"
    }

    companion object {

        @JvmStatic
        fun newBuilder(request: ImageRequest): RequestBuilder {
            return RequestBuilder(request, request.context)
        }
    }
}
