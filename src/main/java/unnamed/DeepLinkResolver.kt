/*
 * Maps incoming Android intents and web URLs to the screen-argument objects that navigation opens.
 * resolveIntent tests the intent in a fixed priority order: import-result extras, notification
 * activity and tour ids, the "target" extra, the offline-maps action, geo URIs, "/c/offers/…"
 * links, and finally ACTION_VIEW data, which it hands to resolveDeepLink as an HttpUrl.
 * resolveDeepLink runs the URL path through a chain of prefix and substring tests, and the first
 * matching branch decides the result even when that branch then yields null.
 * resolveIntentWithPeakfinder wraps resolveIntent and replaces a peak finder screen with a billing
 * result when the access checks fail. The only shared value is the read-only default purchase
 * tracking options.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.common.ui.navigation.GeoObjectIdentifier
import com.brinefen.tour.common.ui.navigation.GpxImportTourSource
import com.brinefen.tour.common.ui.navigation.LinkTourSource
import com.brinefen.tour.common.ui.navigation.NotificationSource
import com.brinefen.tour.common.ui.navigation.ParcelableTourSource
import com.brinefen.tour.common.ui.navigation.RemoteGeoObjectIdentifier
import com.brinefen.tour.common.ui.navigation.TourIdentifier
import com.brinefen.tour.common.ui.navigation.UnknownGeoObjectIdentifier
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.HttpUrl
import timber.log.Timber
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Resolves intents and URLs into [ScreenArguments].
 */
object DeepLinkResolver {

