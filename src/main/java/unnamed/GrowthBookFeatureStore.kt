/*
 * Passes device and app attributes to the GrowthBook SDK and reads feature values back as the
 * Kotlin type a caller asks for. A single mutable attributes map is built at construction and
 * handed to the SDK. setAttribute edits that map under a mutex, pushes the whole map again and
 * emits a signal. getUpdates merges those signals with the SDK's refresh results. initialize must
 * be called for app version changes to reach the SDK.
 */
package unnamed

import android.content.Context
import android.os.Build

import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.kotlinx.serialization.gbSerialize
import com.sdk.growthbook.model.GBArray
import com.sdk.growthbook.model.GBBoolean
import com.sdk.growthbook.model.GBJson
import com.sdk.growthbook.model.GBNull
import com.sdk.growthbook.model.GBNumber
import com.sdk.growthbook.model.GBString
import com.sdk.growthbook.model.GBValue
import com.sdk.growthbook.model.toGbNumber
import com.sdk.growthbook.model.toGbString
import com.sdk.growthbook.network.GBNetworkDispatcherOkHttp
import com.sdk.growthbook.sandbox.CachingAndroid

import java.util.Locale

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex

class GrowthBookFeatureStore(
    context: Context,
    config: GrowthBookConfig,
    private val stickyBucketService: AppCoroutineScope,
    private val sessionStore: ValueProvider7<AnalyticsTracker2>,
    identityProvider: Titled,
    private val featureFlagSource: AppVersionSource,
    appConfig2: AppConfig2,
    private val remoteConfigSource: ExperimentOverrides,
) : RemoteConfig, Initializable {

    private val lazyScope = lazy {
        sessionStore.get() as AnalyticsTracker2
    }

    /**
     * Serializes setAttribute so that map edits and SDK syncs never interleave.
     */
    private val fetchMutex = Mutex()

    /**
     * The insertion-ordered map stays mutable for the object's lifetime. app_version starts as a
     * fixed string and is replaced when featureFlagSource emits a version name.
     */
    private val attributes = run {
        val id = identityProvider.title.toGbString()
        val platform = "android".toGbString()
        val app_version = "4.56.4".toGbString()
        val os_version = Build.VERSION.SDK_INT.toGbNumber()
        val country = Locale.getDefault().country.toGbString()
        val language = Locale.getDefault().language.toGbString()
        linkedMapOf<String, GBValue>(
            "id" to id,
            "platform" to platform,
            "app_version" to app_version,
            "os_version" to os_version,
            "country" to country,
            "language" to language
        )
    }

    /**
     * With one buffer slot, tryEmit fails only when a subscriber has not yet taken the previous
     * value. With no subscribers, the value is dropped.
     */
    private val refreshSignal = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    private val attributeSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Collectors see a Boolean after an SDK refresh and Unit after an attribute change; only the
     * event itself matters.
     */
    private val updates = merge(refreshSignal, attributeSignal)

    override fun getUpdates(): Flow<*> = updates

    /**
     * This block runs before the sdk initializer below because of declaration order, so
     * CachingAndroid has the context before the SDK is built.
     */
    init {
        CachingAndroid.consumeContext(context)
    }

    private val sdk = GBSDKBuilder(
        apiKey = "YOUR_GROWTHBOOK_CLIENT_KEY",
        apiHost = config.hostUrl,
        attributes = attributes,
        networkDispatcher = GBNetworkDispatcherOkHttp(),
        trackingCallback = { _, _ ->
        },
    ).setStickyBucketService(stickyBucketService)
        .setRefreshHandler { isSuccess, _ ->
            refreshSignal.tryEmit(isSuccess)
        }.initialize()

    /**
     * A null value removes the key. Boolean, String and Number values are wrapped. Any other type
     * leaves the map unchanged, but the map is still synced and a signal is still emitted.
     */
    suspend fun setAttribute(name: String, value: Any?): Boolean {
        fetchMutex.lock()
        try {
            if (value == null) {
                attributes.remove(name)
            } else {
                when (value) {
                    is Boolean -> GBBoolean(value)
                    is String -> GBString(value)
                    is Number -> GBNumber(value)
                    else -> null
                }?.let {
                    attributes[name] = it
                }
            }
            sdk.setAttributesSync(attributes)
            return attributeSignal.tryEmit(Unit)
        } finally {
            // Unlocking in finally keeps the mutex usable if the SDK sync throws.
            fetchMutex.unlock(null)
        }
    }

    override fun initialize() {
        // distinctUntilChanged skips a resync when the same version arrives twice. Both collectors
        // live as long as the stickyBucketService scope.
        featureFlagSource.channel.filterNotNull().distinctUntilChanged().onEach {
            setAttribute("app_version", it.versionName)
        }.launchIn(stickyBucketService)

        remoteConfigSource.overridesFlow.onEach {
        }.launchIn(stickyBucketService)
    }

    /**
     * For String, a JSON feature falls back to its serialized text. Numeric targets convert the
     * value, so a feature value of 3.7 read as Int gives 3. Unsupported types throw.
     */
    override fun getValue(exprType: KClass<*>, name: String): Any? =
        when (exprType) {
            String::class -> featureValue<String>(name)
                ?: featureValue<GBJson>(name)?.gbSerialize()?.toString()

            Boolean::class -> featureValue<Boolean>(name)

            Number::class -> featureValue<Number>(name)

            Int::class -> featureValue<Number>(name)?.toInt()

            Long::class -> featureValue<Number>(name)?.toLong()

            Float::class -> featureValue<Number>(name)?.toFloat()

            Double::class -> featureValue<Number>(name)?.toDouble()

            else -> throw IllegalArgumentException("Unsupported experiment value type: ${exprType.simpleName}")
        }

    // Reads a feature's value, returning null for unsupported types or values of another kind
    private inline fun <reified T : Any> featureValue(name: String): T? {
        // Short is accepted here even though getValue never requests it.
        if (T::class !in listOf(
                Boolean::class, String::class, Number::class, Short::class,
                Int::class, Long::class, Float::class, Double::class, GBJson::class
            )
        ) {
            return null
        }
        // A value of another kind becomes null through as?, so a string feature read as Boolean
        // gives null. For GBJson, the wrapper itself is returned.
        return when (val gbValue = sdk.feature(name).gbValue) {
            is GBNull -> null
            is GBBoolean -> gbValue.value as? T
            is GBString -> gbValue.value as? T
            is GBNumber -> gbValue.value as? T
            is GBJson -> gbValue as? T
            is GBValue.Unknown -> null
            is GBArray -> null
            null -> null
        }
    }
}
