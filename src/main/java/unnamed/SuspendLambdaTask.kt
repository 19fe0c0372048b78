/*
 * Bundles about thirty small suspend lambdas into one class and picks each body by a numeric kind.
 * The bodies cover list merging, file and asset reads, preference edits, map styling, inset
 * padding, in-app messages and screen navigation. A caller builds an instance with a kind and a
 * captured argument, and invoke then calls create to make a copy that carries the call's first
 * argument and runs invokeSuspend once on that copy. create and invokeSuspend cast receiver and
 * argument by the same kind number, so the two must agree on what each kind holds. Kinds 0, 1, 5,
 * 10, 14, 19 and 26 return a value, with 10 and 26 returning a Result, and the rest end with Unit;
 * the opt-in covers decodeFromStream in kind 26.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Geocoder
import android.net.Uri

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.brinefen.shared.authentication.ui.login.AuthenticationArgs
import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents.Source
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.geoObject.ui.GeoObjectViewModel
import com.brinefen.tour.onboarding.ui.featureAnnouncement.FeatureAnnouncementBottomSheetFragment
import com.brinefen.tour.rating.ui.RatingActivity
import com.brinefen.tour.settings.ui.gpximport.GpxImportActivity
import com.brinefen.tour.settings.ui.gpximport.GpxPreviewLoadTask
import com.brinefen.tour.settings.ui.util.inclinometer.InclinometerFragmentFragment
import com.reteno.core.data.remote.model.iam.message.InAppMessage

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlin.Pair
import kotlin.coroutines.CoroutineContext
import kotlin.text.Charsets

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.decodeFromStream
import kotlin.coroutines.Continuation
import androidx.lifecycle.Lifecycle

/**
 * Holds a kind and two operands and acts as a two-argument function taking a value and a
 * continuation; the superclass is given arity 2 to match Function2.
 */