    fun resolveDeepLink(url: HttpUrl): ScreenArguments? {
        // Read once up front so that every tour branch can attach it to LinkTourSource as an
        // "engagement_campaign" pair; it stays null when the query has no "e" parameter.
        val notificationId = url.queryParameter(name = "e")

        val path = url.path()
        // The entrypoint prefix must be tested before the broader "/apps/touren/deeplink/" prefix,
        // because every entrypoint path also starts with that one and would otherwise be parsed as
        // an id pair.
        if (path.startsWith("/apps/touren/deeplink/entrypoint/")) {
            // Takes the first segment after the prefix, e.g.
            // "/apps/touren/deeplink/entrypoint/search/x" gives "search"; an unknown name matches
            // no case and the method falls through to the final return null.
            val screen = path.substringAfter("/apps/touren/deeplink/entrypoint/").substringBefore("/")
            when (screen) {
                "peakfinder" -> return MainScreenArg(R.id.fragment_peakfinder)
                "search" -> return OpenSearchArgs(null)
                "planner" -> return OpenCreateRouting(null)
                // my brinefen destination id
                "mybergfex" -> return MainScreenArg(2131362779)
                "tracking" -> return OpenTrackingArgs(false)
                // settings destination id
                "settings" -> return MainScreenArg(2131362810)
            }
        } else if (path.startsWith("/apps/touren/deeplink/")) {
            // For example, "/apps/touren/deeplink/123,tour" gives ("123", "tour"); a segment
            // without a comma gives null, and the method then returns null.
            val parts = splitDeepLinkPair(url)
            if (parts != null) {
                val (first, second) = parts
                // Only "tour" and "activity" are recognised as the second part; any other kind
                // leads to the final return null.
                when (second) {
                    "tour" -> {
                        // A numeric id becomes a TrackBackupEvent; any other string is kept as a
                        // TourIdentifier.Hash.
                        return OpenTourArgs(
                            tourId = first.toLongOrNull()?.let { TrackBackupEvent(it) } ?: TourIdentifier.Hash(first),
                            source = LinkTourSource(
                                    notificationId?.let { "engagement_campaign" to it },
                            ),
                            false,
                        )
                    }
                    "activity" -> {
                        // This uses the same numeric-or-hash rule as tours: "42,activity" gives
                        // ActivityItemModel(42), while "ab3,activity" gives
                        // HashIdParcelable("ab3").
                        return OpenActivityDetailArgs(
                            UsageTrackingEventActivity.Source.LINK,
                            first.toLongOrNull()?.let { ActivityItemModel(it) } ?: HashIdParcelable(first),
                            false,
                        )
                    }
                }
            }
        } else if (path.contains("/apps/touren/users/")) {
            // The test uses contains, not startsWith, so the users segment may sit after a prefix,
            // e.g. "/de/apps/touren/users/u9/friends" gives "u9"; a blank id, as in a path ending
            // in "/users/", falls through to null.
            val userId = path.substringAfter("/apps/touren/users/").substringBefore("/")
            if (userId.isNotBlank()) {
                return OpenUserArgs(userHash = userId)
            }
        } else if (path.startsWith("/touren/")) {
            // The regex captures the segment right after "/touren/", so "/touren/abc123/details"
            // gives "abc123". This id is always treated as a hash, even when it is all digits.
            val tourId = Regex(pattern = "^/touren/(?<hash>[^/?#]+)").find(path)?.groups?.get(1)?.value
            if (tourId != null) {
                return OpenTourArgs(
                    tourId = TourIdentifier.Hash(tourId),
                    source = LinkTourSource(
                            notificationId?.let { "engagement_campaign" to it },
                    ),
                    false,
                )
            }
        } else if (path.contains("/touren")) {
            // This branch only sees paths that contain "/touren" but do not start with "/touren/".
            // It drops the final character and keeps the text after the last slash, split on
            // commas, e.g. "/de/touren/wandern/12345,name/" → "12345,name" → 12345.
            var withoutHash = path
            if (withoutHash.contains("#")) {
                withoutHash = withoutHash.substring(withoutHash.indexOf("#"), withoutHash.length - 1)
            }
            val parts = withoutHash.substring(0, withoutHash.length - 1)
            val part2 = parts.substring(parts.lastIndexOf('/') + 1)
            val rawList = Regex(",").split(part2)
            val filteredList = rawList.dropLastWhile { it.isEmpty() }.toTypedArray()
            // When the first comma-separated piece is not numeric, the whole method returns null;
            // later branches are not tried.
            val id = filteredList[0].toLongOrNull()
                ?: return null
            return OpenTourArgs(
                tourId = TrackBackupEvent(id),
                source = LinkTourSource(
                        notificationId?.let { "engagement_campaign" to it },
                ),
                false,
            )
        } else if (extractActivityPathId(url) != null) {
            // extractActivityPathId runs twice, once in the condition and again here, on the same
            // url, so let receives the same non-null string that the condition saw.
            return extractActivityPathId(url)?.let { activityId ->
                OpenActivityDetailArgs(
                    UsageTrackingEventActivity.Source.LINK,
                    HashIdParcelable(activityId),
                    false,
                )
            }
        } else if (extractActivitiesId(url) != null) {
            // Reached only after the hash-style check fails. Because of that order,
            // "/mybergfex/activities/activity/x" is handled above as a hash, and the numeric
            // "/mybergfex/activities/" parse never sees it.
            return extractActivitiesId(url)?.let { id ->
                OpenActivityDetailArgs(
                    UsageTrackingEventActivity.Source.LINK,
                    ActivityItemModel(id),
                    false,
                )
            }
        } else if (path.contains("/map")) {
            // Both coordinates must parse as doubles, e.g. "/map?lat=47.1&lng=11.4&name=Hut"; if
            // either is missing or malformed, the branch ends and null is returned.
            val lat = url.queryParameter(name = "lat")?.toDoubleOrNull()
            val lng = url.queryParameter(name = "lng")?.toDoubleOrNull()

            if (lat != null && lng != null) {
                val name = url.queryParameter(name = "name")
                return OpenGeoObjectArgs(
                    geoObject = UnknownGeoObjectIdentifier(
                        pickedLocation = GeoObjectIdentifier.Location(
                            lat,
                            lng,
                        ),
                        name = name,
                    ),
                    source = UsageTrackingEventTour.GeoObjectSource.MAP,
                    null,
                    false,
                    false,
                )
            }
        } else if (path.contains("/apps/offers/redirect")) {
            // Any path that contains this segment opens billing with the active offer and no
            // trigger; the query string is not read.
            return OpenBillingDestination(
                trackingOptions = defaultTrackingOptions,
                offer = ShowActiveOfferInstead(trigger = null),
            )
        }

        return null
    }

    /** Shared by push-target and url-based offer deep links. */
    private val defaultTrackingOptions = PurchaseTrackingOptions(
        feature = "none",
        referrer = "push",
    )

