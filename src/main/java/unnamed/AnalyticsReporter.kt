/*
 * Reports a snapshot of device and settings state to analytics once, from a coroutine that
 * initialize starts in the app scope. sendUserAttributes reads the current values of settings
 * state holders, waits for the first dispatcher update, and maps enums to lowercase strings.
 * sendTrialConsumed then derives one flag from the trip list. The two run in sequence inside one
 * coroutine, so an exception from the first means the second never runs.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Sends user attributes to analytics when started. */
class AnalyticsReporter(
    val appSettings: InstanceHolder,
    val analytics: Analytics,
    val attributes: AnalyticsAttributes,
    val barometerSupport: AppDataLoader,
    val locationRepository: PositionSource,
    val userSettings: AnalyticsTracker,
    val dispatchers: DispatcherSet,
    val featureFlags: OfflineMapRepository,
    val subscriptionRepository: OfflineMapManager,
    val tripRepository: TripRepository,
    val appScope: TourScope,
) : Initializable {

    suspend fun sendUserAttributes() = with(analytics) {
        send(Attribute("barometer", barometerSupport.hasBarometer()))
        send(Attribute("location_provider", locationRepository.locationProvider().value.name))
        send(Attribute("poi_tracking_suggestions_hide", userSettings.hidePoiTrackingSuggestions().value))
        // Suspends until the updates flow emits, so every attribute after this one waits on that
        // first emission.
        send(attributes.of(dispatchers.updates().first()))
        send(
            Attribute(
                "use_server_elevation",
                when (locationRepository.useServerElevation().value) {
                    // An unset preference is passed on as a null attribute value.
                    null -> null
                    RetentionPolicy2.Always -> "always"
                    RetentionPolicy2.Never -> "never"
                    RetentionPolicy2.Ask -> "ask"
                },
            ),
        )
        send(
            Attribute(
                "start_page",
                when (userSettings.startPage().value) {
                    MeasurementSystem.Discovery -> "discovery"
                    MeasurementSystem.Planning -> "planning"
                    MeasurementSystem.Tracking -> "tracking"
                    MeasurementSystem.Dashboard -> "dashboard"
                },
            ),
        )
    }

    suspend fun sendTrialConsumed() {
        // Only TripGroup items count, and their entries are flattened through groups and then
        // items; any other trip type is ignored.
        val allTrips = tripRepository.trips().first()
            .filterIsInstance<TripGroup>()
            .flatMap { it.groups }
            .flatMap { it.items }
            .flatMap { it.entries }

        // True when no entry is NonRecurring, which includes having no entries at all, because
        // none on an empty list is true.
        analytics.send(Attribute("trial_consumed", allTrips.none { it.recurrenceType == RecurrenceType.NonRecurring }))
    }

    override fun initialize() {
        // launch returns at once, so initialize does not wait for either send.
        appScope.launch {
            sendUserAttributes()
            sendTrialConsumed()
        }
    }
}
