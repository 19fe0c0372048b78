/*
 * Sends analytics events to the Reteno SDK once it has started. initialize launches initializeSdk
 * on cs, which takes the API key from remote config or a bundled fallback, starts the SDK on the
 * main dispatcher and sets shouldRun. In parallel it combines shouldRun with apiKey, the value
 * logScreen stores, and passes that value to setRetenoUserId once running. logEvent2 drops events
 * until shouldRun is true.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

internal class RetenoTracker(
    context: MainApplication,
    private val userProfileRepository: UserProfileRepository,
    private val pushTokenSource: PushTokenSource?,
    private val appInfoProvider: AppInfoProvider,
    private val cs: CoroutineScope,
): AnalyticsTracker, Initializable {

    /**
     * Stays false if SDK start fails, so events and the user id never reach the SDK.
     */
    private val shouldRun = MutableStateFlow(false)
    private val apiKey = MutableStateFlow<String?>(null)
    private val json = Json { }
    val remoteConfig = remoteConfigStorage<RemoteConfigState>(context,
        "reteno-config",
        cs,
        RemoteConfigState(),
        { json }
    )

    override fun setProperty(
        value: Any?,
        name: String
    ) { }

    override fun logScreen(name: String?) {
        apiKey.value = name
    }

    override fun logEvent2(
        eventType: String,
        parameters: Map<String, Any>
    ) {
        // Events before start are dropped, not queued.
        if (!shouldRun.value) return

        val sdk: Heartbeat? = SdkInstanceHolder.instance
        // A missing instance is reported through CrashlyticsId and the event is dropped.
        if (sdk == null) {
            CrashlyticsId.throwIllegalArgumentMessage("Trying to access Reteno instance before Application.onCreate()")
            return
        }

        val date = ZonedDateTime.now()
        // Parameter values become strings via toString.
        val parameterList = parameters.map { (key, value) -> EventParameter(key, value.toString()) }
        val event = TrackedEvent(eventType, date, parameterList)

        // An initialized SDK tracks the event directly, only on supported OS versions, logging any
        // thrown error; otherwise sendEvent runs on the SDK's own scope and dispatcher.
        if (sdk.sdkState.isInitialized()) {
            if (isOsVersionSupported()) {
                TourUtils2.logInfo(
                    "ltf",
                    "logEvent(): ",
                    "eventType = [",
                    eventType,
                    "], date = [",
                    date,
                    "], parameters = [",
                    parameterList,
                    "]"
                )

                try {
                    (sdk.eventController.value).trackEvent(event)
                } catch (e: Throwable) {
                    EventLogStore.logError("ltf", "logEvent(): event = [$event]", e)

                }
            }
        } else
            // Not initialized yet: deliver the event from the SDK's own scope
            sdk.scope.launch(sdk.dispatcher) {
                sdk.sendEvent(event)
            }
    }

    suspend fun initializeSdk() {
        // Returns early after a successful start, so repeated calls do not start the SDK again.
        if (shouldRun.value) return

        // A blank key counts as missing.
        val key = remoteConfig.state.value.activeApiKey?.takeIf { it.isNotBlank() }

        if (key == null) {
            Timber.i("No Reteno SDK key in remote config, using bundled fallback key")
        }

        val sdkKey = key ?: "RETENO_ACCESS_KEY_PLACEHOLDER"

        // A failure is logged and leaves shouldRun false.
        runCatching {
            withContext(Dispatchers.Main) {
                initRetenoSdk(sdkKey)
                shouldRun.value = true
            }
        }.onFailure {
            Timber.d(it, "Failed to initialize Reteno SDK")
        }
    }

    override fun initialize() {
        cs.launch {
            initializeSdk()
        }
        // distinctUntilChanged calls setRetenoUserId once per new pair; a value logged before
        // start is applied when shouldRun turns true.
        combine(
            shouldRun,
            apiKey,
        ) { should, key ->
            should to key
        }.distinctUntilChanged().onEach { (should, key) ->
            if (should) setRetenoUserId(key)
        }.launchIn(
            cs,
        )
    }
}