    /**
     * Tries "/mybergfex/activity/" first, then "/mybergfex/activities/activity/", and returns the
     * following segment as a raw string, e.g. "/mybergfex/activity/h7k/edit" gives "h7k". It
     * returns null when the segment is blank or neither marker appears.
     */
    private fun extractActivityPathId(url: HttpUrl): String? {
        val activityId = url.path()
            .let {
                if (it.contains("/mybergfex/activity/")) {
                    it.substringAfter("/mybergfex/activity/").substringBefore("/")
                        .takeIf { value -> value.isNotBlank() }
                } else {
                    null
                }
            }
        // When the first marker yields an id, the second pattern is not checked.
        if (activityId != null) return activityId

        return url.path()
            .let {
                if (it.contains("/mybergfex/activities/activity/")) {
                    it.substringAfter("/mybergfex/activities/activity/").substringBefore("/")
                        .takeIf { value -> value.isNotBlank() }
                } else {
                    null
                }
            }
    }

    /**
     * Tries a query form first, e.g. "…/mybergfex/activities.show?id_activity=77" gives 77, then a
     * path form, e.g. "/mybergfex/activities/88/map" gives 88. A non-numeric value in either form
     * gives null.
     */
    private fun extractActivitiesId(url: HttpUrl): Long? {
        val activityId = url.path()
            .let {
                if (it.contains("mybergfex/activities.show")) {
                    url.queryParameter(name = "id_activity")
                        ?.toLongOrNull()
                } else {
                    null
                }
            }
        if (activityId != null) return activityId

        return url.path()
            .let {
                if (it.contains("/mybergfex/activities/")) {
                    it.substringAfter("/mybergfex/activities/").substringBefore("/")
                        .toLongOrNull()
                } else {
                    null
                }
            }
    }

    /**
     * Splits at the first comma only, so "a,b,c" gives ("a", "b,c"). When the prefix is absent,
     * substringAfter returns the whole path, and its leading slash leaves an empty segment, so the
     * result is null.
     */
    fun splitDeepLinkPair(url: HttpUrl): Pair<String, String>? {
        val raw = url.path().substringAfter("/apps/touren/deeplink/").substringBefore("/")
        val commaIndex = raw.indexOf(',')
        if (commaIndex < 0) return null
        return raw.substring(0, commaIndex) to raw.substring(commaIndex + 1)
    }

    /** Check whether the user has peak finder access. */
    suspend fun hasPeakfinderAccess(context: Context): Boolean {
        // The Hilt entry point is looked up from the application context on every call.
        val dependencies = EntryPointAccessors.fromApplication(context.applicationContext, ScreenDependencies2::class.java)
        // The first emission of the access flow is awaited. The teaser counter is read only when
        // that emission is false, because || short-circuits, and any positive count also grants
        // access.
        return dependencies.state.hasAccess().first() ||
            PeakFinderTeaserCounter.getPeakFinderCount(dependencies.events) > 0
    }

    /**
     * Like [resolveIntent], but wraps peakfinder targets in a Billing screen
     * when the user doesn't have access yet.
     */
    suspend fun resolveIntentWithPeakfinder(
        context: Context,
        intent: Intent,
        cameraController: MapCameraController?,
    ): DeepLinkListener? {
        // Only a ResolvedScreen whose layoutId is the peak finder fragment is gated. This covers
        // both the "peakfinder" target extra and the URL entrypoint, since both produce
        // MainScreenArg(R.id.fragment_peakfinder).
        val result = resolveIntent(context, intent, cameraController)
        if (result is DeepLinkListener.ResolvedScreen && result.screen.layoutId == R.id.fragment_peakfinder) {
            val hasAccess = hasPeakfinderAccess(context)
            if (!hasAccess) {
                // The referrer is "push" when the intent carries a "target" extra, otherwise
                // "link", e.g. a URL entrypoint without access yields feature "peakfinder" with
                // referrer "link".
                return DeepLinkListener.Billing(
                    trackingOptions = PurchaseTrackingOptions(
                        feature = "peakfinder",
                        referrer = if (intent.hasExtra("target")) "push" else "link",
                    ),
                )
            }
        }
        return result
    }

