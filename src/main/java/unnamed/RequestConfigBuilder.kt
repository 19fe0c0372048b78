/*
 * Collects settings for an ImageRequest and turns them into a new request in build(). The builder
 * starts either empty, with ImageDefaults.DEFAULT, or seeded from an existing request. In build(),
 * each nullable field that was left unset falls back to the matching value on defaults. Several
 * request slots are always taken from defaults or NoOp instead of from builder fields. The raw
 * field values also travel in the ImageLoadingConfig passed as defined, so a request copied back
 * through the secondary constructor still keeps unset values as null.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext

internal class RequestConfigBuilder(
    private val context: Context,
) {

    /**
     * This is the source of fallbacks for every null field in build(). The secondary constructor
     * replaces it with the seeded request's defaults.
     */
    private var defaults: ImageDefaults = ImageDefaults.DEFAULT

    private var payload: Any? = null

    private var requestMethod: RequestTarget? = null

    private var requestBody: SuccessCallback? = null

    private var listener: ImageListener? = null

    private var cacheStrategy: Task4? = null

    private var retryPolicy: RetryPolicy? = null

    private var timeoutPolicy: TimeoutPolicy? = null

    private var url: String? = null

    /**
     * Starts as EmptyMap. build() hands this same map to the request unless ownsHeaders is true.
     */
    private var headers: Map<*, *> = EmptyMap

    private var tag: String? = null

    /**
     * Holds either an immutable Extras or a PropertyMap. build() throws AssertionError for any
     * other type.
     */
    private var extras: Any = Extras.EMPTY

    private var ioContext: CoroutineContext? = null

    private var uiContext: CoroutineContext? = null

    private var computeContext: CoroutineContext? = null

    private var exceptionHandler: ExceptionPolicy? = null

    private var responseTransformer: ResponseTransformer? = null

    private var onSuccess: (Any) -> Unit = NoOp

    private var onError: (Any) -> Unit = NoOp

    private var ownsHeaders: Boolean = false

    /**
     * Contexts, policies, callbacks and the size, scale and precision slots are read from
     * request.defined rather than from the resolved top-level fields. As a result, values the
     * source request never set stay null here and are resolved against defaults again on the next
     * build().
     */
    constructor(request: ImageRequest, context: Context) : this(context) {
        defaults = request.defaults
        payload = request.data
        requestMethod = request.target
        requestBody = request.listener
        url = request.memoryCacheKey
        headers = request.memoryCacheKeyExtras
        tag = request.diskCacheKey
        listener = request.fetcherFactory
        ioContext = request.defined.interceptorContext
        uiContext = request.defined.fetcherContext
        computeContext = request.defined.decoderContext
        exceptionHandler = request.defined.memoryCachePolicy
        responseTransformer = request.placeholderMemoryCacheKey
        onSuccess = request.defined.placeholderFactory
        onError = request.defined.errorFactory
        cacheStrategy = request.defined.sizeResolver
        retryPolicy = request.defined.scale
        timeoutPolicy = request.defined.precision
        extras = request.extras
    }

    fun build(): ImageRequest {
        // A null payload becomes EmptyPayload, so the built request never carries null data.
        val contentLoader = payload ?: EmptyPayload
        val target = requestMethod
        val onLoadListener = requestBody
        val mKey = url
        val headerMap = headers
        // Only when ownsHeaders is true is the map rebuilt through
        // DurationConverter.toImmutableMap. Otherwise the same instance is passed on.
        val keyExtras = if (ownsHeaders) DurationConverter.toImmutableMap(ArgumentChecks.asMutableMap(headerMap)) else headerMap as Map<*, *>
        val diskKey = tag
        val defaults = defaults
        // decoderFactory, diskCachePolicy and networkCachePolicy come only from defaults, and
        // fallbackFactory is always NoOp. No builder field feeds any of them.
        val interceptors = defaults.interceptor
        val fetcher = listener
        // Example: when exceptionHandler is null, memoryCachePolicy becomes
        // defaults.defaultExceptionHandler, while defined still records null.
        val exceptionPolicy = exceptionHandler ?: defaults.defaultExceptionHandler
        val defaultTransformer = defaults.defaultResponseTransformer
        val networkResponse = defaults.defaultNetworkResponse
        val resolvedIoContext = ioContext ?: defaults.ioContext
        val resolvedUiContext = uiContext ?: defaults.uiContext
        val resolvedComputeContext = computeContext ?: defaults.computeContext
        val transformer = responseTransformer
        val onLoadCompleteListener = onSuccess
        val eventListenerFactory = onError
        val networkCache = NoOp
        val resolvedCacheStrategy = cacheStrategy ?: defaults.cacheStrategy
        val resolvedRetryPolicy = retryPolicy ?: defaults.retryPolicy
        val resolvedTimeoutPolicy = timeoutPolicy ?: defaults.timeoutPolicy
        // A PropertyMap is frozen by wrapping its entries, passed through toImmutableMap, in a new
        // Extras. An Extras is used as it is.
        val resolvedExtras = when (val current = extras) {
            is PropertyMap -> Extras(DurationConverter.toImmutableMap(current.entries))
            is Extras -> current
            else -> throw AssertionError()
        }
        // Built from the raw fields, not the resolved ones, so it keeps null wherever the builder
        // had no explicit value.
        val toRequest = ImageLoadingConfig(
            ioContext, uiContext, computeContext, exceptionHandler, onSuccess, onError,
            cacheStrategy, retryPolicy, timeoutPolicy,
        )
        return ImageRequest(
            context = context,
            data = contentLoader,
            target = target,
            listener = onLoadListener,
            memoryCacheKey = mKey,
            memoryCacheKeyExtras = keyExtras,
            diskCacheKey = diskKey,
            decoderFactory = interceptors,
            fetcherFactory = fetcher,
            interceptorContext = resolvedIoContext,
            fetcherContext = resolvedUiContext,
            decoderContext = resolvedComputeContext,
            memoryCachePolicy = exceptionPolicy,
            diskCachePolicy = defaultTransformer,
            networkCachePolicy = networkResponse,
            placeholderMemoryCacheKey = transformer,
            placeholderFactory = onLoadCompleteListener,
            errorFactory = eventListenerFactory,
            fallbackFactory = networkCache,
            sizeResolver = resolvedCacheStrategy,
            scale = resolvedRetryPolicy,
            precision = resolvedTimeoutPolicy,
            extras = resolvedExtras,
            defined = toRequest,
            defaults = defaults,
        )
    }

    private fun ensureMutableExtras(): PropertyMap {
        return when (val current = extras) {
            is PropertyMap -> current
            is Extras -> {
                val immutableExtras = current
                PropertyMap(immutableExtras).also {
                    extras = it
                }
            }

            else -> {
                throw AssertionError()
            }
        }
    }

    private fun setSize(width: Int, height: Int) {
        setTransformation(coil3.size.Size(width, height))
    }

    private fun setTransformation(transformation: TargetSize) {
        cacheStrategy = FixedSize(transformation)
    }
}
