package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.util.Log
import android.view.View

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import io.sentry.android.core.SentryLogcatAdapter

import java.util.concurrent.Executor

import kotlin.math.max
import kotlin.math.pow

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer

abstract class TourUtils2 {

    abstract fun intervals(): ItemIntervals

    /**
     * Keys come from the interval's own key function, given the index relative to the interval
     * start. For example, start 10 and index 13 ask for local key 3. If there is no key function,
     * or it returns null, the key falls back to DefaultItemKey of the global index.
     */
    open fun getKey(index: Int): Any {
        val interval = intervals().intervalAt(index)
        val localIndex = index - interval.startIndex
        val key = interval.content.key
        if (key != null) {
            val value = key.invoke(localIndex)
            if (value != null) {
                return value
            }
        }
        return DefaultItemKey(index)
    }

    companion object {

        @JvmField
        var component: ComponentState? = null

        /**
         * Volatile so a value set on one thread is seen by readers on others.
         */
        @Volatile
        @JvmField
        var sharedState: SharedState? = null

        @JvmStatic
        fun elevationTileKey(tile: ElevationTile): String =
            "elevation_tile_${tile.zoom}_${tile.x}_${tile.y}"

        @JvmStatic
        fun getMessagingPreferences(context: Context): SharedPreferences {
            // applicationContext can be null on a context not yet attached, hence the fallback to
            // the given context.
            return (context.applicationContext ?: context)
                .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun logInfo(tag: String, message: String, vararg args: Any?) {
            // concat runs only when logging is enabled, so disabled logging skips the string
            // building.
            if (LogConfig.enabled) {
                Log.i(tag, concat(message, args))
            }
        }

        /** Runs [action] on [collector]; a failure of the action keeps [cause] as a suppressed exception. */
        @JvmStatic
        suspend fun invokeWithCause(
            collector: FailingCollector,
            action: suspend FailingCollector.(Throwable?) -> Unit,
            cause: Throwable?,
        ) {
            try {
                collector.action(cause)
            } catch (e: Throwable) {
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }

        /** True if all four corners share the same radius and that radius is circular. */
        @JvmStatic
        fun hasUniformCircularCorners(box: RoundedBox): Boolean {
            val radius = box.topLeftRadius
            // The radius long holds the x radius bits in its high 32 bits and the y radius bits in
            // its low 32 bits, as built by roundedBox. Equal halves mean x equals y. The
            // comparison is on raw float bits, so 0.0 and -0.0 count as different.
            return radius ushr 32 == (0xffffffffL and radius) &&
                radius == box.topRightRadius &&
                radius == box.bottomRightRadius &&
                radius == box.bottomLeftRadius
        }

        /** Groups consecutive points closer than 150 to [target] and keeps the closest point of each group. */
        @JvmStatic
        fun closestPointsNear(points: List<ElevationGraphPoint>, target: TrackPoint): ArrayList<ElevationGraphPoint> {
            val result = ArrayList<ElevationGraphPoint>()
            var nearby: ArrayList<ElevationGraphPoint>? = null
            for (point in points) {
                // A run of consecutive points within 150 forms one group. The first point at 150
                // or more closes the run, so each separate pass near the target yields one point.
                if (GeoMath.distanceBetween(point.point as TrackPoint, target) < 150.0) {
                    if (nearby == null) {
                        nearby = ArrayList()
                    }
                    nearby.add(point)
                    continue
                }
                if (nearby != null) {
                    // minBy keeps the first point among equal distances.
                    result.add(nearby.minBy { GeoMath.distanceBetween(it.point as TrackPoint, target) })
                }
                nearby = null
            }
            // The last run is flushed here because no far point follows it. Empty input returns an
            // empty list.
            if (nearby != null) {
                result.add(nearby.minBy { GeoMath.distanceBetween(it.point as TrackPoint, target) })
            }
            return result
        }

        @JvmStatic
        suspend fun playSound(context: Context, resId: Int) {
            // MediaPlayer.create returns null when the player can't be prepared. The function then
            // returns at once without playing or suspending.
            val player = MediaPlayer.create(context, resId) ?: return
            suspendCancellableCoroutine<Unit> { continuation ->
                player.setOnCompletionListener(PlaybackCompletionListener(continuation, player))
                // The listeners and cancellation handler are registered before start(), so a
                // completion or error that fires immediately still reaches the continuation.
                player.setOnErrorListener(PlaybackErrorListener(continuation, player))
                continuation.invokeOnCancellation(PlayerReleaseHandler(context, player))
                player.start()
            }
        }

        @Composable
        @JvmStatic
        fun rememberLauncherController(key: String, extra: String?): LauncherController {
            val context = LocalContext.current
            // The callbacks are created before the controller exists, and the controller needs the
            // launchers. The callbacks therefore reach it through this state, which stays null
            // until the final remember block runs.
            val controllerState = remember { mutableStateOf<LauncherController?>(null) }
            val firstLauncher = rememberResultLauncher(
                ResultContract(6),
                remember { ControllerCallback(controllerState, 28) },
            )
            val secondLauncher = rememberResultLauncher(
                ResultContract(3),
                remember { ControllerCallback(controllerState, 29) },
            )
            val thirdLauncher = rememberResultLauncher(
                ResultContract(1),
                remember { ControllerResultCallback(controllerState, 0) },
            )
            return remember {
                LauncherController(context, key, extra, firstLauncher, secondLauncher, thirdLauncher)
                    .also { controllerState.value = it }
            }
        }

        /** Stores the event; if that fails, builds the fallback event storage and writes it there. */
        @JvmStatic
        fun saveEvent(event: LogEvent) {
            try {
                // runCatching also catches Errors from the primary store. Only a failure leads to
                // building the fallback graph below.
                val result = runCatching { EventTracker.get().saveEvent(event) }
                if (result.exceptionOrNull() != null) {
                    val application = EventTracker.get().application
                    val eventModule = EventModule()
                    val syncModule = SyncModule()
                    val contextTag2 = ContextProvider(application, 2)
                    val contextTag3 = ContextProvider(application, 3)
                    // Each provider takes providers created above it, so this construction order
                    // must be kept when lines are moved.
                    val tripleTag2 = TripleProvider(application, contextTag2, eventModule, 2)
                    val pairTag7 = PairProvider(contextTag2, tripleTag2, 7)
                    val pairTag6 = PairProvider(pairTag7, eventModule, 6)
                    val singleTag0 = SingleProvider(pairTag6, 0)
                    val contextTag0 = ContextProvider(application, 0)
                    val storeTag1 = StoreProvider(contextTag0, 1)
                    val storeTag8 = StoreProvider(contextTag0, 8)
                    val storeTag5 = StoreProvider(contextTag0, 5)
                    val storeTag2 = StoreProvider(contextTag0, 2)
                    val storeTag0 = StoreProvider(contextTag0, 0)
                    val storeTag6 = StoreProvider(contextTag0, 6)
                    val storeTag7 = StoreProvider(contextTag0, 7)
                    val storeTag9 = StoreProvider(contextTag0, 9)
                    val storeTag4 = StoreProvider(contextTag0, 4)
                    val storeTag3 = StoreProvider(contextTag0, 3)
                    StoreBundle(storeTag1, storeTag8, storeTag5, storeTag2, storeTag0, storeTag7, storeTag9, storeTag6, storeTag3)
                    val tripleTag1 = TripleProvider(application, contextTag2, pairTag7, 1)
                    val tripleTag3 = TripleProvider(singleTag0, storeTag2, tripleTag1, 3)
                    val quadTag0 = QuadProvider(singleTag0, tripleTag1, storeTag1, storeTag8, 0)
                    val tripleTag5 = TripleProvider(singleTag0, storeTag5, storeTag3, 5)
                    SingleProvider(storeTag5, 4)
                    val pairTag1 = PairProvider(singleTag0, storeTag9, 1)
                    val tripleTag0 = TripleProvider(singleTag0, storeTag0, tripleTag1, 0)
                    val pairTag5 = PairProvider(storeTag7, singleTag0, 5)
                    val contextTag1 = ContextProvider(application, 1)
                    val scheduler = WorkScheduler(application, contextTag1, singleTag0, contextTag2, storeTag4, IoScheduler.shared)
                    val pairTag4 = PairProvider(storeTag6, singleTag0, 4)
                    val singleTag3 = SingleProvider(pairTag1, 3)
                    val pairTag0 = PairProvider(quadTag0, tripleTag1, 0)
                    val untaggedPair = PairProvider(tripleTag1, tripleTag5)
                    val pairTag2 = PairProvider(tripleTag3, pairTag4, 2)
                    val singleTag1 = SingleProvider(tripleTag0, 1)
                    val singleTag5 = SingleProvider(pairTag5, 5)
                    val componentSet = ComponentSet(pairTag0, untaggedPair, pairTag2, singleTag1, singleTag5, singleTag3, contextTag3)
                    PairProvider(syncModule, pairTag2, 8)
                    SingleProvider(singleTag1, 2)
                    SingleProvider(singleTag5, 6)
                    val tripleTag6 = TripleProvider(pairTag2, contextTag2, eventModule, 6)
                    val tripleTag4 = TripleProvider(scheduler, tripleTag6, pairTag2, 4)
                    ComponentSet(tripleTag1, pairTag2, tripleTag6, eventModule, syncModule, componentSet, tripleTag4)
                    QuadProvider(syncModule, tripleTag4, untaggedPair, componentSet, 1)
                    (pairTag2.get() as EventRepository).insert(event)
                }
            } catch (e: Exception) {
                // Any exception from the fallback path ends here too, so saveEvent never throws an
                // Exception to its caller.
                SentryLogcatAdapter.e("Util", "saveEvent: ", e)
            }
        }

        @JvmStatic
        fun bindTourItem(binding: TourItemBinding, item: TourItem) {
            val image = binding.image
            val tourTypeIcon = binding.tourTypeIcon
            val difficulty = binding.difficulty
            val imageUrl = item.imageUrl
            val rating = item.rating
            val tourTypeId = item.tourTypeId
            val label = item.label
            val isHighlighted = item.isHighlighted
            val difficultyLevel = item.difficulty
            val imageLoader = ImageLoaders.get(image.context)
            val imageRequest = ImageRequestBuilder(image.context)
            imageRequest.data = imageUrl
            ImageRequests.target(imageRequest, image)
            ImageRequests.placeholder(imageRequest, 2131231535)
            ImageLoading.loadWith(
                imageRequest,
                arrayOf<ImageTransformation>(CornerRounding(Units.dpToPx(10.0f), Units.dpToPx(10.0f), 0.0f, 0.0f)),
                imageLoader,
            )
            binding.highlightBadge.visibility = if (isHighlighted) View.VISIBLE else View.GONE
            // The label is hidden while the highlight badge shows, so at most one of the two is
            // visible.
            binding.labelContainer.visibility = if (label != null && !isHighlighted) View.VISIBLE else View.GONE
            binding.labelText.text = label
            val avatarImage = binding.avatarImage
            val avatarUrl = item.avatarUrl
            avatarImage.visibility = if (avatarUrl != null) View.VISIBLE else View.GONE
            if (avatarUrl != null) {
                val avatarLoader = ImageLoaders.get(avatarImage.context)
                val avatarRequest = ImageRequestBuilder(avatarImage.context)
                avatarRequest.data = avatarUrl
                ImageRequests.target(avatarRequest, avatarImage)
                ImageLoading.loadWith(
                    avatarRequest,
                    arrayOf<ImageTransformation>(OutlinedRounding(Units.dpToPx(8.0f), Units.dpToPx(1.0f))),
                    avatarLoader,
                )
            }
            binding.countText.text = item.count.toString()
            binding.titleText.text = item.title
            difficulty.visibility = if (difficultyLevel != null) View.VISIBLE else View.GONE
            difficulty.setDifficulty(difficultyLevel)
            // The 6dp start margin applies only when the difficulty view is shown. Otherwise the
            // icon sits flush at the start.
            ViewBinders.setStartMargin(tourTypeIcon, if (difficultyLevel == null) 0.0f else Units.dpToPx(6.0f))
            tourTypeIcon.setImageResource(TourTypeIcons.iconResFor(tourTypeId))
            val tourTypeName = binding.tourTypeName
            tourTypeName.text = EntryPointAccess.get(tourTypeName.context.applicationContext, TourEntryPoint::class.java)
                .tourTypes()
                .nameFor(tourTypeId)
            binding.ratingContainer.visibility = if (rating != null) View.VISIBLE else View.GONE
            ViewBinders.setRating(binding.ratingView, rating)

            val durationValue = binding.durationValue
            val duration = item.duration
            val durationFormatter = EntryPointAccess.get(durationValue.context.applicationContext, TourEntryPoint::class.java)
                .unitSettings()
                .formatter()
                .value
            durationValue.setFormattedValue(
                if (duration != null) durationFormatter.formatDuration(duration, false) else null
            )

            val distanceValue = binding.distanceValue
            val distance = item.distance
            distanceValue.setFormattedValue(
                EntryPointAccess.get(distanceValue.context.applicationContext, TourEntryPoint::class.java)
                    .unitSettings()
                    .formatter()
                    .value
                    .formatDistance(distance)
            )

            val ascentValue = binding.ascentValue
            val ascent = item.ascent
            ascentValue.setFormattedValue(
                EntryPointAccess.get(ascentValue.context.applicationContext, TourEntryPoint::class.java)
                    .unitSettings()
                    .formatter()
                    .value
                    .formatAscent(ascent)
            )
        }

        @JvmStatic
        fun resolveActivityAnimation(context: Context, attribute: Int): Int {
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attribute))
            // Returns -1 when the style doesn't define the attribute. The TypedArray is recycled
            // before returning because it must not be used after recycle().
            val resourceId = array.getResourceId(0, -1)
            array.recycle()
            return resourceId
        }

        @JvmStatic
        fun toReportType(reason: Execution): ReportType = when (reason) {
            Execution.Inaccessible -> ReportType.Inaccessible
            Execution.Inappropriate -> ReportType.Inappropriate
            Execution.Spam -> ReportType.Spam
            Execution.PrivacyInfringement -> ReportType.PrivacyInfringement
            Execution.CopyrightInfringement -> ReportType.CopyrightInfringement
            Execution.WrongInformation -> ReportType.WrongInformation
            Execution.Other -> ReportType.Other
        }

        /** Keeps points with a plausible altitude and pairs each with its distance along the track. */
        @JvmStatic
        fun buildElevationPoints(points: List<TrackPoint>): List<ElevationGraphPoint> {
            val validPoints = points.filter { point ->
                val altitude = point.altitude
                // Altitudes outside -420..9000 and missing altitudes are dropped before distances
                // are summed. A dropped point therefore adds no distance: the gap is measured
                // between the neighbouring kept points.
                altitude != null && altitude >= -420.0 && altitude <= 9000.0
            }
            // With fewer than two kept points there is no track to graph, so the result is empty.
            // This also guarantees firstPoint below is non-null.
            if (validPoints.size < 2) {
                return emptyList()
            }
            return buildList {
                var distance = 0.0
                val firstPoint = validPoints.firstOrNull()
                if (firstPoint != null) {
                    add(
                        ElevationGraphPoint(
                            firstPoint,
                            0.0,
                            firstPoint.altitude!!,
                            (firstPoint as? TypedGeoPoint)?.heartRate
                                ?.takeIf { it in 10..230 },
                        )
                    )
                }
                validPoints.zipWithNext { previous, current ->
                    distance += GeoMath.distanceBetween(previous, current)
                    add(
                        ElevationGraphPoint(
                            current,
                            distance,
                            current.altitude!!,
                            (current as? TypedGeoPoint)?.heartRate
                                ?.takeIf { it in 10..230 },
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun formatRounded(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                if (value < 0.0f) {
                    return "-Infinity"
                }
                return "Infinity"
            }
            // decimals is always 1, so factor is 10.
            val decimals = max(1, 0)
            val factor = 10.0.pow(decimals).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            // For 2.35, scaled is 23.5, which becomes 24 and yields 2.4. For negative values
            // scaled minus truncated is never positive, so they are cut toward zero: -2.36 gives
            // -2.3. Float.toInt clamps, so values beyond the Int range saturate.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            if (decimals > 0) {
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        @JvmStatic
        fun logUndelivered(tag: String, vararg args: Any?) {
            if (LogConfig.enabled) {
                SentryLogcatAdapter.w(tag, concat("onUndeliveredElement", args))
            }
        }

        @JvmStatic
        fun namedSerializer(name: String, serializer: KSerializer<*>): NamedSerializer =
            NamedSerializer(name, SerializerHolder(serializer))

        @Composable
        @JvmStatic
        fun PrimaryButton(
            onClick: () -> Unit,
            modifier: UiModifier = EmptyUiModifier,
            enabled: Boolean = true,
            contentPadding: ButtonPadding = ActionButtonDefaults.contentPadding,
            content: @Composable RowScope.() -> Unit,
        ) {
            val colors = ActionButtonDefaults.colors(
                LocalAppColors.current.primary,
                LocalAppColors.current.onPrimary,
            )
            BaseButton(onClick, modifier, enabled, colors, contentPadding, content)
        }

        @JvmStatic
        fun roundedBox(
            left: Float,
            top: Float,
            right: Float,
            bottom: Float,
            radiusX: Float,
            radiusY: Float,
        ): RoundedBox {
            // Both radii packed into one long, used for all four corners.
            val radius = (radiusX.toRawBits().toLong() shl 32) or (radiusY.toRawBits().toLong() and 0xffffffffL)
            // The same packed value goes to all four corners, so hasUniformCircularCorners is true
            // for this box whenever radiusX and radiusY have identical bits.
            return RoundedBox(left, top, right, bottom, radius, radius, radius, radius)
        }

        @JvmStatic
        fun roundedBox(
            bounds: Bounds,
            topLeftRadius: Long,
            topRightRadius: Long,
            bottomRightRadius: Long,
            bottomLeftRadius: Long,
        ): RoundedBox = RoundedBox(
            bounds.left,
            bounds.top,
            bounds.right,
            bounds.bottom,
            topLeftRadius,
            topRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
        )

        /** Appends the JVM type descriptor of [type]. */
        @JvmStatic
        fun appendDescriptor(builder: StringBuilder, type: Class<*>) {
            var current = type
            // One "[" per array dimension, then the element type. For example, int[][] gives "[[I"
            // and String gives "Ljava/lang/String;".
            while (current.isArray) {
                builder.append("[")
                current = current.componentType
            }
            if (current == Void.TYPE) {
                builder.append("V")
                return
            }
            if (current == Int::class.javaPrimitiveType) {
                builder.append("I")
                return
            }
            if (current == Long::class.javaPrimitiveType) {
                builder.append("J")
                return
            }
            if (current == Short::class.javaPrimitiveType) {
                builder.append("S")
                return
            }
            if (current == Byte::class.javaPrimitiveType) {
                builder.append("B")
                return
            }
            if (current == Boolean::class.javaPrimitiveType) {
                builder.append("Z")
                return
            }
            if (current == Char::class.javaPrimitiveType) {
                builder.append("C")
                return
            }
            if (current == Float::class.javaPrimitiveType) {
                builder.append("F")
                return
            }
            if (current == Double::class.javaPrimitiveType) {
                builder.append("D")
                return
            }
            builder.append("L")
            // Only dots are replaced, so nested classes keep their "$" as in Class.name.
            val name = current.name.replace('.', '/')
            builder.append(name)
            builder.append(";")
        }

        @JvmStatic
        fun adaptSource(source: ItemSource): ItemSourceAdapter = ItemSourceAdapter(source)

        @JvmStatic
        fun adaptHandler(handler: ItemHandler): ItemHandlerAdapter = ItemHandlerAdapter(handler)

        @JvmStatic
        fun concat(prefix: String, parts: Array<out Any?>): String {
            val builder = StringBuilder(prefix)
            for (part in parts) {
                // A null part is appended as "null".
                builder.append(part)
            }
            return builder.toString()
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, index equal to size passes, since it is a valid insertion
            // position.
            if (index >= 0 && index <= size) {
                return
            }
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked first. With size 10, from -1 raises the size error, and from 5 to
            // 3 raises the argument error.
            if (fromIndex >= 0 && toIndex <= size) {
                if (fromIndex <= toIndex) {
                    return
                }
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }

        @JvmStatic
        fun logEvent(level: Int, message: String?) {
            val event = LogEvent(null, 511)
            event.message = message
            // Level 0 is rejected with a NullPointerException before tags are set, so nothing is
            // saved.
            if (level == 0) {
                throw NullPointerException()
            }
            event.level = level
            setApplicationTags(event)
            saveEvent(event)
        }

        @JvmStatic
        fun logDebug(tag: String?, message: String, vararg args: Any?) {
            if (LogConfig.enabled) {
                Log.d(tag, concat(message, args))
            }
        }

        @JvmStatic
        fun logError(tag: String, message: String?, error: Throwable) {
            if (LogConfig.enabled) {
                SentryLogcatAdapter.e(tag, message, error)
            }
            // The event is recorded at level 4 even when LogConfig disables local logging.
            logEvent(4, "$message: ${error.message}: ${Log.getStackTraceString(error)}")
        }

        @JvmStatic
        fun rethrowIfFailing(collector: ValueCollector) {
            if (collector is FailingCollector) {
                throw collector.error
            }
        }

        @JvmStatic
        fun setApplicationTags(event: LogEvent) {
            try {
                event.packageName = EventTracker.get().application.packageName
                // clientId falls back to "uninitialized" when the tracker can't supply one. A
                // failure reading packageName skips clientId too.
                event.clientId = runCatching { EventTracker.get().clientId() }.getOrDefault("uninitialized")
            } catch (e: Throwable) {
                SentryLogcatAdapter.e("Util", "setApplicationTags: ", e)
            }
        }

        @JvmStatic
        fun findNavigationController(view: View): NavigationController? {
            val controller = generateSequence<Any>(view, ViewTreeStep(0))
                .mapNotNull(ViewTreeStep(1))
                .firstOrNull() as NavigationController?
            if (controller != null) {
                return controller
            }
            // When no value along the sequence maps to a controller, IllegalStateException is thrown.
            throw IllegalStateException("View $view does not have a NavController set")
        }

        @JvmStatic
        fun toTaskDispatcher(executor: Executor): TaskDispatcher =
            (executor as? DispatcherBackedExecutor)?.dispatcher ?: ExecutorTaskDispatcher(executor)

        @JvmStatic
        fun toTourListItem(tour: TourSummary, formatter: UnitFormatter, textContext: TourTextContext): TourListItem {
            val id = tour.id
            val typeIcon = TourTypeIcons.iconFor(tour.typeId)
            val title = tour.title
            val distance = formatter.formatDistance(tour.distance)
            val altitude = formatter.formatAltitude(tour.altitude)
            var subtitle = TourTexts.explicitSubtitle(tour)
            // An explicit subtitle wins. The built subtitle is produced only when none is set.
            if (subtitle == null) {
                subtitle = TourTexts.buildSubtitle(tour, textContext).toString()
            }
            return TourListItem(id, typeIcon, title, distance, altitude, subtitle)
        }

        @JvmStatic
        fun toStepValue(level: StepLevel): Int = when (level.ordinal) {
            0 -> 20
            1 -> 40
            2 -> 60
            3 -> 80
            4 -> 100
            5 -> 120
            6 -> 140
            7 -> 160
            8 -> 180
            9 -> 200
            10 -> 220
            11 -> 240
            12 -> 260
            13 -> 280
            14 -> 300
            else -> {
                Failures.unmatched()
                0
            }
        }
    }
}