class SuspendLambdaTask: SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in both create and invokeSuspend; values 0 to 28 have their own branch,
     * and any other value takes the else branch, which create rebuilds as kind 29.
     */
    val kind: Byte
    /**
     * Mutable because create assigns it with also after the three-argument constructor when the
     * receiver comes from the invoke call; for the other kinds it is copied from the instance that
     * create runs on.
     */
    var receiver: Any?
    val argument: Any?

    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Leaves receiver null; create assigns it right after construction, so when the instance is
     * reached through invoke it already holds the call's value.
     */
    constructor(argument: Any?, completion: Continuation<*>, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.argument = argument
        this.receiver = null
    }

    /**
     * Builds the instance that actually runs. Kinds 2, 10, 12, 14, 15, 16, 23 and the else case
     * keep this instance's receiver and ignore value, and every other kind stores value as the new
     * receiver. Where argument or receiver is cast here, a wrong type fails with
     * ClassCastException before any body runs. Example: kind 0 with a LinkedHashSet argument and a
     * list as value gives a copy whose receiver is that list.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambdaKind = kind
        val captured = argument
        return when (lambdaKind.toInt()) {
            0 -> SuspendLambdaTask(captured as LinkedHashSet<*>, completion, 0.toByte()).also { it.receiver = value }
            1 -> SuspendLambdaTask(captured as ArrayList<*>, completion, 1.toByte()).also { it.receiver = value }
            2 -> SuspendLambdaTask(receiver, captured as StringBuilder, completion, 2.toByte())
            3 -> SuspendLambdaTask(captured as FeatureAnnouncementBottomSheetFragment, completion, 3.toByte()).also { it.receiver = value }
            4 -> SuspendLambdaTask(captured, completion, 4.toByte()).also { it.receiver = value }
            5 -> SuspendLambdaTask(captured, completion, 5.toByte()).also { it.receiver = value }
            6 -> SuspendLambdaTask(captured, completion, 6.toByte()).also { it.receiver = value }
            7 -> SuspendLambdaTask(captured, completion, 7.toByte()).also { it.receiver = value }
            8 -> SuspendLambdaTask(captured, completion, 8.toByte()).also { it.receiver = value }
            9 -> SuspendLambdaTask(captured, completion, 9.toByte()).also { it.receiver = value }
            10 -> SuspendLambdaTask(receiver, captured, completion, 10.toByte())
            11 -> SuspendLambdaTask(captured, completion, 11.toByte()).also { it.receiver = value }
            12 -> SuspendLambdaTask(receiver as GpxImportActivity, captured as Uri, completion, 12.toByte())
            13 -> SuspendLambdaTask(captured, completion, 13.toByte()).also { it.receiver = value }
            14 -> SuspendLambdaTask(receiver, captured, completion, 14.toByte())
            15 -> SuspendLambdaTask(receiver, captured as InAppMessage, completion, 15.toByte())
            16 -> SuspendLambdaTask(receiver, captured as Intent, completion, 16.toByte())
            17 -> SuspendLambdaTask(captured as InclinometerFragmentFragment, completion, 17.toByte()).also { it.receiver = value }
            18 -> SuspendLambdaTask(captured, completion, 18.toByte()).also { it.receiver = value }
            19 -> SuspendLambdaTask(captured, completion, 19.toByte()).also { it.receiver = value }
            21 -> SuspendLambdaTask(captured, completion, 21.toByte()).also { it.receiver = value }
            22 -> SuspendLambdaTask(captured, completion, 22.toByte()).also { it.receiver = value }
            23 -> SuspendLambdaTask(receiver as MainActivity, captured, completion, 23.toByte())
            24 -> SuspendLambdaTask(captured, completion, 24.toByte()).also { it.receiver = value }
            25 -> SuspendLambdaTask(captured, completion, 25.toByte()).also { it.receiver = value }
            26 -> SuspendLambdaTask(captured, completion, 26.toByte()).also { it.receiver = value }
            27 -> SuspendLambdaTask(captured, completion, 27.toByte()).also { it.receiver = value }
            28 -> SuspendLambdaTask(captured, completion, 28.toByte()).also { it.receiver = value }
            else -> SuspendLambdaTask(receiver as String, captured, completion, 29.toByte())
        }
    }

    /**
     * Each call builds a fresh copy through create, so one instance holding the captured argument
     * can be invoked again with different values; the body starts with a successful Unit as its
     * resume value.
     */
    override fun invoke(input: Any?, completion: Any?): Any? {
        return (create(input, completion as Continuation<Any?>) as SuspendLambdaTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * Runs the body for kind, casting receiver and argument to that kind's types. Branches that
     * meet an unknown action, event or ordinal call Unreachable.throwUnsupported, and their null
     * return is reached only if that call returns.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val previousResult: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        // Read once here so that kind 18 sends, and kind 17 compares against, the very same
        // objects.
        val navigateBack = InclinometerNavigateBack
        val requestCameraPermission = InclinometerRequestCameraPermission
        // Stays null until kinds 17, 18 and 22 set it to Unit on their normal path; their
        // unsupported paths return it while it is still null.
        var result: Any? = null
        val captured = argument
        return when (kind.toInt()) {
            0 -> {
                // Keeps the items whose key is not in the set, in list order: keys [a, b, c] with
                // the set {b} give [a, c], and an empty set keeps every item.
                val items = receiver as List<*>
                val excludedKeys = captured as LinkedHashSet<*>
                val filtered = ArrayList<Any?>()
                for (item in items) {
                    if (!excludedKeys.contains((item as KeyedItem).key())) {
                        filtered.add(item)
                    }
                }
                filtered
            }
            1 -> {
                val items = receiver as List<*>
                val existing = captured as ArrayList<*>
                // Keys are collected from existing only, so two new items that share a key are
                // both added. Example: existing keys [a, b] and item keys [b, c] give [a, b, c].
                val existingKeys = LinkedHashSet<Any?>()
                for (existingItem in existing) {
                    existingKeys.add((existingItem as KeyedItem).key())
                }
                val added = ArrayList<Any?>()
                for (item in items) {
                    if (!existingKeys.contains((item as KeyedItem).key())) {
                        added.add(item)
                    }
                }
                // The plus operator builds a new list with existing first; the existing list
                // itself is left unchanged.
                existing + added
            }
            2 -> {
                // The file is opened in append mode, so each run adds the builder's text, encoded
                // as UTF-8, after whatever the file already holds.
                val file = (receiver as LogFile).file
                val text = (captured as StringBuilder).toString()
                val charset = Charsets.UTF_8
                // Appends the buffered text to the end of the file.
                val stream = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(FileOutputStream(file, true), file, true)
                try {
                    TextWriting.writeText(stream, text, charset)
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        Closeables.closeFinally(stream, e)
                    }
                }
                stream.close()
                Unit
            }
            3 -> {
                // Maps each announcement action to a single delegate call; the two purchase
                // actions pass the same second tracking value and differ only in the first.
                val fragment = captured as FeatureAnnouncementBottomSheetFragment
                val action = receiver as FeatureAnnouncementAction
                when (action) {
                    FeatureAnnouncementDismiss -> fragment.dismiss()
                    FeatureAnnouncementContinue -> {
                        val startupNavigationDelegate = fragment.startupNavigationDelegate
                        startupNavigationDelegate.proceed()
                    }
                    FeatureAnnouncementOpenPeakfinderPurchase -> {
                        val billingNavigationDelegate = fragment.billingNavigationDelegate
                        BillingNavigationDelegate.openPurchase(billingNavigationDelegate, PurchaseTrackingOptions("peakfinder", "feature_announcement"))
                    }
                    FeatureAnnouncementOpenAvalanchePurchase -> {
                        val billingNavigationDelegate = fragment.billingNavigationDelegate
                        BillingNavigationDelegate.openPurchase(billingNavigationDelegate, PurchaseTrackingOptions("avalanche_overlay", "feature_announcement"))
                    }
                    FeatureAnnouncementLaunchTask -> {
                        val viewLifecycleOwner = fragment.getViewLifecycleOwner()
                        // Starts kind 27 of ScopedSuspendLambda on the view lifecycle's scope, so
                        // it is cancelled when the fragment's view lifecycle is destroyed.
                        CoroutineLaunching.launch(viewLifecycleOwner.getLifecycle().coroutineScope, null, null, ScopedSuspendLambda(fragment, null, 27.toByte()), 3)
                    }
                    FeatureAnnouncementContinueAlternative -> {
                        val startupNavigationDelegate = fragment.startupNavigationDelegate
                        startupNavigationDelegate.proceedAlternative()
                    }
                    FeatureAnnouncementLogin -> {
                        val authenticationNavigationDelegate = fragment.authenticationNavigationDelegate
                        authenticationNavigationDelegate.openAuthentication(AuthenticationArgs(Source.FeatureAnnouncement))
                    }
                    else -> {
                        Unreachable.throwUnsupported()
                        return null
                    }
                }
                Unit
            }
            4 -> {
                // Hands the captured target to the host's navigator.
                val host = receiver as NavigationHost
                host.navigator().navigate(captured as NavigationTarget)
                Unit
            }
            5 -> {
                // Reads the base HTML from the app's files directory as UTF-8, and use closes the
                // stream even when reading throws. Any exception while opening or reading, such as
                // a missing file, switches to the raw resource's text, and to an empty string if
                // that read returns null.
                val context = (captured as InAppHtmlSource).context
                // Falls back to the raw resource when the file cannot be read.
                runCatching {
                    val filesDir = context.getFilesDir()
                    val file = File(filesDir, "reteno/inapp/inapp_base.html")
                    val stream = io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(FileInputStream(file), file)
                    stream.use { String(StreamBytes.readBytes(it), Charsets.UTF_8) }
                }.getOrElse { RawResources.readText(context, 2131951633) ?: "" }
            }
            6 -> {
                val snapshot = receiver as UiSnapshot
                // Stores the received snapshot into the holder's state.
                StateUpdates.set((captured as SnapshotHolder).state, snapshot)
                Unit
            }
            7 -> {
                // Runs inside a preferences edit; removing a key that is not present leaves the
                // preferences unchanged.
                val editor = receiver as MutablePreferences
                editor.remove((captured as StoredFlag).key)
                Unit
            }
            8 -> {
                val editor = receiver as MutablePreferences
                val counter = captured as CounterPreference
                val key = counter.key
                // A missing value falls back to counter.defaultValue before one is added: with
                // nothing stored and a default of 0 the key becomes 1, and a stored 4 becomes 5.
                val stored = editor.get(key) as Long?
                val count = stored?.toLong() ?: counter.defaultValue
                editor.set(key, count + 1L)
                Unit
            }
            9 -> {
                val source = receiver as GeoObjectSource
                val viewModel = captured as GeoObjectViewModel
                // Once the view model reports closed, source updates are dropped instead of
                // dispatched.
                if (!viewModel.isClosed) {
                    viewModel.dispatch(GeoObjectUpdate(source))
                }
                Unit
            }
            10 -> {
                val reverseGeocoder = receiver as ReverseGeocoder
                val location = captured as GeoLocation
                // Asks the geocoder for at most one address; any exception it throws is kept as a
                // failed Result instead of propagating.
                val addresses = runCatching {
                    (reverseGeocoder.geocoder as Geocoder).getFromLocation(location.getLatitude(), location.getLongitude(), 1)
                }
                val street = addresses.mapCatching { list ->
                    val thoroughfare = list?.getOrNull(0)?.getThoroughfare()
                    // A null list, an empty list, a null thoroughfare or this exact literal all
                    // turn into a failure carrying MissingStreetNameException.
                    if (thoroughfare == "Straße ohne Straßennamen" || thoroughfare == null) {
                        throw MissingStreetNameException()
                    }
                    thoroughfare
                }
                // The Result itself is returned, so the caller receives either the street name or
                // the exception.
                street
            }
            11 -> {
                val insets = receiver as SystemBarInsets
                // The container gets the side and top insets with a bottom padding of 0, and the
                // list gets only the bottom inset, so each inset is applied once.
                val binding = captured as ListScreenBinding
                (binding.container as ConstraintLayout).setPadding(insets.left, insets.top, insets.right, 0)
                (binding.recyclerView as RecyclerView).setPadding(0, 0, 0, insets.bottom)
                Unit
            }
            12 -> {
                val activity = receiver as GpxImportActivity
                val viewModel = activity.getViewModel()
                val uri = captured as Uri
                // The preview size is the window width in pixels by 150 dp converted to pixels,
                // and both values are boxed into the Pair passed to GpxPreviewLoadTask.
                val width = WindowBounds.current(activity).getWidth()
                val widthValue = Integer(width)
                val previewHeight = DisplayUnits.dpToPx(150.0F)
                val heightValue = Integer(previewHeight)
                val size = Pair(widthValue, heightValue)
                // The load runs in the view model's scope, so it is tied to the view model's life
                // and not to this activity instance.
                CoroutineLaunching.launch(viewModel.viewModelScope, null, null, GpxPreviewLoadTask(viewModel, uri, size, null), 3)
                Unit
            }
            13 -> {
                // Pushes the received list into the holder's items.
                val items = receiver as List<*>
                (captured as ListStateHolder).items.setValue(items)
                Unit
            }
            14 -> {
                val groups = receiver as LinkedHashMap<*, *>
                // Rebuilds every group as line shapes in the map's key order, presizing the result
                // map with MapCapacity for the group count.
                val capacity = MapCapacity.forSize(groups.size)
                val map = LinkedHashMap<Any?, Any?>(capacity)
                for (entry in groups.entries) {
                    val key = entry.key
                    val group = entry.value as TrackGroup
                    val segments = group.segments
                    // sizeOrDefault with 10 only presizes the ArrayLists; it does not limit how
                    // many elements are added later.
                    val segmentCount = CollectionSizes.sizeOrDefault(segments, 10)
                    val shapes = ArrayList<Any?>(segmentCount)
                    for (segment in segments) {
                        val points = segment.points
                        val type = segment.type
                        val pointCount = CollectionSizes.sizeOrDefault(points, 10)
                        val scaledPoints = ArrayList<Any?>(pointCount)
                        for (point in points) {
                            val x = point.x
                            val y = point.y
                            // Ordinal 0 gives a width of 0.1 at every point. Ordinal 1 gives about
                            // 0.0667 at elevation 1000 or lower and 0.025 at 20000 or higher, and
                            // 10500 gives t = 0.5, so 0.0667 − 0.0208 ≈ 0.0458.
                            val width: Double = when (type.ordinal) {
                                0 -> 0.1
                                // Scales linearly over elevations from 1000 to 20000.
                                1 -> NumberRanges.clamp((point.elevation - 1000.0) / 19000.0, 0.0, 1.0) * -0.041666666666666664 + 0.06666666666666667
                                else -> {
                                    Unreachable.throwUnsupported()
                                    return null
                                }
                            }
                            scaledPoints.add(ScaledPoint(x, y, width))
                        }
                        // Alpha is set once per segment rather than per point, and unknown
                        // ordinals end in throwUnsupported just as the width does.
                        val alpha: Float = when (type.ordinal) {
                            0 -> 1.0F
                            1 -> 0.72F
                            else -> {
                                Unreachable.throwUnsupported()
                                return null
                            }
                        }
                        shapes.add(LineShapes.segment(alpha, scaledPoints))
                    }
                    // Each key maps to a single group built from its segment shapes in segment
                    // order.
                    map.put(key, LineShapes.group(shapes))
                }
                map
            }
            15 -> {
                val controller = receiver as InAppMessageController
                val message = captured as InAppMessage
                // Records both message ids, sets displayState to 2 and clears pendingContent
                // before the content is shown in the message view.
                controller.messageId = message.getMessageId()
                controller.messageInstanceId = message.getMessageInstanceId()
                controller.displayState = 2
                controller.pendingContent = null
                controller.messageView.showContent(message.getContent())
                Unit
            }
            16 -> {
                try {
                    // A null current activity skips the launch; only ActivityNotFoundException is
                    // caught and logged, and any other failure propagates.
                    val activity: Activity? = (receiver as InAppMessageController).activityProvider.currentActivity()
                    activity?.startActivity(captured as Intent)
                } catch (e: ActivityNotFoundException) {
                    AppLog.error("fc8", "openUrl()", e)
                }
                Unit
            }
            17 -> {
                val fragment = captured as InclinometerFragmentFragment
                val event = receiver as InclinometerEvent
                // navigateBack moves up through the fragment's nav controller,
                // requestCameraPermission launches the camera permission request, and any other
                // event ends in throwUnsupported.
                if (event == navigateBack) {
                    NavigationLookup.findNavController(fragment).navigateUp()
                } else {
                    if (event != requestCameraPermission) {
                        Unreachable.throwUnsupported()
                        return result
                    }
                    fragment.cameraPermissionLauncher.launch("android.permission.CAMERA")
                }
                result = Unit
                result
            }
            18 -> {
                val viewModel = captured as InclinometerViewModel
                // cameraEnabled.value must hold a Boolean, because it is cast both in the
                // permission check and when it is flipped.
                val cameraEnabled = viewModel.cameraEnabled
                val action = receiver as InclinometerAction
                if (action == InclinometerToggleCamera) {
                    // Without the camera permission, ask for it before turning the camera on.
                    if (viewModel.context.checkSelfPermission("android.permission.CAMERA") != 0 && !(cameraEnabled.value as Boolean)) {
                        // The request is sent, and the toggle skipped, only when
                        // checkSelfPermission returns something other than 0 (PERMISSION_GRANTED)
                        // while the camera is off, so turning the camera off never asks for
                        // permission.
                        viewModel.sendEvent(requestCameraPermission)
                        return Unit
                    }
                    cameraEnabled.value = !(cameraEnabled.value as Boolean)
                } else {
                    if (action != InclinometerClose) {
                        Unreachable.throwUnsupported()
                        return result
                    }
                    // Close becomes navigateBack, the same object that kind 17 handles.
                    viewModel.sendEvent(navigateBack)
                }
                result = Unit
                result
            }
            19 -> {
                val scope = receiver as CoroutineContextOwner
                val coroutineContext: CoroutineContext = scope.getCoroutineContext()
                val holder = captured as BlockingSourceHolder
                // Runs the blocking read so that cancelling the scope's job interrupts it.
                try {
                    val blocking = BlockingEventLoop()
                    // Registers blocking on the job of the scope's context and keeps the returned
                    // handle on it.
                    blocking.completionHandle = Jobs.invokeOnCompletion(Jobs.jobOf(coroutineContext), true, blocking)
                    while (true) {
                        val unsafe = UnsafeAccess.UNSAFE
                        val offset = BlockingEventLoop.STATE_OFFSET
                        // State is read with a volatile read. A 0 is accepted after a
                        // compare-and-swap from 0 to 0, which is retried if it fails, and 2 or 3
                        // are accepted as they are, while any other value goes to failOnState.
                        val state = unsafe.getIntVolatile(blocking, offset)
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                BlockingEventLoop.failOnState(state)
                                throw NullPointerException()
                            }
                        } else if (!unsafe.compareAndSwapInt(blocking, offset, state, 0)) {
                            continue
                        }
                        try {
                            // The value from awaitValue is returned, and release runs in finally
                            // whether the wait returns or throws.
                            return BlockingSource.awaitValue(holder.source as BlockingSource)
                        } finally {
                            blocking.release()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An interrupt during the wait becomes a CancellationException with the
                    // interrupt as its cause, which is the same type that kotlinx coroutines uses
                    // for cancellation.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }
            21 -> {
                val scope = receiver as CoroutineContextOwner
                val lifecycleScope = captured as LifecycleScopeImpl
                val lifecycle = lifecycleScope.lifecycle
                // Lifecycle states put DESTROYED before INITIALIZED, so only a destroyed lifecycle
                // cancels the scope's job, and every other state registers the scope as an
                // observer.
                if (lifecycle.currentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleScope)
                } else {
                    Jobs.cancel(scope.getCoroutineContext(), null)
                }
                Unit
            }
            22 -> {
                val mode = receiver as LocationIconMode
                val controller = captured as LocationIconController
                // Resets the controller first, then builds options from its current ones with both
                // offsets cleared and an icon picked by mode ordinal; ordinals above 2 end in
                // throwUnsupported.
                controller.reset()
                val builder = controller.options.toBuilder()
                builder.offsetX = 0
                builder.offsetY = 0
                val iconRes: Int
                iconRes = when (mode.ordinal) {
                    0 -> 2131231683
                    1 -> 2131231684
                    2 -> 2131231685
                    else -> {
                        Unreachable.throwUnsupported()
                        return result
                    }
                }
                builder.iconRes = iconRes
                controller.applyOptions(builder.build())
                result = Unit
                result
            }
            23 -> {
                val activity = receiver as MainActivity
                // Starts the rating screen with the event name under the "triggerEvent" extra.
                val triggerEvent = (captured as ShowRatingPrompt).eventName
                val intent = Intent(activity, RatingActivity::class.java)
                intent.putExtra("triggerEvent", triggerEvent)
                activity.startActivity(intent)
                Unit
            }
            24 -> {
                val annotations = receiver as List<*>
                val layer = captured as MapAnnotationLayer
                val map = layer.map
                val previous = layer.annotations
                // r is called on each previous annotation and on the extra annotation, and s on
                // the extra shape. Then b is called on each new annotation and on the extra
                // annotation, and c on the extra shape.
                val extraShape = layer.extraShape
                val extraAnnotation = layer.extraAnnotation
                // Replaces the annotations on the map with the new ones.
                for (annotation in previous) {
                    map.r(annotation as MapAnnotation)
                }
                map.r(extraAnnotation)
                map.s(extraShape)
                val iterator = annotations.iterator()
                while (iterator.hasNext()) {
                    map.b(iterator.next() as MapAnnotation)
                }
                map.b(extraAnnotation)
                map.c(extraShape)
                // Stored last so that the next call passes exactly these annotations to r.
                layer.annotations = annotations
                Unit
            }
            25 -> {
                val style = receiver as org.maplibre.android.maps.v?
                if (style != null) {
                    var languageCode: String? = null
                    val language = Locale.getDefault().getLanguage()
                    // An empty or blank language falls back to "en".
                    if (language != null && !language.isBlank()) {
                        languageCode = language
                    }
                    if (languageCode == null) {
                        languageCode = "en"
                    }
                    val layers = style.m()
                    // symbolLayers starts from StdlibSupport.newArrayList(layers), and every
                    // SymbolLayer in layers is then appended to it.
                    val symbolLayers = StdlibSupport.newArrayList(layers)
                    for (layer in layers) {
                        if (layer is org.maplibre.android.style.layers.SymbolLayer) {
                            symbolLayers.add(layer)
                        }
                    }
                    val languageLayers = ArrayList<Any?>()
                    for (layer in symbolLayers) {
                        val layerId = (layer as org.maplibre.android.style.layers.SymbolLayer).b()
                        // Keeps the layers whose b() string contains "language", matched
                        // case-sensitively.
                        if (layerId.contains("language", false)) {
                            languageLayers.add(layer)
                        }
                    }
                    // Switches the label expressions from German names to the device language.
                    for (languageLayer in languageLayers) {
                        val expression = (languageLayer as org.maplibre.android.style.layers.SymbolLayer).f().a()
                        // Null expressions are skipped.
                        if (expression != null) {
                            val expressionJson = expression.toString()
                            if (expressionJson == null) {
                                continue
                            }
                            // Only the text "name_de" is replaced: with device language fr it
                            // becomes name_fr. The edited JSON is parsed back as a JSON array,
                            // converted, and set as "text-field".
                            val localizedJson = expressionJson.replace("name_de", "name_" + languageCode)
                            val localized = ExpressionConverter.convert(ExpressionConverter.gson.parse(com.google.gson.JsonArray::class.java, localizedJson) as com.google.gson.JsonArray)
                            languageLayer.d(StyleProperty("text-field", localized))
                        }
                    }
                }
                Unit
            }
            26 -> {
                val repository = captured as MapInfoRepository
                runCatching {
                    // Opens the asset, decodes MapInfo and closes the stream through use; any
                    // failure from opening or decoding is returned inside the Result.
                    val stream = repository.context.getAssets().open("map_info_v2.json")
                    stream.use { repository.json.decodeFromStream(MapInfo.serializer(), it) }
                }
            }
            27 -> {
                val editor = receiver as MutablePreferences
                val key = (captured as SeenFlagPreference).key
                val flag: Boolean = true
                // Sets the flag key to true, and repeated runs leave it true.
                editor.set(key, flag)
                Unit
            }
            28 -> {
                val padding = receiver as IntArray
                // padding must hold at least four entries in left, top, right, bottom order, or
                // indexing throws.
                val left = padding[0]
                val top = padding[1]
                val right = padding[2]
                val bottom = padding[3]
                val positioner = captured as MapOrnamentPositioner
                val ornaments = positioner.host.ornaments
                // Map padding adds dp(8) to left, right and bottom, and
                // MapOrnamentPositioner.TOP_OFFSET to top; a left of 20 becomes 20 + dp(8).
                val paddedLeft = PixelUnits.dp(8) + left
                val paddedTop = top + MapOrnamentPositioner.TOP_OFFSET
                val paddedRight = PixelUnits.dp(8) + right
                val paddedBottom = PixelUnits.dp(8) + bottom
                val map = ornaments.map
                // Without a map only the scale bar margins change.
                if (map != null) {
                    MapOrnaments.applyPadding(paddedLeft, paddedTop, paddedRight, paddedBottom, map, ornaments.style)
                }
                val scaleBar = positioner.scaleBar
                // The scale bar's left margin adds dp(12) rather than dp(8), and its top margin
                // takes top with no offset.
                scaleBar.setMarginLeft(left.toFloat() + PixelUnits.dp(12))
                scaleBar.setMarginTop(top)
                Unit
            }
            else -> {
                // Handles kind 29 and any other unlisted kind. A null lazy value does nothing;
                // otherwise the title is set on the header and also shown in its title view when
                // that view exists.
                val holder = (captured as LazyReference).value as HeaderHolder?
                if (holder != null) {
                    val title = receiver as String
                    val header = holder.header
                    header.title = title
                    val titleView = header.titleView
                    if (titleView != null) {
                        titleView.setText(title)
                    }
                }
                Unit
            }
        }
    }
}
