/*
 * Sixteen two-input suspend blocks share one class, and a Byte variant chooses which one runs.
 * Each block combines input, secondInput and a captured receiver into a derived value, such as a
 * filtered list, UI models, a wrapped flow, a UI state or settings side effects. invoke takes the
 * first two arguments as data and the third as the completion continuation. It copies them into a
 * fresh instance with the same receiver and variant, then calls invokeSuspend on that copy right
 * away. invokeSuspend casts receiver and both inputs to the types its variant expects, so callers
 * must pair each variant with matching arguments or get a ClassCastException.
 */
package unnamed

import android.graphics.Color
import timber.log.Timber
import com.brinefen.tour.geoObject.ui.GeoObjectDetailViewModel
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import kotlin.coroutines.Continuation
import androidx.paging.LoadType
import kotlinx.datetime.Clock
import kotlinx.datetime.toJavaInstant
import androidx.compose.runtime.State

/**
 * Arity 3 is passed to the base because a Function3 suspend block receives two data arguments plus
 * the continuation as its third parameter.
 */
class ComposedSuspendLambda(
    val receiver: Any?,
    completion: Continuation<*>?,
    val variant: Byte,
) : SuspendLambdaBase(3, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Set by invoke on the fresh copy before invokeSuspend reads it, so each call works on its own
     * arguments, not on this instance's fields.
     */
    var input: Any? = null
    var secondInput: Any? = null

    /**
     * Every branch differs only in the variant handed to the copy; the else branch normalizes any
     * value outside 0..14, including negative bytes, to 15.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant.toInt()) {
            0 -> {
                (ComposedSuspendLambda(receiver, p3 as Continuation<Any?>?, 0) as ComposedSuspendLambda)
                    .apply { input = p1; secondInput = p2 }.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                (ComposedSuspendLambda(receiver, p3 as Continuation<Any?>?, 1) as ComposedSuspendLambda)
                    .apply { input = p1; secondInput = p2 }.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                (ComposedSuspendLambda(receiver, p3 as Continuation<Any?>?, 2) as ComposedSuspendLambda)
                    .apply { input = p1; secondInput = p2 }.invokeSuspend(Result.success(Unit))
            }
            3 -> {
                (ComposedSuspendLambda(receiver, p3 as Continuation<Any?>?, 3) as ComposedSuspendLambda)
                    .apply { input = p1; secondInput = p2 }.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                (ComposedSuspendLambda(receiver, p3 as Continuation<Any?>?, 4) as ComposedSuspendLambda)
                    .apply { input = p1; secondInput = p2 }.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                (ComposedSuspendLambda(receiver, p3 as Continuation<Any?>?, 5) as ComposedSuspendLambda)
                    .apply { input = p1; secondInput = p2 }.invokeSuspend(Result.success(Unit))
            }
            6 -> {
                (ComposedSuspendLambda(receiver, p3 as Continuation<Any?>?, 6) as ComposedSuspendLambda)
                    .apply { input = p1; secondInput = p2 }.invokeSuspend(Result.success(Unit))
            }
            7 -> {
                (ComposedSuspendLambda(receiver, p3 as Continuation<Any?>?, 7) as ComposedSuspendLambda)
                    .apply { input = p1; secondInput = p2 }.invokeSuspend(Result.success(Unit))
            }
            8 -> {
                (ComposedSuspendLambda(receiver, p3 as Continuation<Any?>?, 8) as ComposedSuspendLambda)
                    .apply { input = p1; secondInput = p2 }.invokeSuspend(Result.success(Unit))
            }
            9 -> {
                (ComposedSuspendLambda(receiver, p3 as Continuation<Any?>?, 9) as ComposedSuspendLambda)
                    .apply { input = p1; secondInput = p2 }.invokeSuspend(Result.success(Unit))
            }
            10 -> {
                (ComposedSuspendLambda(receiver, p3 as Continuation<Any?>?, 10) as ComposedSuspendLambda)
                    .apply { input = p1; secondInput = p2 }.invokeSuspend(Result.success(Unit))
            }
            11 -> {
                (ComposedSuspendLambda(receiver, p3 as Continuation<Any?>?, 11) as ComposedSuspendLambda)
                    .apply { input = p1; secondInput = p2 }.invokeSuspend(Result.success(Unit))
            }
            12 -> {
                (ComposedSuspendLambda(receiver, p3 as Continuation<Any?>?, 12) as ComposedSuspendLambda)
                    .apply { input = p1; secondInput = p2 }.invokeSuspend(Result.success(Unit))
            }
            13 -> {
                (ComposedSuspendLambda(receiver, p3 as Continuation<Any?>?, 13) as ComposedSuspendLambda)
                    .apply { input = p1; secondInput = p2 }.invokeSuspend(Result.success(Unit))
            }
            14 -> {
                (ComposedSuspendLambda(receiver, p3 as Continuation<Any?>?, 14) as ComposedSuspendLambda)
                    .apply { input = p1; secondInput = p2 }.invokeSuspend(Result.success(Unit))
            }
            else -> {
                (ComposedSuspendLambda(receiver, p3 as Continuation<Any?>?, 15) as ComposedSuspendLambda)
                    .apply { input = p1; secondInput = p2 }.invokeSuspend(Result.success(Unit))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
        return when (variant.toInt()) {
            // The observed state flow is built only when both the source and the identifier are
            // present; otherwise the TextStyles object is returned instead of a flow.
            0 -> {
                val receiverCast = receiver as GeoObjectDetailViewModel
                val sourceArg = input as GeoObjectSource?
                val idArg = secondInput as GeoObjectIdentifier?
                if (sourceArg != null && idArg != null) {
                    // A null title or description becomes an empty string, and the subtitle is
                    // passed through as isPremium.
                    val profile = UserProfile(
                        id = sourceArg.id,
                        url = sourceArg.title ?: "",
                        isPremium = sourceArg.subtitle,
                        avatarUrl = sourceArg.description ?: ""
                    )
                    // The state is looked up by the pair of source id and identifier value, and
                    // the dispatcher from the view model's provider is handed to the wrapper.
                    val stateFlow = receiverCast.composeState.observe(sourceArg.id, idArg.value)
                    val dispatcher = receiverCast.dispatcherProvider.dispatcher()
                    FlowOperator(stateFlow, dispatcher, LineGraphUpdater(profile, receiverCast, null), 3)
                } else TextStyles
            }
            // A null photo list yields a null result rather than an empty list.
            1 -> {
                val photoList = input as List<ActivityPhotoItem>?
                val formatter = secondInput as UnitFormatter2
                photoList?.map { photo ->
                    val information = ArrayList<String>()
                    information.add(photo.category)
                    // Detail parts are joined in a fixed order: category, formatted measurement,
                    // note. For example, category "Lake", no measurement and note "sunny" gives
                    // "Lake, sunny".
                    photo.measurement?.let { information.add(formatter.formatNumber(it.toDouble()).text()) }
                    photo.note?.let { information.add(it) }

                    UiResource(
                        id = photo.id,
                        title = photo.title,
                        details = information.joinToString(separator = ", "),
                        preview = photo.preview
                    )
                }
            }
            // A region is kept only if secondInput has details for its id, and also either the
            // receiver list contains that id or its count is positive.
            2 -> {
                val regionList = input as List<RegionItem>
                val lineValues = secondInput as List<Region2>
                // associate keeps the last details when two entries share an id.
                val model = lineValues.associate { it.id to it.details }
                val overlaysEnabled = receiver as List<Long>
                // Example: region 7 with count 0 is kept if 7 is in the receiver list; region 8
                // with count 0 and absent from that list is dropped even when details exist.
                val pass = regionList.filter { model.containsKey(it.id) && (overlaysEnabled.contains(it.id) || it.count > 0) }
                Pair(pass, model)
            }
            // A null catalog yields an empty entry list, so both branches below then return an
            // empty list.
            3 -> {
                val catalog = input as StyleCatalog?
                val targetMap = secondInput as Set<StyleId>?
                val list = catalog?.entries?.map { it.first as SearchQuery } ?: emptyList<SearchQuery>()

                // With no target set, the result holds at most one entry: the one matching the
                // active style id, else the first entry, else nothing.
                if (targetMap == null) {
                    val viewModel = receiver as OfflineAreaPickerViewModel
                    val currentRemoteId = (viewModel.mapState.state().value as MapLayersState).activeStyle.id
                    CollectionHelpers.listOfNullable(list.firstOrNull { it.id == currentRemoteId } ?: list.firstOrNull())
                } else {
                    // Entry ids are wrapped in StyleId before the lookup, because the set holds
                    // StyleId values.
                    list.filter { targetMap.contains(StyleId(it.id)) }
                }
            }
            // The higher rank wins; on equal ranks segB wins only if isPreferred says so for the
            // receiver's load type, otherwise segA is kept.
            4 -> {
                val segA = input as RankedItem
                val segB = secondInput as RankedItem
                val viewModel = receiver as LoadType
                if (segB.rank > segA.rank) segB else if (segB.rank == segA.rank && Booleans.isPreferred(segB.detail, segA.detail, viewModel)) segB else segA
            }
            5 -> {
                val list = input as List<NearbyPlace>
                val focusZone = secondInput as Zone
                // The cutoff is strict: a place at distance exactly 50.0 is left out.
                val areaList = list.filter { ComposeUtils2.distanceBetween(it.location, focusZone) < 50.0 }
                // The full list is returned alongside the nearby set, and any duplicate places
                // collapse in the set.
                val finalSet = areaList.toSet()
                Pair(list, finalSet)
            }
            // Runs only for side effects and returns Unit. A null plan also counts as not
            // subscribed, so every combined emission without a subscription re-applies the resets
            // below.
            6 -> {
                val settings = (receiver as ComponentHolder).component as MapSettingsStore
                val pro = input as SubscriptionPlan?
                val overlays = secondInput as MapLayersState
                if (pro != SubscriptionPlan.Subscription) {
                    // Only overlays that are both pro and currently enabled are switched off, so
                    // repeated emissions do not rewrite overlays that are already disabled.
                    overlays.overlays.filter { it.overlay.isPro && it.enabled }.forEach { overlay ->
                        Timber.Forest.d("User lost pro status, disabling overlay: " + overlay.overlay.id)
                        settings.setOverlayEnabled(overlay.overlay.id, false)
                    }
                    val mapStyle = overlays.activeStyle
                    // The style is reset to the fixed default id only when the active style is a
                    // pro style.
                    if (mapStyle.isPro) {
                        Timber.Forest.d("User lost pro status, resetting map style from " + mapStyle.id + " to brinefenOSM")
                        settings.setMapStyle("brinefenOSM")
                    }
                }
                Unit
            }
            7 -> {
                (input as ListingResult).transform(RouteItemMapper(receiver as ListOwner, secondInput as UnitFormatter2))
            }
            8 -> {
                MapViewModel.combine(input as LayerSnapshot, secondInput as LayerSnapshot)
            }
            9 -> {
                val sourceNode = input as UserActivityState
                val rows = secondInput as Map<*, *>
                val viewModel = receiver as State
                // The original flow is wrapped in an awaiter over the receiver state and then
                // mapped with the rows. The rebuilt state keeps the node's uiReceiver and
                // hintReceiver and uses the DEFAULT value.
                val flow = ActionHandlerCoroutine(viewModel, null, 17).let { source ->
                    FlowAwaiter(sourceNode.flow, source, 10)
                }
                val rowsTransform = RowsTransform(rows, null, 1)
                UserActivityState(MappedFlow(flow, rowsTransform, 4), sourceNode.uiReceiver, sourceNode.hintReceiver, ComposeUiNode.DEFAULT)
            }
            10 -> {
                val transitionPair = input as Pair<FrameSpec?, FrameSpec>
                val bounds = secondInput as FrameBounds
                val viewModel = receiver as TransitionAnimator
                // The start frame may be null while the end frame is not; both transitions are
                // built against the same bounds before being joined over TRANSITION_INTERVAL.
                val fromTransition = viewModel.buildTransition(transitionPair.first, bounds)
                val toTransition = viewModel.buildTransition(transitionPair.second, bounds)
                ZoneValue.fromBlock(
                    TransitionFlowBlock(
                        kotlin.time.b.a_4,
                        fromTransition,
                        TransitionAnimator.TRANSITION_INTERVAL,
                        LineGraphUpdater2(viewModel, transitionPair.first, transitionPair.second, 16),
                        toTransition,
                        null
                    )
                )
            }
            11 -> {
                val dataList = input as List<TrainingZone>
                val formatter = secondInput as UnitFormatter2
                val viewModel = receiver as TrainingZoneViewModel
                dataList.map { zone ->
                    val unit = viewModel.unitLabelProvider.invoke(formatter, zone.range().upper) as FormattedUnit
                    TrainingZoneListItemModel(
                        id = zone.getId(),
                        color = ColorValues.fromArgb(Color.parseColor(zone.colorHex())),
                        name = zone.getName(),
                        range = "${zone.range().lower}-${zone.range().upper} ${unit.label}",
                        upperBound = zone.range().upper,
                        format = unit
                    )
                }
            }
            12 -> {
                val commentList = input as List<Pair<CommentItem, UserInfo?>>
                val config = secondInput as UnitFormatter2
                val viewModel = receiver as UserActivityDetailViewModel
                // The current user name is read once before mapping, and each comment is marked
                // current when its userName equals it.
                val currentUserName = SessionProvider.from(viewModel.session).currentUserName.invoke() as String

                commentList.map { comment ->
                    val user = comment.second
                    val timeFormat = config.formatDate(comment.first.timestamp)
                    RemoteResult2(
                        id = comment.first.id,
                        content = comment.first.contentId,
                        avatar = "https://www.tours.example/api/apps/touren/user/avatar/" + comment.first.userName,
                        userId = comment.first.authorName,
                        name = user?.name,
                        date = comment.first.dateLabel,
                        formattedData = OverlayTitle(comment.first.authorName + " - " + timeFormat),
                        current = comment.first.userName == currentUserName
                    )
                }
            }
            13 -> {
                val user = receiver as UserActivityDetailViewModel
                val dismissedSet = input as Set<String>
                val data = secondInput as ActivityItemResponse
                val isPublicState = data.visibility == Visibility.Public
                val alreadyPublished = user.nudgeSettings.suppressed
                val isLocalOwned = data.ownerName == SessionProvider.from(user.session).currentUserName.invoke()
                // The distance check is strict: exactly 1000.0 is not eligible, 1000.5 is.
                val isValidDistance = data.stats.distance > 1000.0F
                // The elvis binds tighter than the comparison, so this reads (size ?: 0) > 0 and
                // null photos count as none.
                val hasPhotos = data.photos?.size ?: 0 > 0

                val isEligibleForNudge = !alreadyPublished && isLocalOwned && isValidDistance && hasPhotos

                // Because && binds tighter than ||, no nudge is shown either when the activity is
                // public and the nudge state holds null, or when the id's string form was
                // dismissed, whichever applies.
                if (isPublicState && user.publishNudge.state.value == null || dismissedSet.contains(data.id.toString())) {
                    null
                } else if (isEligibleForNudge) {
                    PublishActivityNudge(isPublicState)
                } else {
                    null
                }
            }
            14 -> {
                val segments = input as List<SwitchMap>
                val mapMeta = secondInput as SwitchMap
                // A null activity gives a null result; otherwise only the stats segments and the
                // map metadata are replaced in copies.
                val activityState = receiver as ActivityItemResponse?
                activityState?.let {
                    it.copy(stats = it.stats.copy(segments = segments), mapMetadata = mapMeta)
                }
            }
            else -> {
                val state = input as LoadResult?
                val formatter = secondInput as UnitFormatter2
                // Failure maps to an error state, the pending object to loading, and success to
                // empty or content. A null or other state is reported as unexpected and gives
                // null.
                when {
                    state is LoadFailure -> ArchiveErrorState(state.error)
                    state == LoadPending -> ArchiveLoadingState
                    state is LoadSuccess -> {
                        val source = state.data as DailyArchiveSource?
                        if (source == null) {
                            ArchiveEmptyState
                        } else {
                            val archiveUrl = source.archiveUrl
                            // Without an archive URL the content state is still produced, but with
                            // no day entries.
                            val chartList = if (archiveUrl == null) {
                                emptyList<ListItem>()
                            } else {
                                val today = DateHelpers.today(CalendarDate.Companion)
                                val yesterday = DateMath.plus(today, -1L, DateUnit.DAY)
                                val days = ArrayList<ListItem>(30)
                                // Thirty entries are built, newest first: iteration 0 is today and
                                // iteration 29 is 29 days earlier.
                                for (iteration in 0 until 30) {
                                    val currentDay = DateMath.plus(today, -iteration.toLong(), DateUnit.DAY)
                                    // The day is appended as "&day=" plus the date's text form, so
                                    // the archive URL is expected to already carry a query string.
                                    val dayUrl = archiveUrl + "&day=" + currentDay
                                    // Only today and yesterday get a relative label; older days
                                    // are formatted as dates.
                                    val xAxisLabel = if (currentDay >= yesterday) {
                                        val zoneId = TimeZones.systemDefault().zoneId
                                        // Midnight of that day in the system zone is turned into
                                        // epoch milliseconds for the relative label.
                                        val startOfDay = CalendarDateTime(currentDay, ClockTime(0, 0, 0, 0)).value
                                            .atZone(zoneId).toInstant()
                                        val epochMillis = Booleans.fromJavaInstant(startOfDay).epochMillis
                                        // The offset is taken at the current instant, not at that
                                        // day's midnight, and is passed in seconds.
                                        val offset = zoneId.rules.getOffset(Clock.System.now().toJavaInstant())
                                        UnitFormatter2.formatRelativeDay(offset.totalSeconds, epochMillis)
                                    } else {
                                        formatter.formatDay(currentDay.value, true)
                                    }
                                    days.add(ListItem(currentDay, dayUrl, xAxisLabel))
                                }
                                days
                            }

                            ArchiveContentState(
                                source,
                                chartList,
                                source.title ?: source.name ?: ""
                            )
                        }
                    }
                    else -> {
                        ErrorReporter.unexpectedBranch()
                        null
                    }
                }
            }
        }
    }
}
