/*
 * Reads app settings from a remote config client, with one getter per setting, keyed by
 * RemoteConfigKey. The constructor first sets the minimum fetch interval and registers a string
 * default for every key. fetchConfig then runs fetch and activate as one task chain. JSON-valued
 * settings are decoded with a shared lenient Json instance. When a value is blank or fails to
 * parse, the getter returns a default object or null and logs a warning instead of throwing.
 * Emissions on mutableUpdates reach getUpdates directly, and reach getUpdatesFlow as the re-read
 * default start page.
 */
package unnamed

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class RemoteConfigManager(private val appConfig: AppConfig) :
    RemoteConfig, RemoteConfigFetcher, DebugInfoProvider, FeatureSettings, PaywallSettings {

    private val listeners = CopyOnWriteArrayList<Any>()

    /**
     * With no replay and no buffer, emit suspends until every current collector has received the
     * value, and later collectors miss earlier emissions.
     */
    private val mutableUpdates = MutableSharedFlow<Unit>()

    private val updates: Flow<Unit> = mutableUpdates

    /**
     * Each emission re-reads the setting, and distinctUntilChanged drops repeats per collector.
     * For example, Tracking, Tracking, Planning reaches a collector as Tracking, Planning.
     */
    private val updatesFlow: Flow<MeasurementSystem> = mutableUpdates.map { getDefaultStartPage() }.distinctUntilChanged()

    init {
        val settingsBuilder = ConfigSettings()
        // 43200 seconds is 12 hours. Debug builds drop this to 30 seconds so fetches can be
        // repeated while testing.
        settingsBuilder.minimumFetchIntervalInSeconds = 43200L
        if (appConfig.isDebugBuild()) {
            settingsBuilder.minimumFetchIntervalInSeconds = 30L
        }
        val config = ConfigSettings(settingsBuilder)
        val remoteConfig = getRemoteConfig()
        // The settings are applied asynchronously on the client's executor, and the constructor
        // continues without waiting for them.
        Tasks.call(remoteConfig.executor, RemoteConfigCallable(remoteConfig, config, 2))

        // If two entries share a key, associate keeps the last one.
        val map = RemoteConfigKey.entries.associate { it.key to it.defaultValue }
        val defaultsConfig = getRemoteConfig()
        // The defaults are stored as strings; byte arrays are decoded as text
        val stringDefaults = HashMap<String, String>()
        for ((key, value) in map) {
            if (value is ByteArray) {
                // String(ByteArray) decodes with the platform default charset.
                stringDefaults[key] = String(value)
            } else {
                stringDefaults[key] = value.toString()
            }
        }
        // If the map cannot be turned into JSON, no defaults are stored and the failure is logged.
        val defaults: ConfigSnapshot? = try {
            val builder = ConfigSnapshot.newBuilder()
            builder.configs = JSONObject(stringDefaults)
            builder.build()
        } catch (e: JSONException) {
            io.sentry.android.core.SentryLogcatAdapter.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            null
        }
        val defaultsTask: Task<*> = if (defaults != null) {
            defaultsConfig.defaultsCache.put(defaults).onSuccessTask(ImmediateExecutor.INSTANCE, TaskCallbacks(17))
        } else {
            // An already completed task takes the place of storing defaults, so the completion
            // listener below still runs in both branches.
            Tasks.forResult<Any?>(null)
        }
        defaultsTask.addOnCompleteListener(UpdateListener(this, 1))
    }

    /**
     * An empty stored string becomes null.
     */
    override fun getSignatureKey(): String? = getRemoteConfig().getString(RemoteConfigKey.SignatureKey.key).ifNotEmpty()

    override fun getValue(type: KClass<*>, key: String): Any? {
        val handler = getRemoteConfig().valueHandler
        val activatedCache = handler.activatedCache
        // The activated (fetched and applied) value wins over the registered default.
        val activatedValue = ConfigValueHandler.getStringFromCache(activatedCache, key)
        // Source 2: activated remote value, 1: default value, 0: static fallback
        val value = if (activatedValue != null) {
            // The read is reported with the activated snapshot only when the value came from it.
            handler.onValueRead(key, activatedCache.getBlocking())
            ConfigValue(2, activatedValue)
        } else {
            val defaultValue = ConfigValueHandler.getStringFromCache(handler.defaultsCache, key)
            if (defaultValue != null) {
                ConfigValue(1, defaultValue)
            } else {
                ConfigValueHandler.logMissing(key, "FirebaseRemoteConfigValue")
                ConfigValue(0, "")
            }
        }
        // A key found in neither cache yields null for every type rather than a parse error.
        if (value.source == 0) {
            return null
        }
        return when (type) {
            // An empty string is treated as absent, so String callers get null.
            String::class -> value.value.takeIf { it.isNotEmpty() }
            Boolean::class -> {
                // Trimming drops every character up to and including the space character, such as
                // tabs and newlines. A value matching neither pattern throws instead of falling
                // back.
                val trimmed = value.value.trim { it <= ' ' }
                if (ConfigValueHandler.TRUE_PATTERN.matcher(trimmed).matches()) {
                    true
                } else if (ConfigValueHandler.FALSE_PATTERN.matcher(trimmed).matches()) {
                    false
                } else {
                    throw IllegalArgumentException("[Value: $trimmed] cannot be converted to a boolean.")
                }
            }
            Number::class -> value.asDouble()
            // Converting through Long truncates, so 4294967297 becomes 1.
            Int::class -> value.asLong().toInt()
            Long::class -> value.asLong()
            Float::class -> value.asDouble().toFloat()
            Double::class -> value.asDouble()
            else -> throw IllegalArgumentException("Unsupported remote config value type: ${type.simpleName}")
        }
    }

    override fun getPoiRecommendation(): PoiRecommendationSettings {
        val json = getRemoteConfig().getString(RemoteConfigKey.PoiRecommendation.key)
        Timber.Forest.d("poiRecommendationSettings = $json")
        // A blank value and a parse failure both yield PoiRecommendationSettings.DEFAULT, so
        // callers never see an exception.
        return if (json.isBlank()) {
            PoiRecommendationSettings.DEFAULT
        } else {
            try {
                // Unknown JSON fields are ignored, but a missing field that has no default value
                // throws and lands in the catch below.
                val config = Companion.json.decodeFromString<Remote>(json)
                PoiRecommendationSettings(
                    config.threshold,
                    config.camera,
                    config.voiceFeedback,
                    config.enableTour,
                    config.recommendations
                )
            } catch (e: Exception) {
                Timber.Forest.e(e, "Remote poi recommendation settings parsing =>   $json")
                PoiRecommendationSettings.DEFAULT
            }
        }
    }

    override fun getUpdates(): Flow<Unit> = updates

    override fun fetchConfig() {
        val remoteConfig = getRemoteConfig()
        val fetchHandler = remoteConfig.fetchHandler
        // The stored interval is used, with 12 hours as the fallback when none has been saved.
        val minimumFetchInterval = fetchHandler.metadata.prefs.getLong("minimum_fetch_interval_in_seconds", 43200L)
        // The custom headers are copied into a new map, so adding the fetch-type header leaves the
        // handler's own map unchanged.
        val headers = HashMap(fetchHandler.customHeaders)
        headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        // The steps run in order: read the fetched cache, fetch, then activate on the client's
        // executor. The success and failure listeners each see only their own outcome, while the
        // completion listener runs either way.
        fetchHandler.fetchedCache.get()
            .continueWithTask(fetchHandler.executor, FetchContinuation(fetchHandler, minimumFetchInterval, headers))
            .onSuccessTask(ImmediateExecutor.INSTANCE, TaskCallbacks(18))
            .onSuccessTask(remoteConfig.executor, ActivateContinuation(remoteConfig))
            .addOnSuccessListener(SuccessListenerAdapter(ManagerAction(this, 13), 7))
            .addOnFailureListener(TaskCallbacks(19))
            .addOnCompleteListener(UpdateListener(this, 0))
    }

    override fun getMaximumTourRecentlyTrackedBadgeDays(): Long =
        getRemoteConfig().getLong(RemoteConfigKey.MaximumTourRecentlyTrackedBadgeDays.key)

    override fun getAdPlacement(placement: AdPlacementType): AdPlacementConfigEntity? {
        val adPlacementJson = getRemoteConfig().getString(RemoteConfigKey.AdPlacement.key)
        val config = runCatching {
            Companion.json.decodeFromString<AdPlacementConfig>(adPlacementJson)
        }.getOrElse {
            Timber.Forest.w(it, "Unable to decode ${RemoteConfigKey.AdPlacement.key}")
            AdPlacementConfig()
        }
        // The branch is chosen by enum position, for example ordinal 1 gives secondPlacement. An
        // ordinal above 2 throws.
        return when (placement.ordinal) {
            0 -> config.firstPlacement
            1 -> config.secondPlacement
            2 -> config.thirdPlacement
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getPoiFinishTrackingRecommendation(): PoiRecommendationSettings {
        val json = getRemoteConfig().getString(RemoteConfigKey.PoiFinishTrackingRecommendation.key)
        Timber.Forest.d("poiFinishTrackingRecommendationSettings = $json")
        // Uses the same fallback rules as getPoiRecommendation, but reads a separate key.
        return if (json.isBlank()) {
            PoiRecommendationSettings.DEFAULT
        } else {
            try {
                val config = Companion.json.decodeFromString<Remote>(json)
                PoiRecommendationSettings(
                    threshold = config.threshold,
                    camera = config.camera,
                    voiceFeedback = config.voiceFeedback,
                    enableTour = config.enableTour,
                    recommendations = config.recommendations
                )
            } catch (e: Exception) {
                Timber.Forest.e(e, "Remote poi finish tracking recommendation settngs parsing =>   $json")
                PoiRecommendationSettings.DEFAULT
            }
        }
    }

    override fun getAbTourDetailContent(): Int? {
        val json = getRemoteConfig().getString(RemoteConfigKey.AbTourDetailContent.key)
        // Any decode failure, including an empty string, is logged and gives null.
        return runCatching {
            Companion.json.decodeFromString<TourDetailContentConfig>(json)
        }.onFailure {
            Timber.Forest.w(it, "Unable to decode ${RemoteConfigKey.AbTourDetailContent.key}")
        }.getOrNull()?.variant
    }

    override fun shouldShowProUpgradeReasonSurvey(): Boolean =
        getRemoteConfig().getBoolean(RemoteConfigKey.ShowProUpgradeReasonSurvey.key)

    override fun getOnboardingFlow(): OnboardingFlowConfig? {
        val raw = getRemoteConfig().getString(RemoteConfigKey.OnboardingFlow.key)
        // Only type and heartRateTypeId are copied across. A decode failure gives null.
        return runCatching {
            val onboarding = Companion.json.decodeFromString<RemoteOnboardingFlow>(raw)
            OnboardingFlowConfig(type = onboarding.type, heartRateTypeId = onboarding.heartRateTypeId)
        }.onFailure {
            Timber.Forest.w(it, "Unable to decode ${RemoteConfigKey.OnboardingFlow.key}")
        }
            .getOrNull()
    }

    override suspend fun toDebugString(request: ExportRequest2): List<DebugSection> {
        val sb = StringBuilder()
        // Writes one "key: value" line per key, in enum declaration order.
        RemoteConfigKey.entries.forEach { config ->
            sb.append("${config.key}: ${getRemoteConfig().getString(config.key)}")
            sb.appendLine()
        }
        return listOf(DebugSection("Remote Config", sb.toString()))
    }

    override fun shouldShowTourRatingPrompt(): Boolean =
        getRemoteConfig().getBoolean(RemoteConfigKey.TrackingOffboardingShowTourRatingPrompt.key)

    override fun getUpdatesFlow(): Flow<MeasurementSystem> = updatesFlow

    override fun getYearlyReviewYear(): Int? {
        // An empty value returns null without logging. A missing "year" entry or {"year": null}
        // also gives null, and a non-integer value fails decoding and is logged.
        val json = getRemoteConfig().getString(RemoteConfigKey.YearlyReview.key).ifNotEmpty() ?: return null
        return runCatching {
            Companion.json.decodeFromString<Map<String, Int?>>(json)
                ["year"]
        }.onFailure {
            Timber.Forest.w(it, "Unable to decode ${RemoteConfigKey.YearlyReview.key}")
        }.getOrNull()
    }

    override fun getDefaultStartPage(): MeasurementSystem {
        // Matching is case-sensitive, and unknown or empty values fall back to Tracking. For
        // example, "Dashboard" gives Tracking, while "discover" gives Search.
        val page = when (getRemoteConfig().getString(RemoteConfigKey.DefaultStartPage.key)) {
            "dashboard" -> MeasurementSystem.Dashboard
            "discover" -> MeasurementSystem.Search
            "tracking" -> MeasurementSystem.Tracking
            "planning" -> MeasurementSystem.Planning
            else -> MeasurementSystem.Tracking
        }
        return page
    }

    private fun String.ifNotEmpty(): String? = takeIf { it.isNotEmpty() }

    override fun getSource(): StartupPaywallSchedule? {
        val canShow = getRemoteConfig().getBoolean(RemoteConfigKey.ShowIapTeaser.key)
        // When the teaser flag is off, the paywall JSON is never read.
        if (canShow.not()) return null

        val paywallConfigJson = getRemoteConfig().getString(RemoteConfigKey.StartupIapConfig.key)
        val paywallConfig = runCatching {
            Companion.json.decodeFromString<RemoteStartupIapConfig>(paywallConfigJson)
        }.onFailure {
            Timber.Forest.w(it, "Unable to decode ${RemoteConfigKey.StartupIapConfig.key}")
        }.takeUnless { it.isFailure }?.getOrNull()

        // Returns null when decoding failed. Otherwise the three schedule fields are copied over
        // unchanged.
        return paywallConfig?.let {
            StartupPaywallSchedule(
                showFrom = it.showFrom,
                nextInterval = it.nextInterval,
                sale = it.sale
            )
        }
    }

    companion object {

        /**
         * Runs once, when the class is first initialized. If the native library cannot be found,
         * loading throws UnsatisfiedLinkError.
         */
        init {
            System.loadLibrary("app")
        }

        private val json = Json {
            ignoreUnknownKeys = true
        }

        /**
         * The client is looked up again on every call rather than cached.
         */
        fun getRemoteConfig(): RemoteConfigClient =
            AppComponents.getInstance().get(RemoteConfigComponent::class.java).getDefaultConfig()

        fun getTracesSampleRate(): Double? {
            val remoteConfig = getRemoteConfig()
            val key = RemoteConfigKey.SentryTracesSampleRate.key
            val handler = remoteConfig.valueHandler
            val activatedCache = handler.activatedCache
            // getDouble also converts numeric strings. A missing or non-numeric entry throws
            // JSONException, which becomes null so the lookup moves on to the defaults.
            val activatedValue = activatedCache.getBlocking()?.let { snapshot ->
                try {
                    snapshot.configs.getDouble(key)
                } catch (e: JSONException) {
                    null
                }
            }
            val sampleRate = if (activatedValue != null) {
                handler.onValueRead(key, activatedCache.getBlocking())
                activatedValue
            } else {
                val defaultValue = handler.defaultsCache.getBlocking()?.let { snapshot ->
                    try {
                        snapshot.configs.getDouble(key)
                    } catch (e: JSONException) {
                        null
                    }
                }
                // If neither cache has a number, the rate is 0.0, which the check below turns into
                // null.
                if (defaultValue != null) {
                    defaultValue
                } else {
                    ConfigValueHandler.logMissing(key, "Double")
                    0.0
                }
            }
            // Only positive rates are returned. For example, an activated -1 stays chosen over any
            // default and then yields null.
            return if (sampleRate > 0.0) {
                sampleRate
            } else {
                null
            }
        }

        /**
         * Maps each action to the event of the same name. The when is exhaustive, so adding an
         * action forces a new branch here.
         */
        fun TrackingStartAction.toStartType(): TrackingStartEvent = when (this) {
            TrackingStartAction.StartTracking -> TrackingStartEvent.StartTracking
            TrackingStartAction.Start -> TrackingStartEvent.Start
            TrackingStartAction.StartTour -> TrackingStartEvent.StartTour
            TrackingStartAction.StartActivity -> TrackingStartEvent.StartActivity
            TrackingStartAction.RecordTour -> TrackingStartEvent.RecordTour
            TrackingStartAction.RecordActivity -> TrackingStartEvent.RecordActivity
        }
    }
}
