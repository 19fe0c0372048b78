/*
 * Runs one of many small suspend bodies chosen by caseId; each body casts input and dependency to
 * the types its case expects and acts on them. The bodies cover screen navigation and dialogs,
 * analytics tracking, offline map tile bookkeeping, photo import and preference writes. A caller
 * invokes the object with two arguments: invoke builds a fresh instance through create and runs
 * invokeSuspend on that instance, so the instance invoked serves only as a template. Handled cases
 * return Unit or a computed value, while unmatched variants return null after calling
 * Branches.unmatched.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.compose.ui.geometry.Size
import coil3.compose.AsyncImagePainter
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventPOI
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.peakLog.ui.PeakLogFragment
import com.brinefen.tour.poi.ui.detail.PoiDetailFragment
import com.brinefen.tour.poi.ui.overview.PoiOverviewFragment
import com.brinefen.tour.userProfile.ui.notificationCenter.NotificationCenterFragment
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashSet
import java.util.Objects
import timber.log.Timber
import com.google.android.material.dialog.MaterialAlertDialogBuilder

// Suspend block shared by several screens; caseId selects the body that runs.
class MultiCaseCoroutine(
    var input: Any?,
    val dependency: Any?,
    completion: SuspendContinuation?,
    val caseId: Byte
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Leaves input null; create fills it in afterwards for the cases that take the invocation
     * argument.
     */
    constructor(dependency: Any?, completion: SuspendContinuation?, caseId: Byte) :
        this(null, dependency, completion, caseId)

    /**
     * Builds the instance that actually runs. For the listed case ids, the passed value becomes
     * the new input. For every other id the value is ignored and the input captured in this
     * instance is carried over, so those bodies always see the data they were built with.
     */
    override fun create(value: Any?, completion: SuspendContinuation): SuspendContinuation {
        return when (caseId.toInt()) {
            // These blocks receive the invocation argument as their input.
            0, 3, 4, 5, 6, 8, 9, 10, 15, 16, 20, 21, 22, 23, 24 ->
                MultiCaseCoroutine(dependency, completion, caseId).also { it.input = value }
            else -> MultiCaseCoroutine(input, dependency, completion, caseId)
        }
    }

    /**
     * p2 must be the continuation, or the cast throws. The Unit handed to invokeSuspend is never
     * read by any case.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as SuspendContinuation) as MultiCaseCoroutine).invokeSuspend(Unit)
    }

    /**
     * Each branch casts input and dependency to the types its case needs, so pairing a caseId with
     * the wrong objects throws a ClassCastException here rather than earlier.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseId.toInt()) {
            0 -> {
                throw NullPointerException()
            }
            1 -> {
                val callback = input as (Int) -> Unit
                // Reads the tracker's current page and passes it to the callback captured as
                // input.
                val currentPage = (dependency as PageTracker).currentPage
                callback.invoke(currentPage)
                return Unit
            }
            2 -> {
                val viewport = input as ImageViewport
                val size = (dependency as AsyncImagePainter).intrinsicSize
                // A painter reporting Size.Unspecified maps to NoTimeEvent; any concrete size is
                // wrapped in SizeState.
                viewport.setState(if (size == Size.Unspecified) NoTimeEvent else SizeState(size))
                return Unit
            }
            3 -> {
                val fragment = dependency as NotificationCenterFragment
                val state = input as NotificationState
                // Idle pops the back stack, Open navigates to the activity with the notification
                // id, and Close closes through the fragment's navigator.
                when (state) {
                    NotificationState.Idle -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                    is NotificationState.Open -> {
                        fragment.nav.openActivity(ActivityItemModel(state.id), UsageTrackingEventActivity.Source.NOTIFICATIONS)
                    }
                    NotificationState.Close -> fragment.nav.close()
                    else -> {
                        Branches.unmatched()
                        return null
                    }
                }
                return Unit
            }
            4 -> {
                val item = input as AnnotatedItem
                val formatter = dependency as Booleans
                // Wraps every occurrence of the highlight text in bold tags. For example, text
                // "Lake loop trail" with highlight "loop" becomes "Lake <b>loop</b> trail". The
                // copy keeps all other fields of the item.
                val highlighted = item.copy(text = item.text.replace(item.highlight.text, "<b>" + item.highlight.text + "</b>"))
                return when (highlighted) {
                    is TourItemLoaded -> {
                        val profile = highlighted.profile
                        // Missing initials become an empty string, so the result item never
                        // carries null initials.
                        val s = profile.initials ?: ""
                        val s1 = Booleans.formatDate(formatter, highlighted.date.value)
                        ResultItem(highlighted.id, profile.displayName, s, highlighted.city, highlighted.flag, s1, highlighted.extra)
                    }
                    is TourItemPending -> {
                        // The pending variant builds the same fields as the loaded one but has no
                        // extra value, and it passes flag last.
                        val s = highlighted.profile.initials ?: ""
                        val s1 = Booleans.formatDate(formatter, highlighted.date.value)
                        ResultItemPending(highlighted.id, highlighted.profile.displayName, s, highlighted.city, s1, highlighted.flag)
                    }
                    else -> {
                        Branches.unmatched()
                        null
                    }
                }
            }
            5 -> {
                return Unit
            }
            6 -> {
                val state = input as BillingState
                val fragment = dependency as DistanceSelectionFragment
                // Only Leave is handled. It opens the purchase flow, tagging the tracking options
                // with the leave_track_alert and settings values.
                if (state == BillingState.Leave) {
                    fragment.billingNavigationDelegate.show(PurchaseTrackingOptions("leave_track_alert", "settings"))
                    return Unit
                }
                Branches.unmatched()
                return null
            }
            7 -> {
                val state = (input as ScrollHolder).state
                val items = (dependency as ScrollState).items
                // Presized to the number of bounds, because exactly one overlay item is added per
                // bounds.
                val list = ArrayList<OfflineAreaItem>(items.size)
                for (bounds in items) {
                    val southWest = (bounds as GeoBounds).southWest
                    val northEast = bounds.northEast
                    // The id combines both corners. For example, corners printed as A and B give
                    // "offline-area-A-B", so distinct bounds get distinct ids.
                    val s = "offline-area-$southWest-$northEast"
                    val fillColor = ColorUtils.opaqueColor(ColorValue.value)
                    val strokeColor = ColorUtils.opaqueColor(ColorValue.value)
                    val stop = ColorStop(strokeColor)
                    // Fill and stroke both come from ColorValue.value; the fill is drawn at
                    // opacity 0.2f, and the stroke is wrapped in a ColorStop.
                    list.add(OfflineAreaItem(s, bounds, fillColor, 0.2f, stop))
                }
                // Emits the whole list at once, replacing whatever areas the state held before.
                state.emit(null, list)
                return Unit
            }
            8 -> {
                val viewModel = dependency as OnboardingViewModel
                val analytics = viewModel.analytics
                val intent = input as OnboardingIntent
                when (intent) {
                    is OnboardingIntent.ShowIntro -> analytics.track(OnboardingAnalyticsEvent("onboarding_show_intro"))
                    is OnboardingIntent.ShowOutro -> analytics.track(OnboardingAnalyticsEvent("onboarding_show_outro"))
                    is OnboardingIntent.ShowPage -> when (intent.page.ordinal) {
                        0 -> analytics.track(OnboardingAnalyticsEvent("onboarding_show_maps"))
                        1 -> analytics.track(OnboardingAnalyticsEvent("onboarding_show_tours"))
                        2 -> analytics.track(OnboardingAnalyticsEvent("onboarding_show_tracking"))
                        3 -> analytics.track(OnboardingAnalyticsEvent("onboarding_show_share"))
                        else -> {
                            Branches.unmatched()
                            return null
                        }
                    }
                    OnboardingIntent.Login -> analytics.track(OnboardingAnalyticsEvent("onboarding_show_login"))
                    is OnboardingIntent.Purchase -> analytics.track(OnboardingAnalyticsEvent("onboarding_show_purchase"))
                    OnboardingIntent.Completed -> {
                        analytics.track(OnboardingAnalyticsEvent("onboarding_completed"))
                        // Completion is persisted before the user property is set. pair.first is
                        // cast to String and passed as the second argument of setUserProperty,
                        // with pair.second as the first.
                        val pair = viewModel.settings.markCompleted(true)
                        val name = pair.first as String
                        analytics.setUserProperty(pair.second, name)
                    }
                    else -> {
                        Branches.unmatched()
                        return null
                    }
                }
                return Unit
            }
            9 -> {
                val dialog = dependency as PoiSelectionDialog
                val event = input as PoiSelectionEvent
                if (event == PoiSelectionEvent.Dismiss) {
                    dialog.dismiss()
                } else {
                    if (event !is PoiSelectionEvent.Selected) {
                        Branches.unmatched()
                        return null
                    }
                    // The poi id is sent under the same key that names the fragment result. The
                    // dialog dismisses only after setFragmentResult, so the parent receives the
                    // result first.
                    val bundle: Bundle = Bundles.of(Pair("POISelectionDialogFragmentResult", event.poiId))
                    dialog.parentFragmentManager.setFragmentResult("POISelectionDialogFragmentResult", bundle)
                    dialog.dismiss()
                }
                return Unit
            }
            10 -> {
                val viewModel = dependency as PoiSelectionViewModel
                val event = input as PoiSelectionViewEvent
                if (event is PoiSelectionViewEvent.Clear) {
                    // Translates view-level events into dialog events: Clear becomes Dismiss, and
                    // Pick becomes Selected with the same poi id.
                    viewModel.emit(PoiSelectionEvent.Dismiss)
                } else {
                    if (event !is PoiSelectionViewEvent.Pick) {
                        Branches.unmatched()
                        return null
                    }
                    viewModel.emit(PoiSelectionEvent.Selected(event.poiId))
                }
                return Unit
            }
            11 -> {
                // Makes two passes over the same tiles. The first removes each place tile from
                // storage and from the in-memory tile map, and the second removes the matching
                // elevation tiles.
                val holder = input as TileHolder
                val cache = holder.cache
                val tiles = dependency as List<TileCoordinates>
                var iterator = tiles.iterator()
                while (iterator.hasNext()) {
                    val tile = iterator.next()
                    val s = TileKeys.buildPlaceKey(tile)
                    cache.storage.delete(s)
                    cache.tiles.remove(tile)
                }
                val tileKeys = holder.tileKeys
                iterator = tiles.iterator()
                while (iterator.hasNext()) {
                    val tile = iterator.next()
                    val elevationCache = tileKeys.cache
                    elevationCache.delete(ElevationTileKeys.elevationTileKey(tile))
                }
                return Unit
            }
            12 -> {
                // Counts the tiles of the bounds whose elevation key is absent from the elevation
                // cache.
                val list = AppUtils.toTileList(input as GeoBounds)
                val holder = dependency as TileHolder
                var i = 0
                if (list.isEmpty()) {
                    // An empty tile list returns 0 without touching the cache.
                    return i * 260000L
                }
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val tile = iterator.next()
                    val tileKeys = holder.tileKeys
                    val elevationCache = tileKeys.cache
                    // The counter only increments for missing tiles. The negative check catches
                    // Int overflow of the counter before the result is scaled.
                    if (!elevationCache.contains(ElevationTileKeys.elevationTileKey(tile)) && ++i < 0) {
                        CollectionChecks.countOverflow()
                        throw NullPointerException()
                    }
                }
                // Multiplying by a Long literal makes the product a Long, so it cannot overflow
                // Int. For example, 3 missing tiles give 780000.
                return i * 260000L
            }
            13 -> {
                val list = AppUtils.toTileList((input as OfflineAreaHolder).bounds)
                val holder = dependency as TileHolder
                var i = 0
                // Answers whether the area is fully stored: every tile needs both its place key in
                // storage and its elevation key in the elevation cache.
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val tile = iterator.next()
                    val cache = holder.cache
                    val storage = cache.storage
                    if (storage.contains(TileKeys.buildPlaceKey(tile))) {
                        val elevationCache = holder.tileKeys.cache
                        if (elevationCache.contains(ElevationTileKeys.elevationTileKey(tile))) {
                            continue
                        }
                    }
                    // The first tile missing either key ends the check with false, since i is
                    // still 0 here.
                    return i != 0
                }
                // Reached only when every tile passed, including when the area has no tiles, so an
                // empty area counts as stored.
                i = 1
                return i != 0
            }
            14 -> {
                val list = ((input as Map<*, *>).values).filterNotNull()
                // Collecting into a set counts tiles shared by overlapping areas only once. Null
                // map values are dropped before the cast.
                val set = HashSet<TileCoordinates>()
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val area = iterator.next() as OfflineAreaHolder
                    set.addAll(AppUtils.toTileList(area.bounds))
                }
                val storage = (dependency as TileHolder).storage
                var l = 0L
                val tileIterator = set.iterator()
                while (tileIterator.hasNext()) {
                    val tile = tileIterator.next()
                    // Sums the place and elevation file sizes for each tile. File.length() yields
                    // 0 for a file that does not exist, so missing tiles add nothing.
                    val length = storage.file(TileKeys.buildPlaceKey(tile)).length()
                    l += storage.file(ElevationTileKeys.elevationTileKey(tile)).length() + length
                }
                return l
            }
            15 -> {
                val fragment = dependency as PeakLogFragment
                val intent = input as PeakLogIntent
                if (intent == PeakLogIntent.Back) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                } else if (intent is PeakLogIntent.PeakSelected) {
                    val mapController = fragment.mapController
                    // Stores the current map state on the fragment before navigating, so it can be
                    // used when the fragment comes back. A null controller stores null.
                    val value = mapController?.state()?.value
                    fragment.mapHelper = value
                    fragment.peakLogNavigationDelegate.onPeak(intent.peakId, intent.peakLocation)
                } else if (intent == PeakLogIntent.Close) {
                    fragment.peakLogNavigationDelegate.close()
                } else {
                    if (intent != PeakLogIntent.Help) {
                        Branches.unmatched()
                        return null
                    }
                    // Help shows a list dialog with one item per PeakLogOption, labelled with that
                    // option's string resource. Clicks go to a DialogClickListener built on the
                    // fragment.
                    val options = PeakLogOption.entries
                    val list = options.map { fragment.getString((it as PeakLogOption).labelRes) }
                    val ss = list.toTypedArray()
                    val context = fragment.requireContext()
                    val builder = MaterialAlertDialogBuilder(context, 0)
                    builder.setTitle(2132019873)
                    builder.setItems(ss, DialogClickListener(fragment, 5))
                    builder.show()
                }
                return Unit
            }
            16 -> {
                val pickerState = dependency as TourPickerState
                // The sort order holder is read once up front; ToggleOrder reads and writes its
                // value.
                val l = pickerState.sortOrder
                val event = input as PickerEvent
                when (event) {
                    // Picker events are forwarded as peak log intents: Search emits Back, Back
                    // emits Close, Help emits Help, and Peak emits PeakSelected with the same id
                    // and location.
                    PickerEvent.Search -> pickerState.emit(PeakLogIntent.Back)
                    is PickerEvent.Peak -> pickerState.emit(PeakLogIntent.PeakSelected(event.id, event.location))
                    PickerEvent.Back -> pickerState.emit(PeakLogIntent.Close)
                    PickerEvent.Help -> pickerState.emit(PeakLogIntent.Help)
                    is PickerEvent.Sort -> pickerState.sortField.value = event.field
                    PickerEvent.ToggleOrder -> {
                        // Flips between the two orders. Any other stored value is unmatched and
                        // returns null without changing the order.
                        val next = when (l.value) {
                            SortOrder.Ascending -> SortOrder.Descending
                            SortOrder.Descending -> SortOrder.Ascending
                            else -> {
                                Branches.unmatched()
                                return null
                            }
                        }
                        l.value = next
                    }
                    else -> {
                        Branches.unmatched()
                        return null
                    }
                }
                return Unit
            }
            17 -> {
                val photos = (input as PhotosState).photos
                val selected = dependency as StateValue
                // Clears the selection when the selected photo is no longer in the current list,
                // so the selection never points at a removed photo.
                if (!photos.contains(selected.value)) {
                    selected.value = null
                }
                return Unit
            }
            18 -> {
                // The flag is cast to Boolean, so a null value throws here.
                val booleanValue = (dependency as StateValue).value as Boolean
                val view = input as View
                // Shows or hides the view to match the flag.
                if (booleanValue) {
                    view.show()
                } else {
                    view.hide()
                }
                return Unit
            }
            19 -> {
                val context = dependency as Context
                val uri = input as Uri
                // Only file and content URIs are accepted; anything else fails before a temp file
                // is created.
                if (uri.scheme != "file" && uri.scheme != "content") {
                    throw UnsupportedOperationException("Unsupported URI: $uri")
                }
                // The temp copy lives in the cache directory, and the finally block below deletes
                // it on every path.
                val file = File.createTempFile("TempFileUploadOriginal", null, context.cacheDir)
                try {
                    try {
                        // Both the output and input streams are closed by use; the nested order
                        // closes the input before the output.
                        io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(FileOutputStream(Objects.requireNonNull(file)), file).use { stream ->
                            val contentResolver: ContentResolver = context.contentResolver
                            val stream1: InputStream
                            if (uri.scheme == "file") {
                                val source = UriUtils.toFile(uri)
                                stream1 = io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(FileInputStream(source), source)
                            } else {
                                // A null from openInputStream is turned into an IOException, so
                                // the catch below wraps it like any other read failure.
                                stream1 = contentResolver.openInputStream(uri)
                                    ?: throw IOException("Provider recently crashed")
                            }
                            stream1.use { input1 ->
                                StreamUtils.copy(input1, stream)
                            }
                        }
                    } catch (e: IOException) {
                        // Read and permission failures during the copy are rethrown as
                        // PhotoReadException carrying the URI. Failures from scaling below are not
                        // wrapped.
                        throw PhotoReadException(uri, e)
                    } catch (e: SecurityException) {
                        throw PhotoReadException(uri, e)
                    }
                    val cacheDir = context.cacheDir
                    // The scaled file is written to the cache directory; a null result means the
                    // image could not be decoded.
                    val scaled = ImageScaler.scale(file, cacheDir)
                        ?: throw FileFormatException("Unable to decode photo $uri")
                    // Copies the EXIF data from the unscaled copy into the scaled file before the
                    // copy is deleted.
                    AppUtils.copyExifData(file, scaled)
                    Timber.Forest.d("Scaled image size from %s bytes to %s bytes", file.length(), scaled.length())
                    // Returns the scaled file. Only the temporary unscaled copy is removed in
                    // finally.
                    return scaled
                } finally {
                    // Runs after the return value is computed and also when any step throws.
                    file.delete()
                }
            }
            20 -> {
                val fragment = dependency as PoiDetailFragment
                val event = input as PoiDetailEvent
                when (event) {
                    is PoiDetailEvent.Poi -> fragment.poiNavigationDelegate.showPoi(event.id, UsageTrackingEventPOI.Source.GEO_OBJECT_DETAIL)
                    is PoiDetailEvent.Tour -> {
                        val delegate = fragment.tourDetailNavigationDelegate
                        // Opens the tour wrapped in a TrackBackupEvent with TourDetailOrigin as
                        // the origin.
                        delegate.openTour(TrackBackupEvent(event.id), TourDetailOrigin)
                    }
                    is PoiDetailEvent.Map -> fragment.poiNavigationDelegate.showPoiOnMap(event.id, UsageTrackingEventTour.GeoObjectSource.GEO_OBJECT)
                    else -> {
                        Branches.unmatched()
                        return null
                    }
                }
                return Unit
            }
            21 -> {
                val fragment = dependency as PoiOverviewFragment
                val lifecycleHelper = fragment.lifecycleHelper
                val state = input as PoiRefreshState
                Timber.Forest.d("PoiUploadScheduler refresh state $state")
                // States are matched by ordinal: 0 does nothing, 1 clears the loading state, and 2
                // shows an error toast and then clears loading.
                when (state.ordinal) {
                    0 -> {}
                    1 -> lifecycleHelper.setLoading(false)
                    2 -> {
                        ToastUtils.show(fragment, Exception(), null)
                        lifecycleHelper.setLoading(false)
                    }
                    else -> {
                        Branches.unmatched()
                        return null
                    }
                }
                return Unit
            }
            22 -> {
                val sheet = dependency as PoiSheet
                val event = input as PoiSheetEvent
                // Both handled events dismiss the sheet. Map additionally opens the poi with the
                // MAP source after the dismissal.
                if (event == PoiSheetEvent.Dismiss) {
                    sheet.dismiss()
                } else {
                    if (event !is PoiSheetEvent.Map) {
                        Branches.unmatched()
                        return null
                    }
                    sheet.dismiss()
                    sheet.poiNavigationDelegate.showPoi(event.poiId, UsageTrackingEventPOI.Source.MAP)
                }
                return Unit
            }
            23 -> {
                val viewModel = dependency as PoiSearchViewModel
                val event = input as PoiSearchEvent
                // Translates search events into sheet events: Clear becomes Dismiss, and Select
                // becomes Map with the same poi id.
                if (event == PoiSearchEvent.Clear) {
                    viewModel.emit(PoiSheetEvent.Dismiss)
                } else {
                    if (event !is PoiSearchEvent.Select) {
                        Branches.unmatched()
                        return null
                    }
                    viewModel.emit(PoiSheetEvent.Map(event.poiId))
                }
                return Unit
            }
            24 -> {
                val tracker = input as UploadTracker
                // Passes the token currently held by the dependency to the tracker's queue.
                tracker.enqueue((dependency as PushTokenHolder).token)
                return Unit
            }
            // Runs the fixed query through the transaction delegate, with the dependency list as
            // arguments; the result is discarded.
            25 -> {
                (input as TransactionTracker).delegate.query("SELECT COUNT(1) WHERE EXISTS (SELECT * FROM tour_category INNER JOIN tour_type)", dependency as List<*>)
                return Unit
            }
            // Tracks the quick menu event only while the flag is true; a false flag does nothing.
            26 -> {
                if ((dependency as StateValue).value as Boolean) {
                    ((input as QuickMenu).analytics).track(ActionEvent("quick_menu_show", null))
                }
                return Unit
            }
            27 -> {
                val value = (input as RatingState).preferences.value
                val response = dependency as RatingResponse
                // Stores the response value under the RatingResponse key and commits the edit
                // before returning.
                val editor = value.edit()
                editor.putString("RatingResponse", response.value)
                editor.commit()
                return Unit
            }
            28 -> {
                val contact = input as ContactInfo
                // Sets the flag to false when the email is blank or matches
                // Patterns.EMAIL_ADDRESS. Any other email leaves the flag unchanged.
                if (contact.form.email.isBlank() || Patterns.EMAIL_ADDRESS.matcher(contact.form.email).matches()) {
                    (dependency as StateValue).value = false
                }
                return Unit
            }
            else -> {
                (dependency as StateValue).value = input
                // Any caseId not listed above writes input into the dependency's value. create
                // carries input over for these ids, so the value written is the one captured when
                // the template was built.
                return Unit
            }
        }
    }
}
