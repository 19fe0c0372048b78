/*
 * Gathers small helpers for combining hashes and building strings. It also has one helper that
 * rebuilds a coil image request with extra transformations and enqueues it.
 */
package unnamed

import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations

// Hash steps of generated hashCode methods: adds the value's hash to the running hash, then multiplies.
object MessageFormatter {
    @JvmStatic
    fun combine(value: Double, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /**
     * Example: hash 0, multiplier 31 and value true give (0 + 1231) * 31 = 38161. Int overflow
     * wraps silently.
     */
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun combineHash(hash: Int, multiplier: Int, value: Boolean): Int = combine(hash, multiplier, value)

    @JvmStatic
    fun hashDouble(value: Double, hash: Int, multiplier: Int): Int = combine(value, hash, multiplier)

    /**
     * Changes the builder and returns its whole contents, not just the appended part.
     */
    @JvmStatic
    fun appendBoolean(builder: StringBuilder, value: Boolean, end: Char): String = builder.append(value).append(end).toString()

    /** Loads a row's image request (BindAction) with [transformations] through [imageLoader]. */
    @JvmStatic
    fun applyTransforms(request: ImageRequestBuilder, transformations: Array<coil3.transform.Transformation>, imageLoader: coil3.ImageLoader) {
        // A fresh builder is made from the request's context and payload. Only the target,
        // placeholder, error drawable and the given transformations carry over.
        val builder = coil3.request.ImageRequest.Builder(request.context).data(request.payload)
        request.target?.let { builder.target(it) }
        request.placeholder?.let { builder.placeholder(it) }
        request.errorFactory?.let { builder.error(it.drawableRes) }
        builder.transformations(*transformations)
        // enqueue starts the load and returns at once; the result is not awaited here.
        imageLoader.enqueue(builder.build())
    }
}
