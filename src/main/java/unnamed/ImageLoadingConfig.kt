/*
 * Holds nine optional image-loading settings and gives them value equality: three coroutine
 * contexts, a memory cache mode, placeholder and error factories, a size source, a scale and a
 * precision. equals compares exactly these nine fields. hashCode and toString also fold in fixed
 * values that the class does not store: null disk and network cache policies, a null file system
 * and FallbackFactory.DEFAULT.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ImageLoadingConfig(
    val interceptorCoroutineContext: CoroutineContext?,
    val fetcherCoroutineContext: CoroutineContext?,
    val decoderCoroutineContext: CoroutineContext?,
    val memoryCachePolicy: CacheMode?,
    val placeholderFactory: Function1<*, *>,
    val errorFactory: Function1<*, *>,
    val sizeResolver: SizeSource?,
    val scale: ScaleMode?,
    val precision: PrecisionMode?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageLoadingConfig) return false

        if (interceptorCoroutineContext != other.interceptorCoroutineContext) return false
        if (fetcherCoroutineContext != other.fetcherCoroutineContext) return false
        if (decoderCoroutineContext != other.decoderCoroutineContext) return false
        if (memoryCachePolicy != other.memoryCachePolicy) return false
        if (placeholderFactory != other.placeholderFactory) return false
        if (errorFactory != other.errorFactory) return false
        if (sizeResolver != other.sizeResolver) return false
        if (scale != other.scale) return false
        if (precision != other.precision) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, which matches equals, where two nulls compare equal.
        var h1 = interceptorCoroutineContext?.hashCode() ?: 0
        h1 = 31 * h1 + (fetcherCoroutineContext?.hashCode() ?: 0)
        h1 = 31 * h1 + (decoderCoroutineContext?.hashCode() ?: 0)
        h1 = 31 * h1 + (memoryCachePolicy?.hashCode() ?: 0)
        // the always-null disk and network cache policies contribute two more factors of 31
        h1 = 29791 * h1 + placeholderFactory.hashCode()
        h1 = 31 * h1 + errorFactory.hashCode()
        // FallbackFactory.DEFAULT is the same for every instance, so it shifts all hashes alike
        // and never separates instances that equals treats as equal.
        h1 = 31 * h1 + FallbackFactory.DEFAULT.hashCode()
        h1 = 31 * h1 + (sizeResolver?.hashCode() ?: 0)
        h1 = 31 * h1 + (scale?.hashCode() ?: 0)
        h1 = 31 * h1 + (precision?.hashCode() ?: 0)
        return h1
    }

    /**
     * The output is labelled "Defined" and prints the fixed null file system, the null disk and
     * network cache policies and the default fallback factory beside the nine stored fields.
     */
    override fun toString(): String {
        return "Defined(" +
                "fileSystem=null, " +
                "interceptorCoroutineContext=" + interceptorCoroutineContext + ", " +
                "fetcherCoroutineContext=" + fetcherCoroutineContext + ", " +
                "decoderCoroutineContext=" + decoderCoroutineContext + ", " +
                "memoryCachePolicy=" + memoryCachePolicy + ", " +
                "diskCachePolicy=null, " +
                "networkCachePolicy=null, " +
                "placeholderFactory=" + placeholderFactory + ", " +
                "errorFactory=" + errorFactory + ", " +
                "fallbackFactory=" + FallbackFactory.DEFAULT + ", " +
                "sizeResolver=" + sizeResolver + ", " +
                "scale=" + scale + ", " +
                "precision=" + precision +
                ")"
    }
}
