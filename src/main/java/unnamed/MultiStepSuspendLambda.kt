/*
 * Packs seven three-argument suspend computations into one class. invoke builds a new instance
 * with the same receiver and kind, stores the three arguments in first, second and third, and then
 * runs invokeSuspend once with a successful Unit result. invokeSuspend casts those fields
 * according to kind and returns its value directly, without suspending: a 3D position (0),
 * selectable activity rows (1), heatmap map layers (2), a precipitation image prefetch (3), a pair
 * of formatted conditions (4 and 5), or a social summary (any other kind). The fields must be set
 * before invokeSuspend runs, and invoke sets them first.
 */
package unnamed

import com.brinefen.tour.maps.ui.heatmap.HeatmapFragment
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import timber.log.Timber
import kotlin.coroutines.Continuation
import org.maplibre.android.style.layers.LineLayer

/**
 * Suspend lambda taking three values and a continuation. [kind] selects which of the
 * combinations below is run, [receiver] is the object the lambda was created in.
 */
class MultiStepSuspendLambda(
    val receiver: Any?,
    completion: Continuation<*>?,
    val kind: Byte,
) : SuspendLambdaBase(4, completion), ComposableContent2 {

    /**
     * Holds the first argument given to invoke. Each branch casts first, second and third to its
     * own types, so a mismatched kind or argument order fails with a ClassCastException.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        // invoke copies kind into the new instance, so each kind always pairs one receiver type
        // with one argument layout.
        when (kind) {
            0.toByte() -> {
                // Kind 0 returns a Point3d only when offsetPoint is non-null and the projected
                // coordinate has a z value. Otherwise it returns fallback.value, for example
                // whenever offsetPoint is null.
                val offsetPoint = first as OffsetPoint?
                val vector = second as Vector3d
                val fallback = third as ValueHolder4
                var position: Any? = null
                if (offsetPoint != null) {
                    val point = offsetPoint.point
                    val offset = offsetPoint.offset
                    // The vector is converted, translated by the negated offset, projected against
                    // point, and then turned into a coordinate.
                    val coordinate = GeoTransforms.toCoordinate(
                        GeoTransforms.project(GeoTransforms.fromVector(vector).translate(-offset), point)
                    )
                    val z = coordinate.z
                    // A coordinate without elevation cannot form a Point3d, so it falls through to
                    // the fallback value.
                    if (z != null) {
                        position = Point3d(coordinate.x, coordinate.y, z)
                    }
                    if (position != null) {
                        return position
                    }
                }
                position = fallback.value
                return position
            }
            1.toByte() -> {
                // Kind 1 maps each activity to a SelectableActivity, which is marked selected when
                // its id is in selectedIds.
                val selectedIds = first as Set<Long>
                val activities = second as List<*>
                val formatter = third as UnitFormatter
                val viewModel = receiver as ActivityListViewModel
                return activities.map { element ->
                    val activity = element as UserActivity
                    // The type lookup runs inside the loop, once for each activity.
                    val typesById = viewModel.typeRepository.typesById()
                    val stats = activity.stats
                    // An unknown type id gives an empty name, so the subtitle ends in "date - "
                    // with nothing after the separator.
                    val typeName = typesById[activity.typeId]?.name ?: ""
                    val date = formatter.formatDate(stats.startTime, activity.timeZone)
                    val id = activity.id
                    val selected = selectedIds.contains(id)
                    // The title falls back from the custom title to the generated title, then to
                    // an empty string.
                    val title = ActivityTitles.customTitle(activity)
                        ?: ActivityTitles.generatedTitle(activity)
                        ?: ""
                    // The location prefers locationName, then regionName, then an empty string.
                    val location = activity.locationName ?: activity.regionName ?: ""
                    val subtitle = "$date - $typeName"
                    val distance = formatter.formatDistance(stats.distance)
                    val ascent = formatter.formatElevation(stats.ascent)
                    val duration = UnitFormatter.formatDuration(stats.duration, true)
                    val summary = ActivitySummary(title, location, subtitle, distance, ascent, duration)
                    SelectableActivity(id, selected, summary)
                }
            }
            2.toByte() -> {
                // Kind 2 splits tracks into the selected cluster and all other tracks. It returns
                // four layers in this order: the fragment's heatmap layer, the other tracks, the
                // cluster, and the focused track.
                val tracks = first as List<HeatmapTrack>
                val clusterTracks = second as List<HeatmapTrack>
                val focusedTrack = third as HeatmapTrack?
                val fragment = receiver as HeatmapFragment
                // Cluster membership is matched by track id. For example, with tracks {1,2,3} and
                // cluster {2}, activityTracks draws 1 and 3, and track 2 appears only in
                // selectedCluster.
                val clusterIds = HashSet<Any?>()
                for (track in clusterTracks) {
                    clusterIds.add(track.id)
                }
                // An empty cluster list counts as no selection, which gives the other tracks
                // opacity 0.4 instead of 0.16.
                val noClusterSelected = clusterTracks.isEmpty()
                val otherTracks = ArrayList<HeatmapTrack>()
                for (track in tracks) {
                    if (!clusterIds.contains(track.id)) {
                        otherTracks.add(track)
                    }
                }
                val otherCoordinates = otherTracks.map { it.coordinates }
                // Other tracks fade further while a cluster is selected
                val opacity = if (!noClusterSelected) 0.16f else 0.4f
                val activityTracks = LineLayer("activityTracks", -65536, opacity, otherCoordinates)
                val clusterCoordinates = clusterTracks.map { it.coordinates }
                val selectedCluster = LineLayer("selectedCluster", -27392, 0.9f, clusterCoordinates)
                // Without a focused track, the focused layer gets empty coordinates, so the
                // returned list always has four layers.
                val focusedCoordinates = focusedTrack?.coordinates ?: emptyList()
                val focusedActivity = HighlightLayer("focusedActivity", -13312, 5.6f, true, focusedCoordinates, 1416)
                return listOf<MapLayer>(fragment.heatmapLayer, activityTracks, selectedCluster, focusedActivity)
            }
            3.toByte() -> {
                // Kind 3 prefetches images for the frames of all three results. If any result is
                // not a PrecipitationFrames, it returns Unit before building any request.
                val firstResult = first as PrecipitationResult
                val secondResult = second as PrecipitationResult
                val thirdResult = third as PrecipitationResult
                val firstFrames = (firstResult as? PrecipitationFrames)?.frames ?: return Unit
                val secondFrames = (secondResult as? PrecipitationFrames)?.frames ?: return Unit
                val thirdFrames = (thirdResult as? PrecipitationFrames)?.frames ?: return Unit
                // Frames are concatenated in argument order. The logged count includes frames that
                // have no URL.
                val frames = firstFrames + secondFrames + thirdFrames
                val contextProvider = (receiver as PrefetchPrecipitationImagesUseCase).contextProvider
                val loaderContext = contextProvider.context
                val requestContext = contextProvider.context
                val tree = Timber.Forest
                tree.tag("PrefetchPrecipitationImagesUseCase")
                tree.i("[PrefetchPrecipitationImagesUseCase] Start prefetching precipitation images (" + frames.size + ")")
                for (frame in frames) {
                    val imageUrl = frame.imageUrl
                    // Each non-null URL becomes its own request, using the URL as both the memory
                    // and the disk cache key at original size. A frame with both URLs therefore
                    // queues two requests.
                    if (imageUrl != null) {
                        val pipeline = ImageLoaders.get(loaderContext)
                        val builder = ImageRequestBuilder(requestContext)
                        builder.data = imageUrl
                        builder.memoryCacheKey = imageUrl
                        builder.diskCacheKey = imageUrl
                        builder.size(RequestSizes.ORIGINAL)
                        // Requests are only enqueued; the loop does not wait for them before
                        // returning Unit.
                        pipeline.enqueue(builder.build())
                    }
                    val thumbnailUrl = frame.thumbnailUrl
                    if (thumbnailUrl != null) {
                        val pipeline = ImageLoaders.get(loaderContext)
                        val builder = ImageRequestBuilder(requestContext)
                        builder.data = thumbnailUrl
                        builder.memoryCacheKey = thumbnailUrl
                        builder.diskCacheKey = thumbnailUrl
                        builder.size(RequestSizes.ORIGINAL)
                        pipeline.enqueue(builder.build())
                    }
                }
                return Unit
            }
            4.toByte() -> {
                // Kinds 4 and 5 run identical code and differ only in the receiver type that
                // invoke casts to; neither branch reads the receiver. Both sources are formatted,
                // and the comparison is kept only if its value differs. For example, equal values
                // give Pair(primary, null).
                val source = first as ConditionsSource
                val comparison = second as ConditionsSource
                val formatter = third as UnitFormatter
                val conditions = ConditionsMapper.toConditions(source)
                val primary = ConditionsFormatter.format(ConditionsRequest(conditions), formatter).primary
                val comparisonConditions = ConditionsMapper.toConditions(comparison)
                val secondary = ConditionsFormatter.format(ConditionsRequest(comparisonConditions), formatter).primary
                val distinct = if (secondary.value != primary.value) secondary else null
                return Pair(primary, distinct)
            }
            5.toByte() -> {
                val source = first as ConditionsSource
                val comparison = second as ConditionsSource
                val formatter = third as UnitFormatter
                val conditions = ConditionsMapper.toConditions(source)
                val primary = ConditionsFormatter.format(ConditionsRequest(conditions), formatter).primary
                val comparisonConditions = ConditionsMapper.toConditions(comparison)
                val secondary = ConditionsFormatter.format(ConditionsRequest(comparisonConditions), formatter).primary
                val distinct = if (secondary.value != primary.value) secondary else null
                return Pair(primary, distinct)
            }
            else -> {
                // The default kind returns null unless the activity has social features. Each user
                // pair holds an ActivityUser as its first element.
                val activity = first as UserActivity
                val users = second as List<Pair<*, *>>
                val currentUserId = third as String?
                if (ActivityTitles.hasSocialFeatures(activity)) {
                    // countText is null for an empty user list, and reactionText is null when
                    // reactionCount is zero.
                    val countText = if (users.isNotEmpty()) PlainText(users.size.toString()) else null
                    val reactionCount = activity.reactionCount
                    val reactionText = if (reactionCount != 0) PlainText(reactionCount.toString()) else null
                    val containsCurrentUser =
                        users.firstOrNull { (it.first as ActivityUser).id == currentUserId } != null
                    // One slot goes to the current user's own entry when present
                    var visibleCount = 4
                    if (!containsCurrentUser) {
                        visibleCount = 5
                    }
                    // others is null only when users is empty. Otherwise it leaves out the current
                    // user and may be an empty list.
                    val others = if (users.isNotEmpty()) {
                        users.filter { (it.first as ActivityUser).id != currentUserId }
                    } else {
                        null
                    }
                    var othersText: JoinedText? = null
                    if (others != null) {
                        // Others are sorted with ListComparator before the visible count is taken,
                        // so sort order decides which names are shown.
                        val shown = others.sortedWith(ListComparator(11.toByte())).take(visibleCount)
                        val names = shown.map { PlainText((it.first as ActivityUser).displayName) }
                        // The remaining count is taken from all users, including the current user.
                        // Example: 8 users including the current user gives the current user's
                        // entry, 4 names and "+3". Example: 8 users without the current user gives
                        // 5 names and "+3".
                        val remaining = users.size - 5
                        val parts = ArrayList<Any>()
                        if (containsCurrentUser) {
                            parts.add(ResourceText(2132020004, arrayOf<Any>()))
                        }
                        parts.addAll(names)
                        if (remaining > 0) {
                            parts.add(PlainText("+$remaining"))
                        }
                        othersText = JoinedText(parts, ", ")
                    }
                    // The colour resource depends only on whether the current user is among the
                    // users.
                    val color = if (containsCurrentUser) ColorResource(2131099691) else ColorResource(2131099798)
                    // When currentUserId is null, this matches only an activity whose userId is
                    // also null.
                    val isOwnActivity = activity.userId == currentUserId
                    return SocialSummary(
                        countText,
                        reactionText,
                        othersText,
                        isOwnActivity,
                        containsCurrentUser,
                        others,
                        color,
                    )
                }
                return null
            }
        }
    }

    /**
     * Every call builds a fresh instance, so calls never share the argument fields. Any kind above
     * 5 is created as kind 6 and takes the default branch.
     */
    override operator fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        completion: Any?,
    ): Any? {
        when (kind) {
            0.toByte() -> {
                val lambda = MultiStepSuspendLambda(
                    receiver as MapPositionViewModel,
                    completion as Continuation<Any?>?,
                    0,
                )
                lambda.first = arg1
                lambda.second = arg2
                lambda.third = arg3
                // The body runs at once with a successful Unit, and its return value is passed
                // straight back to the caller.
                return lambda.invokeSuspend(Result.success(Unit))
            }
            1.toByte() -> {
                val lambda = MultiStepSuspendLambda(
                    receiver as ActivityListViewModel,
                    completion as Continuation<Any?>?,
                    1,
                )
                lambda.first = arg1
                lambda.second = arg2
                lambda.third = arg3
                return lambda.invokeSuspend(Result.success(Unit))
            }
            2.toByte() -> {
                val lambda = MultiStepSuspendLambda(
                    receiver as HeatmapFragment,
                    completion as Continuation<Any?>?,
                    2,
                )
                lambda.first = arg1
                lambda.second = arg2
                lambda.third = arg3
                return lambda.invokeSuspend(Result.success(Unit))
            }
            3.toByte() -> {
                val lambda = MultiStepSuspendLambda(
                    receiver as PrefetchPrecipitationImagesUseCase,
                    completion as Continuation<Any?>?,
                    3,
                )
                lambda.first = arg1
                lambda.second = arg2
                lambda.third = arg3
                return lambda.invokeSuspend(Result.success(Unit))
            }
            4.toByte() -> {
                val lambda = MultiStepSuspendLambda(
                    receiver as ConditionsViewModel,
                    completion as Continuation<Any?>?,
                    4,
                )
                lambda.first = arg1
                lambda.second = arg2
                lambda.third = arg3
                return lambda.invokeSuspend(Result.success(Unit))
            }
            5.toByte() -> {
                val lambda = MultiStepSuspendLambda(
                    receiver as TourDetailViewModel,
                    completion as Continuation<Any?>?,
                    5,
                )
                lambda.first = arg1
                lambda.second = arg2
                lambda.third = arg3
                return lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val lambda = MultiStepSuspendLambda(
                    receiver as UserActivityDetailViewModel,
                    completion as Continuation<Any?>?,
                    6,
                )
                lambda.first = arg1
                lambda.second = arg2
                lambda.third = arg3
                return lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }
}