    /**
     * Resolve an [Intent] into a [DeepLinkListener] result.
     *
     * Peak finder access gating is handled by [resolveIntentWithPeakfinder].
     */
    suspend fun resolveIntent(
        context: Context,
        intent: Intent,
        cameraController: MapCameraController?,
    ): DeepLinkListener? {
        // The branches are tried in priority order, so an intent that carries several recognised
        // extras resolves by the first one only, e.g. "importActivityResultId" wins over "tour".
        val action = intent.action

        if (intent.hasExtra("importActivityResultId")) {
            // The default of 0 is treated the same as an explicit 0: the extra is present but
            // unusable, and the result is null.
            val activityId = intent.getLongExtra("importActivityResultId", 0)
            if (activityId == 0L) return null
            return DeepLinkListener.ResolvedScreen(
                screen = OpenActivityDetailArgs(
                    UsageTrackingEventActivity.Source.TRACKING,
                    ActivityItemModel(activityId),
                    true,
                ),
            )
        } else if (intent.hasExtra("importTourResultId")) {
            val tourId = intent.getLongExtra("importTourResultId", 0)
            if (tourId == 0L) return null
            return DeepLinkListener.ResolvedScreen(
                screen = OpenTourArgs(
                    tourId = TrackBackupEvent(tourId),
                    source = GpxImportTourSource,
                    false,
                ),
            )
        } else if (intent.hasExtra("activity_id")) {
            // The id arrives as a string; a missing, non-numeric or non-positive value becomes 0
            // or less and yields null.
            val activityId = intent.getStringExtra("activity_id")?.toLongOrNull() ?: 0
            if (activityId > 0L) {
                return DeepLinkListener.ResolvedScreen(
                    screen = OpenActivityDetailArgs(
                        UsageTrackingEventActivity.Source.NOTIFICATIONS,
                        ActivityItemModel(activityId),
                        false,
                    ),
                )
            }

            return null
        } else if (intent.hasExtra("tour") || intent.extras?.containsKey("tour_id") == true) {
            // The long extra "tour" is read first. A value of 0 or an absent extra falls back to
            // parsing the string "tour_id", e.g. "55" gives 55, and anything unparseable ends as
            // 0, which yields null.
            val tourId = (
                intent.getLongExtra("tour", 0)
                    .takeIf { it != 0L }
                    ?: intent.extras?.getString("tour_id", "0")?.toLongOrNull()
                ) ?: 0

            if (tourId > 0) {
                return DeepLinkListener.ResolvedScreen(
                    screen = OpenTourArgs(
                        tourId = TrackBackupEvent(tourId),
                        source = NotificationSource,
                        false,
                    ),
                )
            }
            return null
        } else if (intent.hasExtra("target")) {
            // A "target" extra whose string value is null yields null.
            val target = intent.getStringExtra("target") ?: return null

            when (target) {
                "peakfinder" -> {
                    return DeepLinkListener.ResolvedScreen(
                        screen = MainScreenArg(R.id.fragment_peakfinder),
                    )
                }
                "peakfinder_place" -> {
                    // NaN defaults mark missing coordinates. If either is absent, no return runs
                    // inside the when, and control reaches the final return null.
                    val latitude = intent.getDoubleExtra("latitude", Double.NaN)
                    val longitude = intent.getDoubleExtra("longitude", Double.NaN)

                    if (!latitude.isNaN() && !longitude.isNaN()) {
                        return DeepLinkListener.ResolvedScreen(
                            screen = OpenGeoObjectArgs(
                                geoObject = UnknownGeoObjectIdentifier(
                                    pickedLocation = GeoObjectIdentifier.Location(
                                        latitude,
                                        longitude,
                                    ),
                                    name = intent.getStringExtra("placeName"),
                                ),
                                source = UsageTrackingEventTour.GeoObjectSource.PEAK_FINDER,
                                null,
                                false,
                                false,
                            ),
                        )
                    }
                }
                "peakfinder_paywall" -> {
                    return DeepLinkListener.Billing(
                        trackingOptions = PurchaseTrackingOptions(
                            feature = "peakfinder",
                            referrer = "peakfinder_teaser",
                        ),
                    )
                }
                "iap" -> {
                    // These values match defaultTrackingOptions, but a new instance is built here
                    // and no offer is attached.
                    return DeepLinkListener.Billing(
                        trackingOptions = PurchaseTrackingOptions(
                            feature = "none",
                            referrer = "push",
                        ),
                    )
                }
                "offer" -> {
                    return DeepLinkListener.Billing(
                        trackingOptions = defaultTrackingOptions,
                        offer = ShowActiveOfferInstead(
                            trigger = intent.getStringExtra("trigger"),
                        ),
                    )
                }
                "discover" -> {
                    return DeepLinkListener.ResolvedScreen(
                        // discover destination id
                        screen = MainScreenArg(2131362780),
                    )
                }
                "app_store" -> {
                    // productId is passed through even when the extra is absent and the value is
                    // null.
                    return DeepLinkListener.ResolvedScreen(
                        screen = OpenAppStore(
                            productId = intent.getStringExtra("productId"),
                        ),
                    )
                }
                "friends" -> {
                    // A null userHash means no specific user is named.
                    return DeepLinkListener.ResolvedScreen(
                        screen = OpenUserArgs(
                            userHash = null,
                        ),
                    )
                }
                else -> return null
            }
        } else if (action == "com.brinefen.shared.maps.action.SHOW_OFFLINE_MAPS") {
            return DeepLinkListener.ResolvedScreen(
                // offline maps destination id
                screen = MainScreenArg(2131362801),
            )
        } else if (intent.data?.scheme == "geo") {
            val data = intent.data ?: return null
            // A location that cannot be parsed or found ends the resolution with null.
            val location = resolveGeocoordinateFromGoogleMapsUrl(context, data)
                ?: return null

            return buildGeoDestination(location, cameraController)
        } else if (intent.data?.pathSegments?.size?.let { it > 2 } == true &&
            intent.data?.pathSegments?.get(0) == "c" && intent.data?.pathSegments?.get(1) == "offers"
        ) {
            // This matches data such as ".../c/offers/spring": the path segments are ["c",
            // "offers", "spring"], and the size check guarantees that index 2 exists. The third
            // segment becomes the trigger, and the host is not checked. Because this runs before
            // the ACTION_VIEW branch, such links never reach resolveDeepLink.
            return DeepLinkListener.Billing(
                trackingOptions = PurchaseTrackingOptions(
                    feature = "none",
                    referrer = "link",
                ),
                offer = ShowActiveOfferInstead(
                    trigger = intent.data?.pathSegments?.get(2),
                ),
            )
        } else if (action == Intent.ACTION_VIEW && intent.data != null) {
            // toHttpUrl throws for data that is not an http or https URL; the exception is logged,
            // and null is returned instead of crashing.
            return try {
                resolveDeepLink(
                    intent.data.toString().toHttpUrl(),
                )?.let { DeepLinkListener.ResolvedScreen(it) }
            } catch (e: Exception) {
                Timber.e("Unable to parse link %s", intent.data)
                null
            }
        }

        return null
    }

