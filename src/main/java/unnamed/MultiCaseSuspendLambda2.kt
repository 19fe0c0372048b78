/*
 * Runs one of many small suspend transformations, each taking two values plus a continuation, with
 * the byte given at construction choosing which one. A call to invoke casts the two inputs, builds
 * a fresh instance with the same case byte and the caller's continuation, stores the inputs in
 * firstArg and secondArg, and runs invokeSuspend at once with a successful Unit result.
 * invokeSuspend first rethrows any failure carried by the resumed result, then computes the case's
 * value from the stored fields. The cases pair up states, build section lists for screens, pick a
 * weather overlay, merge preferences or show a message bar. Cases 3, 8 and 18 reuse the creating
 * instance's secondArg instead of the call's second input.
 */
package unnamed

import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.view.View
import androidx.datastore.preferences.core.Preferences
import com.brinefen.tour.billing.ui.billing.BillingFragment
import com.brinefen.tour.routing.ui.model.TourParcelable
import com.brinefen.tour.settings.ui.about.LogFragment
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.Layer
import kotlin.coroutines.Continuation
import kotlin.time.DurationUnit
import com.google.ar.core.TrackingState

/**
 * Several three-argument suspend lambdas sharing one class; [caseIndex] selects the body.
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseSuspendLambda2 : SuspendLambdaBase, Function3<Any?, Any?, Any?, Any?> {
    /**
     * First input of the selected case; invoke sets it on the fresh instance just before
     * invokeSuspend reads it.
     */
    var firstArg: Any? = null
    /**
     * Fixed at construction and read by both invoke and invokeSuspend, so an instance always runs
     * the same branch in each. Bytes with no branch of their own fall through to the last branch
     * in both places.
     */
    val caseIndex: Byte
    /**
     * Holds the call's second input for most cases. For cases 3, 8 and 18 it holds a fragment or
     * controller captured by the first constructor, which invoke hands on to the fresh instance.
     */
    var secondArg: Any? = null

    /**
     * Captures a value in secondArg and always reports arity 3 to the base class; invoke uses this
     * form for cases 3, 8 and 18.
     */
    constructor(secondArg: Any?, continuation: Continuation<*>?, caseIndex: Byte) : super(3, continuation) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
    }

    /**
     * Leaves secondArg null, so invoke must set both fields before running the body.
     */
    constructor(arity: Int, continuation: Continuation<*>?, caseIndex: Byte) : super(arity, continuation) {
        this.caseIndex = caseIndex
    }

    /**
     * Each call works on a new instance, so the receiver's own fields are never overwritten and
     * one instance can be invoked repeatedly. The returned value is whatever invokeSuspend yields,
     * except in case 3, which always returns true.
     */
    override fun invoke(first: Any?, second: Any?, completion: Any?): Any? = when (caseIndex.toInt()) {
        2 -> {
            val firstValue = first as SelectedRouteState?
            val secondValue = second as MapViewport?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 2)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            // Passing a successful Unit result means the branch's throwOnFailure check lets the
            // body run.
            lambda.invokeSuspend(Result.success(Unit))
        }
        3 -> {
            val message = first as String?
            val lambda = MultiCaseSuspendLambda2(secondArg as BillingFragment?, completion as Continuation<Any?>?, 3)
            lambda.firstArg = message
            lambda.invokeSuspend(Result.success(Unit))
            // The value from invokeSuspend is dropped here, so this case yields true even when the
            // body does not.
            true
        }
        4 -> {
            val firstValue = first as ScreenState?
            val secondValue = second as InclineMode?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 4)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        5 -> {
            val firstValue = first as List<*>?
            val secondValue = second as Set<*>?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 5)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        7 -> {
            val firstValue = first as ActivityEntry?
            val secondValue = second as GeoPoint?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 7)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        8 -> {
            val message = first as String?
            val lambda = MultiCaseSuspendLambda2(secondArg as LogFragment?, completion as Continuation<Any?>?, 8)
            lambda.firstArg = message
            lambda.invokeSuspend(Result.success(Unit))
        }
        9 -> {
            val firstValue = first as StateSnapshot?
            val secondValue = second as StateSnapshot?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 9)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        10 -> {
            val firstValue = first as Style?
            val secondValue = second as Map<*, *>?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 10)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        11 -> {
            val firstValue = first as UserActivityState?
            val secondValue = second as Set<*>?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 11)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        12 -> {
            val firstValue = first as UserActivityState?
            val secondValue = second as Booleans?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 12)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        13 -> {
            val firstValue = first as BoundsPadding?
            val secondValue = second as CameraBoundsRequest?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 13)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        14 -> {
            val firstValue = first as Map<*, *>?
            val secondValue = second as SnowForecastPeriod?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 14)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        15 -> {
            val firstValue = first as DispatchingFunction?
            val secondValue = second as ConfigSnapshot?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 15)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        16 -> {
            val firstValue = first as WeatherReport?
            val secondValue = second as MapSettings?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 16)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        17 -> {
            val firstValue = first as CheckInListing?
            val secondValue = second as Booleans?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 17)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        18 -> {
            val firstValue = first as Map<*, *>?
            second as Boolean
            // The ReportListController stored in this instance's secondArg is passed on and
            // becomes the new instance's secondArg.
            val lambda = MultiCaseSuspendLambda2(secondArg as ReportListController?, completion as Continuation<Any?>?, 18)
            lambda.firstArg = firstValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        19 -> {
            val firstValue = first as LoadResult?
            val secondValue = second as Position?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 19)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        20 -> {
            val firstValue = first as LoadResult?
            val secondValue = second as LocationInfo?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 20)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        21 -> {
            val firstValue = first as LocationInfo?
            val secondValue = second as LocationInfo?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 21)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        22 -> {
            val firstValue = first as SelectionState?
            val secondValue = second as SelectionState?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 22)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        23 -> {
            val firstValue = first as List<*>?
            val secondValue = second as TourParcelable?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 23)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        24 -> {
            val firstValue = first as List<*>?
            val secondValue = second as Long?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 24)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        25 -> {
            val firstValue = first as Map<*, *>?
            val secondValue = second as Set<*>?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 25)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        26 -> {
            val firstValue = first as SharedPreferencesSource?
            val secondValue = second as PreferenceValues?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 26)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        27 -> {
            val firstValue = first as Position?
            val secondValue = second as List<*>?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 27)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        28 -> {
            val firstValue = first as GroupDetails?
            val secondValue = second as UserDetails?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 28)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
        else -> {
            val firstValue = first as HeartRateZones?
            val secondValue = second as Booleans?
            val lambda = MultiCaseSuspendLambda2(3, completion as Continuation<Any?>?, 29)
            lambda.firstArg = firstValue
            lambda.secondArg = secondValue
            lambda.invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // A failed Result becomes a value through ResultChecks.createFailure. Each branch passes
        // that value to ResultChecks.throwOnFailure before doing its own work.
        val result: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        return when (caseIndex.toInt()) {
            2 -> {
                // Case 2 reports whether any route coordinate lies within the viewport's bounds.
                val selectedRoute = firstArg as SelectedRouteState
                val mapPadding = secondArg as MapViewport
                ResultChecks.throwOnFailure(result)
                // The cast allows null, and the null case is resolved by the elvis below.
                val routeCoordinates = selectedRoute.route.coordinates as List<RouteCoordinate>?
                // No coordinates means "inside"; an empty list means "outside".
                routeCoordinates?.any { GeoBounds.contains(it, mapPadding.bounds) } ?: true
            }

            3 -> {
                val message = firstArg as String
                ResultChecks.throwOnFailure(result)
                // requireView throws when the fragment has no view. Case 8 instead checks the view
                // for null and returns false.
                MessageBar.make((secondArg as BillingFragment).requireView(), message, 0).show()
                true
            }

            4 -> {
                val screen = firstArg as ScreenState
                val incline = secondArg as InclineMode
                ResultChecks.throwOnFailure(result)
                // Returns a copy of the screen state carrying the given incline; the trailing
                // arguments are passed through as they stand.
                ScreenState.copy(screen, incline, false, 23)
            }

            5 -> {
                val members = firstArg as List<GroupListItem>
                val inviteCodes = secondArg as Set<Long>
                ResultChecks.throwOnFailure(result)
                // Only GroupEntryItem elements are rebuilt; any other list item is returned as it
                // is. The rebuilt entry's flag is whether inviteCodes holds the group's id, so
                // with inviteCodes {5} a group with id 5 gets true and a group with id 6 gets
                // false.
                members.map { decoration ->
                    var item = decoration
                    if (decoration is GroupEntryItem) {
                        val group = decoration.entry
                        item = GroupEntryItem(GroupEntry.copy(group, null, null, false, inviteCodes.contains(group.id), 8191))
                    }
                    item
                }
            }

            7 -> {
                // Case 7 prefers the entry's own bounds. If the entry is null or has no bounds, it
                // uses bounds built around the single point.
                val referencePosition = firstArg as ActivityEntry?
                val point = secondArg as GeoPoint
                ResultChecks.throwOnFailure(result)
                val bounds = referencePosition?.bounds
                    ?: CommonFunctions.boundsOf(listOf(point))
                    ?: return null
                BoundsMath.expand(bounds, 0.05)
            }

            8 -> {
                val message = firstArg as String
                ResultChecks.throwOnFailure(result)
                // The fragment's view is null when it has none, and then no bar is shown and the
                // result is false.
                val view: View? = (secondArg as LogFragment).view
                if (view != null) {
                    MessageBar.make(view, message, 0).show()
                    true
                } else {
                    false
                }
            }

            9 -> {
                val firstState = firstArg as StateSnapshot
                val secondState = secondArg as StateSnapshot
                ResultChecks.throwOnFailure(result)
                Pair(firstState, secondState)
            }

            10 -> {
                val map = firstArg as Style
                val map2 = secondArg as Map<String, Boolean>
                ResultChecks.throwOnFailure(result)
                // Until the style is fully loaded, layers are left untouched and the case yields
                // Unit.
                if (!map.isFullyLoaded) {
                    return Unit
                }
                // Shows or hides each layer by its id.
                for ((key, booleanValue) in map2) {
                    // Ids with no matching layer in the style are skipped.
                    val layer: Layer? = map.getLayer(key)
                    if (layer != null) {
                        layer.d(LayerProperty("visibility", if (booleanValue) "visible" else "none"))
                    }
                }
                Unit
            }

            11 -> {
                val value = firstArg as UserActivityState
                val value2 = secondArg as Set<*>
                ResultChecks.throwOnFailure(result)
                // The set is captured in a SelectionLambda, and StateTransforms.mapWith derives
                // the new state from the activity state.
                StateTransforms.mapWith(value, SelectionLambda(value2, null, 1))
            }

            12 -> {
                val value = firstArg as UserActivityState
                val value2 = secondArg as Booleans
                ResultChecks.throwOnFailure(result)
                // Same shape as case 11, with the Booleans value captured in a FormattingLambda.
                StateTransforms.mapWith(value, FormattingLambda(value2, null, 4))
            }

            13 -> {
                val padding = firstArg as BoundsPadding?
                val camera = secondArg as CameraBoundsRequest?
                ResultChecks.throwOnFailure(result)
                // Yields the camera request only when both values are present and its bounds equal
                // the padding value; otherwise null.
                if (camera != null && padding != null && camera.bounds == padding) camera else null
            }

            14 -> {
                val forecastSources = firstArg as Map<*, *>
                val hourOffset = secondArg as SnowForecastPeriod
                ResultChecks.throwOnFailure(result)
                // The active layer's ordinal picks the overlay. Ordinals 3, 4, 5 and 6 map to
                // overlays, and a null layer or any other ordinal yields null.
                val layerType = ForecastSources.activeLayer(forecastSources)
                if (layerType != null) {
                    when (layerType.ordinal) {
                        3 -> return WeatherOverlay.RainRadar
                        4 -> return WeatherOverlay.Temperature
                        // For the snow forecast layer the period's ordinal chooses the variant, so
                        // period ordinal 1 gives SnowForecast12h. An ordinal above 3 throws
                        // NoWhenBranchMatchedException.
                        5 -> return when (hourOffset.ordinal) {
                            0 -> WeatherOverlay.SnowForecast6h
                            1 -> WeatherOverlay.SnowForecast12h
                            2 -> WeatherOverlay.SnowForecast24h
                            3 -> WeatherOverlay.SnowForecastCumulative
                            else -> throw NoWhenBranchMatchedException()
                        }
                        6 -> return WeatherOverlay.SnowHeight
                    }
                }
                null
            }

            15 -> {
                val prohibitionTime = firstArg as DispatchingFunction
                val currentConfig = secondArg as ConfigSnapshot
                ResultChecks.throwOnFailure(result)
                Pair(prohibitionTime, currentConfig)
            }

            16 -> {
                val report = firstArg as WeatherReport?
                val weatherReportLocations = secondArg as MapSettings
                ResultChecks.throwOnFailure(result)
                // A missing report produces an empty section list.
                if (report == null) {
                    emptyList<SectionItem>()
                } else {
                    val author = report.author
                    val location = report.location
                    // A blank author display name is replaced by null, and a missing author leaves
                    // all three author fields null.
                    val headerSection = HeaderSection(
                        report.id,
                        report.title,
                        report.subtitle,
                        author?.userId,
                        author?.displayName?.takeUnless { it.isBlank() },
                        author?.imageUrl
                    )
                    val visibility = report.visibility
                    // The two flags are opposites: Public gives true and false, and any other
                    // visibility gives false and true.
                    val visibilitySection = VisibilitySection(
                        report.id,
                        visibility == ReportVisibility.Public,
                        visibility != ReportVisibility.Public
                    )
                    // The text section is null unless the report has non-empty text.
                    val textSection = report.text?.takeIf { it.isNotEmpty() }?.let { TextSection(ReportText(it)) }
                    val mapSection = MapSection(location.latitude, location.longitude, weatherReportLocations)
                    // The title is preferred as the location name; the subtitle is used only when
                    // the title is null.
                    val name = report.title ?: report.subtitle
                    // Sections are given in a fixed order: header, text, visibility, map,
                    // location. Only the text entry can be null.
                    SectionLists.of(
                        arrayOf<SectionItem?>(
                            headerSection,
                            textSection,
                            visibilitySection,
                            mapSection,
                            LocationSection(report.id, location.latitude, location.longitude, name)
                        )
                    )
                }
            }

            17 -> {
                val checkInListing = firstArg as CheckInListing
                val continuation = secondArg as Booleans
                ResultChecks.throwOnFailure(result)
                // Each of the three sections is null when its part of the listing is null.
                val checkInSection = checkInListing.checkIns?.let { listing ->
                    CheckInSection(CheckInBlock(listing.title,
                        listing.items.map { checkIn ->
                            val userName = checkIn.userName ?: ""
                            // A missing user name becomes an empty string.
                            val icon = CheckInIcons.iconFor(checkIn.type)
                            // The default picture URL is used only when no profile picture URL is
                            // found for the check-in.
                            val profilePictureUrl = CheckInPictures.profilePictureUrl(checkIn)
                                ?: CheckInPictures.defaultPictureUrl(checkIn)
                            // The creation time is formatted in full, while the update time gets
                            // an elapsed form below.
                            val date = Booleans.formatDateTime(continuation, checkIn.createdAt, 6)
                            // A missing update time is treated as 0L before it is formatted.
                            val shortDate = continuation.formatElapsed(checkIn.updatedAt ?: 0L)
                            CheckInRow(checkIn.id, userName, profilePictureUrl, icon, date, shortDate)
                        }))
                }
                val reportSection = checkInListing.reports?.let { listing ->
                    ReportSection(ReportBlock(listing.title,
                        listing.reports.map { picture ->
                            val pictures = picture.pictures
                            val author = picture.author
                            // Missing titles, first-picture URLs and author location names become
                            // empty strings. The row also gets the picture count and whether the
                            // report is private.
                            ReportRow(
                                picture.id,
                                picture.title ?: "",
                                author?.displayName,
                                picture.text,
                                pictures.firstOrNull()?.url ?: "",
                                author?.locationName ?: "",
                                author?.imageUrl,
                                pictures.size,
                                picture.visibility == ReportVisibility.Private
                            )
                        }))
                }
                val activitySection = checkInListing.activities?.let { listing ->
                    ActivitySection(ActivityBlock(listing.title,
                        listing.activities.map { checkInActivity ->
                            ActivityRow(
                                checkInActivity.id,
                                checkInActivity.name,
                                CheckInListingController2.getLabels(checkInActivity)
                            )
                        }))
                }
                // The array order sets the screen order: check-ins, then reports, then activities.
                SectionLists.of(arrayOf<SectionItem?>(checkInSection, reportSection, activitySection))
            }

            18 -> {
                val selectedReports = firstArg as Map<WeatherReport, ReportUpload?>
                ResultChecks.throwOnFailure(result)
                val controller = secondArg as ReportListController
                // This is the controller's own map, and the failure entries written below stay in
                // it for later calls.
                val imageResults = controller.imageResults
                // Each entry becomes one list item, and the finished list is sorted with
                // ReportOrder(14).
                selectedReports.entries.map { (weatherReport, upload) ->
                    val now = weatherReport.location
                    val loadResult = imageResults[weatherReport.id]
                    // An upload's file path wins. Otherwise the URL is the path of a Uri stored in
                    // the image results, and it stays null if there is no entry or no Uri.
                    var url: String? = upload?.filePath
                    if (url == null) {
                        url = if (loadResult != null) {
                            (loadResult.value as Uri?)?.path
                        } else {
                            null
                        }
                    }
                    // Remember a failed lookup so it is not retried.
                    if (url == null && loadResult == null) {
                        // Only ids with neither an upload path nor any stored result get this
                        // entry. An entry that is already present is never replaced here.
                        imageResults[weatherReport.id] = LoadFailure(Exception())
                    }
                    ReportListItem(
                        weatherReport.id,
                        weatherReport.title ?: "",
                        weatherReport.text?.takeUnless { it.isEmpty() },
                        weatherReport.subtitle,
                        url,
                        ReportClickAction(controller, weatherReport, null, 28),
                        now.latitude,
                        now.longitude
                    )
                }.sortedWith(ReportOrder(14))
            }

            19 -> {
                val loadResult = firstArg as LoadResult
                val position = secondArg as Position?
                ResultChecks.throwOnFailure(result)
                // With no tracking state in the load result, case 19 yields null.
                val trackingState = loadResult.value as TrackingState?
                if (trackingState != null) {
                    val track = trackingState.track
                    // With a position, it is appended to the track's positions. With no position,
                    // the copy below receives an empty list rather than the old positions.
                    val positions = if (position != null) {
                        TrackLists.append(track.positions, position)
                    } else {
                        null
                    }
                    return TrackState.copy(track, null, positions ?: emptyList<Any?>(), 63)
                }
                null
            }

            20 -> {
                val loadResult = firstArg as LoadResult
                val location = secondArg as LocationInfo
                ResultChecks.throwOnFailure(result)
                // The location is captured in a LocationMappingLambda, and the load result is
                // mapped with it.
                loadResult.map(LocationMappingLambda(location, 3))
            }

            21 -> {
                val report = firstArg as LocationInfo?
                val latest = secondArg as LocationInfo?
                ResultChecks.throwOnFailure(result)
                // The newer value wins. The earlier one is used only when the newer is null, and
                // two nulls give null.
                latest ?: report
            }

            22 -> {
                val view = firstArg as SelectionState?
                val latest = secondArg as SelectionState?
                ResultChecks.throwOnFailure(result)
                // Same rule as case 21: the latest selection when present, else the earlier one.
                latest ?: view
            }

            23 -> {
                val tours = firstArg as List<TourWaypoint>
                val activeTour = secondArg as TourParcelable?
                ResultChecks.throwOnFailure(result)
                // The active tour's title takes priority. Failing that, the name of the last
                // waypoint that has one is used, and then an empty string. For waypoints named "A"
                // then null, with no active title, the result is "A".
                if (activeTour != null) {
                    val activeTourName = activeTour.title
                    if (activeTourName != null) {
                        return activeTourName
                    }
                }
                tours.lastOrNull { it.name != null }?.name ?: ""
            }

            24 -> {
                val tours = firstArg as List<TourWaypoint>
                val activeTourId = secondArg as Long?
                ResultChecks.throwOnFailure(result)
                // Numbering starts at 1. For three waypoints with the middle one active, that
                // middle item gets both flags, while the first and last items get only the first
                // flag.
                tours.mapIndexed { index, tour ->
                    val isActive = activeTourId != null && activeTourId == tour.id
                    // With a single waypoint, index 0 is both first and last, so it is always
                    // flagged.
                    val isFirstOrLast = index == 0 || index == tours.size - 1
                    TourWaypointItem(
                        tour.id,
                        tour.name,
                        tour.location,
                        index + 1,
                        tour.isReached,
                        isActive || isFirstOrLast,
                        isActive
                    )
                }
            }

            25 -> {
                val skiOverallProgress = firstArg as Map<*, LocationEntry>
                val locations = secondArg as Set<Long>
                ResultChecks.throwOnFailure(result)
                // An entry is copied only when its isSelected differs from whether its id is in
                // the set; matching entries are wrapped as they are.
                skiOverallProgress.values.map {
                    var isActive = it
                    val boolean = locations.contains(isActive.id)
                    if (isActive.isSelected != boolean) {
                        isActive = LocationEntry.copy(isActive, null, null, null, null, null, false, boolean, 16383)
                    }
                    LocationEntryItem(isActive)
                }
            }

            26 -> {
                // Unlike the other branches, the failure check runs here before the inputs are
                // cast.
                ResultChecks.throwOnFailure(result)
                val preferencesView = firstArg as SharedPreferencesSource
                val notificationPreferencesEntity = secondArg as PreferenceValues
                // Copies the selected shared preferences that are not stored yet.
                val ignoreProvesIds = notificationPreferencesEntity.asMap().keys.map { it.name }
                // When the source has no key list, every shared preference passes the first
                // filter. Set values are copied with toSet.
                val preferencesComplete = preferencesView.preferences.all
                    .filter { (key, _) ->
                        val keys = preferencesView.keys
                        if (keys != null) keys.contains(key) else true
                    }
                    .mapValues { (_, value) -> if (value is Set<*>) value.toSet() else value }
                    .filterKeys { it !in ignoreProvesIds }

                // Starts from a mutable copy of the stored values. Int values get their key from
                // PreferenceKeyFactory.intKey, the other supported types use Preferences.Key, and
                // values of any other type are skipped.
                val resultMap = notificationPreferencesEntity.toMutable()
                for ((tag, data) in preferencesComplete) {
                    when (data) {
                        is Boolean -> resultMap.set(Preferences.Key<Any?>(tag), data)
                        is Float -> resultMap.set(Preferences.Key<Any?>(tag), data)
                        is Int -> resultMap.set(PreferenceKeyFactory.intKey(tag), data)
                        is Long -> resultMap.set(Preferences.Key<Any?>(tag), data)
                        is String -> resultMap.set(Preferences.Key<Any?>(tag), data)
                        is Set<*> -> resultMap.set(Preferences.Key<Any?>(tag), data as Set<String?>)
                    }
                }
                // The merged values are returned in a new LinkedHashMap, with the second argument
                // always true.
                PreferenceValues(LinkedHashMap(resultMap.asMap()), true)
            }

            27 -> {
                val position = firstArg as Position?
                val invites = secondArg as List<*>
                ResultChecks.throwOnFailure(result)
                // Only the first element of the list is read and cast to Position, so an empty
                // list or a null first element gives false.
                val firstInvite = invites.firstOrNull() as Position?
                position != null && firstInvite != null && Distances.between(position, firstInvite) <= 100.0
            }

            28 -> {
                val groupDetails = firstArg as GroupDetails
                val userDetails = secondArg as UserDetails
                ResultChecks.throwOnFailure(result)
                Pair(groupDetails, userDetails)
            }

            else -> {
                // Runs for case 29 and for any case byte without its own branch.
                val robot = firstArg as HeartRateZones
                val simulator = secondArg as Booleans
                ResultChecks.throwOnFailure(result)
                // The total is converted to minutes for the chart.
                val results = DurationFormat.totalMinutes(robot.total)
                val chunkResults = robot.zones
                // Each zone row is labelled with its name and range, so "Zone 2" with range
                // 120..139 reads "Zone 2 (120-139 bpm)". Color.parseColor throws
                // IllegalArgumentException for a colour string it cannot parse.
                val chunks = chunkResults.map { (chunk, zoneTime) ->
                    val range = chunk.range
                    HeartRateZoneRow(
                        "${chunk.name} (${range.first}-${range.last} bpm)",
                        ColorConversions.toColorValue(Color.parseColor(chunk.colorHex)),
                        zoneTime.share,
                        Booleans.formatSeconds(zoneTime.duration.toLong(DurationUnit.SECONDS), true)
                    )
                }
                // The total minutes and the zone rows together form the chart state.
                ZoneChartState(HeartRateZoneChart(results, chunks))
            }
        }
    }
}