    private suspend fun resolveGeocoordinateFromGoogleMapsUrl(
        context: Context,
        uri: Uri,
    ): GeoLocation? {
        // Everything before '?' must hold exactly two comma-separated numbers, e.g.
        // "geo:47.2,11.3?z=10" gives 47.2 and 11.3; a third value such as altitude gives null.
        val geoValues = uri.schemeSpecificPart?.substringBefore('?')?.split(",") ?: return null
        if (geoValues.size != 2) return null
        val latitude = geoValues[0].toDoubleOrNull() ?: return null
        val longitude = geoValues[1].toDoubleOrNull() ?: return null
        // The coordinates 0,0 switch to a name search, e.g. "geo:0,0?q=Innsbruck" searches
        // "Innsbruck"; if the query has no "q=", substringAfter passes the whole query string as
        // the name.
        return if (latitude == 0.0 && longitude == 0.0) {
            val query = uri.query ?: return null
            val name = query.substringAfter("q=")
            GeocodeSearch(context).search(name = name)
        } else {
            GeoObjectIdentifier.Location(latitude, longitude)
        }
    }

    internal suspend fun buildGeoDestination(
        location: GeoLocation,
        cameraController: MapCameraController?,
    ): DeepLinkListener {
        // The continuation resumes at once with the controller's result. It is null when no
        // controller is given or when buildCameraUpdate returns null.
        val cameraUpdate: CameraUpdateResult? = suspendCoroutine { continuation ->
            continuation.resume(cameraController?.buildCameraUpdate(location))
        }

        // Without a camera update, only the bare location with no name is used; otherwise the
        // update and the location are combined into a remote identifier.
        val identifier = if (cameraUpdate == null) {
            UnknownGeoObjectIdentifier(
                pickedLocation = GeoObjectIdentifier.Location(
                    location.latitude,
                    location.longitude,
                ),
                name = null,
            )
        } else {
            RemoteGeoObjectIdentifier(
                result = cameraUpdate,
                geoLocation = location,
            )
        }

        // The source is always MAP here, including for locations that came from geo intents.
        return DeepLinkListener.ResolvedScreen(
            screen = OpenGeoObjectArgs(
                geoObject = identifier,
                source = UsageTrackingEventTour.GeoObjectSource.MAP,
                null,
                false,
                false,
            ),
        )
    }
}
