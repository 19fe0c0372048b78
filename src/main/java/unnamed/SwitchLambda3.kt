/*
 * Packs many unrelated one-argument callbacks into one Function1 class: the constructor's `this`
 * holds the captured object, and `type` picks the branch in invoke, which casts that object and
 * the argument p1 to the types the branch expects. The branches cover onboarding back navigation,
 * map filter and gesture events, ViewModel factory calls, permission results, analytics tracking,
 * serialization descriptors, a Room query that pairs forecasts with countries, and Compose
 * recomposer shutdown. Several branches change shared state in compare-and-set loops, recomputing
 * the new value from the latest read until the swap succeeds. Any `type` outside 0 to 28 runs the
 * photo picker branch, and a capture or argument of the wrong type fails its cast.
 */
package unnamed

import androidx.collection.LongSparseArray
import androidx.lifecycle.ViewModel
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import android.content.Context
import android.widget.TextView
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventQuickMenu
import com.brinefen.tour.onboarding.ui.OnboardingFragment
import com.brinefen.tour.poi.ui.detail.photos.PoiPhotosFragment
import com.brinefen.tour.poi.ui.detail.photos.PoiPhotosViewModel
import com.brinefen.tour.rating.ui.RatingActivity
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.descriptors.SerialDescriptor
import timber.log.Timber
import java.util.concurrent.CancellationException
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Shared Function1 implementation; `type` selects which captured lambda body runs.
class SwitchLambda3(@JvmField val `this`: kotlin.Any?, @JvmField val type: kotlin.Byte) : kotlin.Function1<kotlin.Any?, kotlin.Any?> {
    /**
     * Dispatches on `type`. Side-effect branches return Unit; the factory, formatting,
     * descriptor-name, query and config branches return the value they build.
     */
    override fun invoke(p1: kotlin.Any?): kotlin.Any? {
        when (this.type) {
            0.toByte() -> {
                val fragment = `this` as OnboardingFragment
                val viewModel = fragment.viewModel
                // In the first onboarding state, back leaves by finishing the host activity; if
                // the fragment has no activity, activity is null and nothing happens.
                if (viewModel.stateFlow.value is InitialState) {
                    fragment.activity?.finish()
                } else {
                    val mutableState = viewModel.mutableState
                    // Reads the current state, derives the previous step and retries when another
                    // writer changed the value between the read and the swap.
                    do {
                        val current = mutableState.value
                        // Back press moves to the previous onboarding step
                        val next: OnboardingState = when (val state = current as OnboardingState) {
                            is InitialState -> InitialState
                            is TabSelected -> when (state.tab.ordinal) {
                                // Tab ordinals map to the earlier step: 0 returns to InitialState,
                                // 1 to Maps and 2 to Tours. Ordinal 3 goes to Tracking when
                                // showTours is set and to Maps otherwise. Idle goes back to the
                                // Share tab, and Pending, Loading and Completed are written back
                                // unchanged, so back does nothing there.
                                0 -> InitialState
                                1 -> TabSelected(Tab.Maps)
                                2 -> TabSelected(Tab.Tours)
                                3 -> TabSelected(
                                    if (viewModel.showTours) {
                                        Tab.Tracking
                                    } else {
                                        Tab.Maps
                                    }
                                )
                                else -> throw NoWhenBranchMatchedException()
                            }
                            is Idle -> TabSelected(Tab.Share)
                            is Pending, is Loading, is Completed -> state
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } while (!mutableState.compareAndSet(current, next))
                }
                return Unit
            }
            1.toByte() -> {
                // Calls cancel on each registered listener, passing p1 together with that entry's
                // own argument.
                for (entry in (`this` as ListenerList).listeners) {
                    entry.listener.cancel(p1, entry.argument)
                }
                return Unit
            }
            // Rethrows the argument, so callers must pass a Throwable or the cast fails first.
            2.toByte() -> throw p1 as Throwable

            3.toByte() -> {
                val arguments = `this` as DetailArguments
                val factory = p1 as DetailViewModel.Factory
                // Returns the detail ViewModel that the supplied factory builds from the captured
                // arguments.
                return factory.create(arguments)
            }

            4.toByte() -> {
                // Wraps the selection in a SelectionEvent and sends it to the captured channel.
                val sink: EventSink = `this` as Channel<Any?>
                val selection = p1 as Selection
                sink.send(SelectionEvent(selection))
                return Unit
            }

            5.toByte() -> {
                val viewModel = `this` as MapViewModel
                val f = viewModel.settingsStore
                val n = viewModel.orientation
                val filterState = viewModel.filterState
                val event = p1 as FilterEvent
                // Primary shows the chosen item as an effect; the other subtypes update filter
                // state, move the map, change the scale or are matched by equality further down.
                if (event is FilterEvent.Primary) {
                    viewModel.sendEffect(ShowItemEffect(event.item))
                } else if (event is FilterEvent.Range) {
                    do {
                        val value = filterState.value
                    } while (!filterState.compareAndSet(value, (value as FilterState).copy(kind = event.kind)))
                } else if (event is FilterEvent.Limit) {
                    // An upper distance above 80000.0 is stored as null; for example 80000.0 is
                    // kept, but 80000.5 becomes null.
                    do {
                        val value = filterState.value
                    } while (!filterState.compareAndSet(
                            value,
                            (value as FilterState).copy(
                                minDistance = event.min,
                                maxDistance = if (event.max <= 80000.0) event.max else null
                            )
                        )
                    )
                } else if (event is FilterEvent.ElevationRange) {
                    // An upper elevation above 9000 is stored as null, so 9000 is kept and 9001
                    // becomes null.
                    do {
                        val value = filterState.value
                    } while (!filterState.compareAndSet(
                            value,
                            (value as FilterState).copy(
                                minElevation = event.min,
                                maxElevation = if (event.max <= 9000) event.max else null
                            )
                        )
                    )
                } else if (event is FilterEvent.Zoom) {
                    // Orientation ordinal picks the axis and sign for zoom: 0 uses shiftY(-delta),
                    // 1 shiftX(delta), 2 shiftY(delta) and 3 shiftX(-delta); with ordinal 1 and
                    // delta 5 this calls shiftX(5).
                    when ((n.current.value as Orientation).ordinal) {
                        0 -> viewModel.shiftY(-event.delta)
                        1 -> viewModel.shiftX(event.delta)
                        2 -> viewModel.shiftY(event.delta)
                        3 -> viewModel.shiftX(-event.delta)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (event is FilterEvent.Pan) {
                    // Pan uses the other axis: ordinal 0 gives shiftX(-delta), 1 shiftY(-delta), 2
                    // shiftX(delta) and 3 shiftY(delta), so ordinal 1 with delta 5 calls
                    // shiftY(-5).
                    when ((n.current.value as Orientation).ordinal) {
                        0 -> viewModel.shiftX(-event.delta)
                        1 -> viewModel.shiftY(-event.delta)
                        2 -> viewModel.shiftX(event.delta)
                        3 -> viewModel.shiftY(event.delta)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (event is FilterEvent.Wheel) {
                    val holder = viewModel.stateHolder
                    do {
                        val current = holder.value
                        val value = current as MapState
                        // Scale is multiplied by the wheel factor and clamped to 1 to 3; for
                        // example 2.5 times 1.5 gives 3.75, stored as 3.0.
                        val scale = (value.scale * event.factor).coerceIn(1.0f, 3.0f)
                        var tier = value.labelDensityTier
                        val levels = MapStateLevels.levels
                        // Step the density tier up or down, with some hysteresis when stepping down
                        while (tier < levels.size && scale >= (levels[tier] as Number).toFloat()) {
                            ++tier
                        }
                        // Stepping down needs the scale to fall 0.15 below the lower level. With
                        // levels 1.5 and 2.0, tier 2 stays at scale 1.9 because 1.9 is not below
                        // 1.85, but it drops to tier 1 at 1.8.
                        while (tier > 0 && scale < (levels[tier - 1] as Number).toFloat() - 0.15f) {
                            --tier
                        }
                    } while (!holder.compareAndSet(current, MapState(scale, tier)))
                } else if (event is FilterEvent.Sort) {
                    do {
                        val value = filterState.value
                    } while (!filterState.compareAndSet(value, (value as FilterState).copy(showHidden = event.show)))
                    // After the state swap succeeds, the show-hidden choice is also saved through
                    // the settings store.
                    f.setShowHidden(event.show)
                } else {
                    // The remaining events are singletons compared by equality; Reset reports the
                    // current filter to analytics.
                    if (event == FilterEvent.Reset) {
                        val value = filterState.value as FilterState
                        // Only track the filter when it changed since the last report
                        if (value != viewModel.lastFilter) {
                            viewModel.lastFilter = value
                            val analytics = viewModel.analytics
                            // Maps kind ordinals 0, 1 and 2 to the names all, peak and place.
                            val kindName = when (value.kind.ordinal) {
                                0 -> "all"
                                1 -> "peak"
                                2 -> "place"
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val showHidden = value.showHidden
                            // Minimum bounds of zero or less become null, and null bounds are left
                            // out of the parameters. For example, minDistance 0 and maxDistance
                            // 5000.0 send only max_distance.
                            val minDistance = value.minDistance.takeIf { it > 0 }
                            val maxDistance = value.maxDistance
                            val minElevation = value.minElevation.takeIf { it > 0 }
                            val maxElevation = value.maxElevation
                            val params = buildMap<String, Any> {
                                put("type", kindName)
                                // The reported flag is the inverse of showHidden, so showing
                                // hidden features sends false.
                                put("hide_invisible_features", !showHidden)
                                if (minDistance != null) {
                                    put("min_distance", minDistance)
                                }
                                if (maxDistance != null) {
                                    put("max_distance", maxDistance)
                                }
                                if (minElevation != null) {
                                    put("min_elevation", minElevation)
                                }
                                if (maxElevation != null) {
                                    put("max_elevation", maxElevation)
                                }
                            }
                            analytics.track(AnalyticsEvent("peakfinder_filter_change", params))
                        }
                    } else if (event == FilterEvent.ClearAll) {
                        // ClearAll sends DismissEffect; Dismiss sets zoom and bearing back to 0;
                        // Confirm and Apply set their request flags to true.
                        viewModel.sendEffect(DismissEffect)
                    } else if (event == FilterEvent.Dismiss) {
                        viewModel.zoomReset.updateState(null, 0.0f)
                        viewModel.camera.bearing.updateState(null, 0.0f)
                    } else if (event == FilterEvent.Close) {
                        viewModel.close()
                    } else if (event == FilterEvent.Confirm) {
                        viewModel.confirmRequested.updateState(null, true)
                    } else if (event == FilterEvent.Apply) {
                        viewModel.applyRequested.updateState(null, true)
                    } else {
                        // Toggle is the last accepted event; anything else throws
                        // NoWhenBranchMatchedException.
                        if (event != FilterEvent.Toggle) {
                            throw NoWhenBranchMatchedException()
                        }
                        // Flips the overlay setting from the store's current value.
                        f.setOverlayEnabled(!(f.overlayEnabled().value as Boolean))
                    }
                }
                return Unit
            }
            6.toByte() -> {
                // Resumes the pending permission request with the combined result, then clears the
                // continuation so a later callback cannot resume it again.
                val requester = `this` as PermissionRequester

                // Granted only if every requested permission was granted
                val allGranted = (p1 as Map<*, *>).values.all { it as Boolean }
                requester.continuation?.resumeWith(Result.success(allGranted))
                requester.continuation = null
                return Unit
            }
            7.toByte() -> {
                val option = `this` as DurationOption
                val context = p1 as Context

                // Formats a localized template with the option's title, both resolved through the
                // given context.
                return String.format(context.getString(2132018195), context.getString(DurationTitles.titleRes(option)))
            }
            8.toByte() -> {
                val group = `this` as RecyclerViewGroup
                // The action button is enabled only while the item reports itself loaded.
                val item = p1 as ItemAccessor
                (group.actionButton as TextView).isEnabled = item.isLoaded()
                return Unit
            }
            9.toByte() -> {
                val fragment = `this` as PeakNamesFragment
                val factory = p1 as SavePhoto.Factory
                // Creates the save-photo ViewModel for the fragment's photo through the supplied
                // factory.
                return factory.create(fragment.photo)
            }

            10.toByte() -> {
                val viewModel = `this` as SavePhoto
                val e = viewModel.photo
                val action = p1 as SavePhotoAction
                // Cancel closes, Share and Save carry the photo in their effects, and any other
                // action throws NoWhenBranchMatchedException.
                if (action == CancelAction) {
                    viewModel.sendEffect(CloseEffect)
                } else if (action == ShareAction) {
                    viewModel.sendEffect(ShareEffect(e))
                } else {
                    if (action != SaveAction) {
                        throw NoWhenBranchMatchedException()
                    }
                    viewModel.sendEffect(SaveEffect(e))
                }
                return Unit
            }
            11.toByte() -> {
                val descriptor = `this` as SerialDescriptor
                val index = p1 as kotlin.Int
                // Describes one element as name and type; for example an element id with serial
                // name kotlin.Int becomes "id: kotlin.Int".
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }
            12.toByte() -> {
                val holder = `this` as ReportHolder
                val reason = p1 as ReportReason
                val tracker = holder.analytics
                val params = LinkedHashMap<String, Any?>()
                // Maps the report reason to its tracking value, the only parameter of the
                // poi_report_submit event.
                params["reason"] = ReportReasonMapper.toTrackingValue(reason)
                // A read-only copy of the parameters is turned into the event's parameter list.
                val map = params.toMap()
                val paramList = ArrayList<Any?>(map.size)
                for (entry in map.entries) {
                    // TrackingParameters.addEntry adds each key and value to the list that the
                    // TrackingEvent is built from.
                    TrackingParameters.addEntry(entry, entry.key as kotlin.String, paramList)
                }
                tracker.track(TrackingEvent("poi_report_submit", paramList))
                return Unit
            }
            13.toByte() -> {
                val controller = `this` as TourMapController
                val list = p1 as kotlin.collections.List<ClusterPoint>
                val listener = controller.eventHolder as ClusterSelectionListener
                val ids = ArrayList<Long>()
                // Ids that do not parse as Long are skipped, so ["12", "abc"] yields [12]; an
                // empty list still notifies the listener with no ids.
                for (element in list) {
                    val id = element.id.toLongOrNull()
                    if (id != null) {
                        ids.add(id)
                    }
                }
                listener.onClustersSelected(ids)
                return Unit
            }
            14.toByte() -> {
                val fragment = `this` as PoiPhotosFragment
                val factory = p1 as PoiPhotosViewModel.Factory

                // Bundle.getLong returns 0 when the poiId key is absent, so a missing argument
                // reaches the factory as 0.
                val poiId = fragment.requireArguments().getLong("poiId")
                return factory.create(fragment.photoSource(), poiId)
            }
            15.toByte() -> {
                val fragment = `this` as RouteRowsHolder
                val factory = p1 as RouteRowsViewModel.Factory
                // Missing arguments or a missing KEY_POI_IDS array give an empty id list instead
                // of null.
                val list = fragment.arguments?.getLongArray("KEY_POI_IDS")?.toList() ?: emptyList()
                return factory.create(list)
            }
            16.toByte() -> {
                val serializer = `this` as PolymorphicTypeSerializer
                val builder = p1 as DescriptorBuilder

                BuiltinSerializers.serializer(StringCompanion)
                // Gives the polymorphic descriptor a string element named type and an element
                // named value.
                DescriptorBuilder.addElement(builder, "type", StringTypeSerializer.descriptor, 12)
                DescriptorBuilder.addElement(
                    builder,
                    "value",
                    LibraryHelpers.buildDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        ContextualKind,
                        arrayOf<SerialDescriptor>()
                    ),
                    12
                )
                // Copies the serializer's annotations onto the descriptor being built.
                builder.annotations = serializer.annotations
                return Unit
            }
            17.toByte() -> {
                val dao = `this` as CountryRelationLoader
                val connection = p1 as SQLiteConnection
                // Reads the result twice: the first pass collects country ids, the second builds
                // the rows after the related countries are loaded. The finally block closes the
                // statement even when a column is missing or a required value is null.
                val statement = connection.prepare("SELECT * FROM precipitation_forecasts GROUP BY country_id")
                try {
                    val w = getColumnIndexOrThrow(statement, "id")
                    val w2 = getColumnIndexOrThrow(statement, "timestamp")
                    val w3 = getColumnIndexOrThrow(statement, "next_update_at")
                    val w4 = getColumnIndexOrThrow(statement, "day")
                    val w5 = getColumnIndexOrThrow(statement, "interval_hours")
                    val w6 = getColumnIndexOrThrow(statement, "start_at")
                    val w7 = getColumnIndexOrThrow(statement, "end_at")
                    val w8 = getColumnIndexOrThrow(statement, "pro_only")
                    val w9 = getColumnIndexOrThrow(statement, "country_id")
                    val w10 = getColumnIndexOrThrow(statement, "country_name")
                    val w11 = getColumnIndexOrThrow(statement, "thumb_url")
                    val w12 = getColumnIndexOrThrow(statement, "detail_url")
                    val w13 = getColumnIndexOrThrow(statement, "full_url")
                    // Collect the country ids first so the related countries can be loaded in one go
                    val countries = LongSparseArray<Country>()
                    while (statement.step()) {
                        val l2 = if (statement.isNull(w9)) null else statement.getLong(w9)
                        if (l2 != null) {
                            // Each key is put with a null value, and fetchCountries fills in the
                            // Country objects for the ids it finds.
                            countries.put(l2, null)
                        }
                    }
                    // Rewinds the statement so the second pass starts again at the first row.
                    statement.reset()
                    dao.fetchCountries(connection, countries)
                    val arrayList = java.util.ArrayList<PrecipitationForecastWithCountry>()
                    while (statement.step()) {
                        val item = statement.getLong(w)
                        // timestamp and next_update_at are required; a null in either throws
                        // IllegalStateException and ends the whole load.
                        val item2 = DateConverter.toInstant(if (statement.isNull(w2)) null else statement.getLong(w2))
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                        val item3 = DateConverter.toInstant(if (statement.isNull(w3)) null else statement.getLong(w3))
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                        // The remaining columns are optional, and nulls pass through as null
                        // fields.
                        val item4 = EpochDayConverter.fromEpochDayInt(if (statement.isNull(w4)) null else statement.getLong(w4).toInt())
                        val item5 = if (statement.isNull(w5)) null else statement.getLong(w5).toInt()
                        val item6 = DateConverter.toInstant(if (statement.isNull(w6)) null else statement.getLong(w6))
                        val item7 = DateConverter.toInstant(if (statement.isNull(w7)) null else statement.getLong(w7))
                        val valueOf = if (statement.isNull(w8)) null else statement.getLong(w8).toInt()
                        // pro_only stores an integer: 0 becomes false, any other value true, and
                        // null stays null.
                        val item8 = valueOf?.let { it != 0 }
                        val item9 = if (statement.isNull(w9)) null else statement.getLong(w9)
                        val item10 = if (statement.isNull(w10)) null else statement.getText(w10)
                        val item11 = if (statement.isNull(w11)) null else statement.getText(w11)
                        val item12 = if (statement.isNull(w12)) null else statement.getText(w12)
                        val item13 = if (statement.isNull(w13)) null else statement.getText(w13)
                        val forecast = PrecipitationForecast(item, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13)
                        val item14 = if (statement.isNull(w9)) null else statement.getLong(w9)
                        // A row with no country id, or with an id that fetchCountries did not
                        // fill, gets a null country.
                        arrayList.add(PrecipitationForecastWithCountry(forecast, if (item14 != null) countries.get(item14) else null))
                    }
                    return arrayList
                } finally {
                    statement.close()
                }
            }
            18.toByte() -> {
                val holder = `this` as StringHolder
                // The query text may be null, and it is forwarded unchanged inside QueryChanged.
                val s = p1 as kotlin.String?

                holder.onEvent.invoke(QueryChanged(s))
                return Unit
            }
            19.toByte() -> {
                val viewModel: ViewModel = `this` as TextInputViewModel
                // The text may be null and reaches the ViewModel as a TextChangedAction.
                val s = p1 as kotlin.String?

                viewModel.onAction(TextChangedAction(s))
                return Unit
            }
            20.toByte() -> {
                val supplier = `this` as FloatSupplier
                // Progress-range semantics are set only when the supplier returns more than 0,
                // with the value inside 0 to 1; at 0 no range is added.
                val receiver = p1 as SemanticsPropertyReceiver?

                if (supplier.invoke() > 0.0f) {
                    SemanticsProps.setProgressRange(receiver, ProgressRange(supplier.invoke(), 0, FloatRange(0.0f, 1.0f)))
                }
                return Unit
            }
            21.toByte() -> {
                // true tracks the toggled-on target and false the toggled-off target through the
                // quick menu event.
                val holder = `this` as TrackingHolder
                val target: UsageTrackingEventQuickMenu.Target = if (p1 as kotlin.Boolean) UsageTrackingEventQuickMenu.Target.LIVE_TRACKING_TOGGLED_ON else UsageTrackingEventQuickMenu.Target.LIVE_TRACKING_TOGGLED_OFF
                (holder.tracker as UsageTracker).track(QuickMenuEvents.forTarget(target))
                return Unit
            }
            22.toByte() -> {
                val range = `this` as FloatRange
                val list = p1 as kotlin.collections.List<*>
                // Expects a list of Float, Float and Int in that order; [0.2f, 0.8f, 4] builds
                // SliderState(0.2f, 0.8f, 4, range), and a shorter list throws
                // IndexOutOfBoundsException.
                val f = list[0] as kotlin.Float
                val f2 = list[1] as kotlin.Float
                val n = list[2] as kotlin.Int
                return SliderState(f, f2, n, range)
            }
            23.toByte() -> {
                val activity = `this` as RatingActivity
                val factory = p1 as RatingViewModel.Factory

                // The rating source value must be a non-null String, or the cast fails before the
                // factory runs.
                return factory.create(activity.ratingSource.value as kotlin.String)
            }

            24.toByte() -> {
                val state = `this` as RatingScreenState
                val stars = p1 as kotlin.Int
                // Forwards the selected star count as a RatingSelected event.
                state.onEvent.invoke(RatingSelected(stars))
                return Unit
            }
            // Passes the argument unchanged to the captured consumer.
            25.toByte() -> {
                (`this` as ValueConsumer).accept(p1)
                return Unit
            }
            26.toByte() -> {
                val recomposer = `this` as ComposeRecomposer
                // Wraps the effect job's cause, which may be null, in a CancellationException used
                // for shutdown.
                val cause = p1 as kotlin.Throwable?
                val exception: CancellationException = CancellationExceptions.create("Recomposer effect job completed", cause)
                // Holds stateLock for the whole change. If a runner job exists, the phase becomes
                // ShuttingDown, the job is cancelled, the pending work continuation is dropped and
                // a completion handler is registered. Otherwise the exception is kept as the close
                // cause and the phase goes straight to ShutDown.
                synchronized(recomposer.stateLock) {
                    val runnerJob = recomposer.runnerJob
                    if (runnerJob != null) {
                        recomposer.phase.updateState(null, RecomposerPhase.ShuttingDown)
                        runnerJob.cancel(exception)
                        recomposer.workContinuation = null
                        runnerJob.invokeOnCompletion(CompletionHandlerLambda(recomposer, cause, 8.toByte()))
                    } else {
                        recomposer.closeCause = exception
                        recomposer.phase.updateState(null, RecomposerPhase.ShutDown)
                    }
                }
                return Unit
            }
            // Forwards the change, which may be null, to the captured observer.
            27.toByte() -> {
                (`this` as SnapshotObserver).onChanged(p1 as SnapshotChange?)
                return Unit
            }
            28.toByte() -> {
                val initializer = `this` as ConfigurableSdkInitializer
                val s = p1 as kotlin.String
                // Decodes the JSON config string; a parse failure is logged as a warning and the
                // branch returns null instead of throwing.
                val result = runCatching {
                    val g = initializer.json
                    g.decodeFromString(RetenoConfig.serializer(), s)
                }
                val e = result.exceptionOrNull()
                if (e != null) {
                    Timber.Forest.w(e, "Failed to parse Reteno config")
                }
                return result.getOrNull()
            }
            else -> {
                // Every type value not matched above lands here and stores the picked media as the
                // picker's last result.
                val picker = `this` as PhotoPicker
                val media = p1 as PickedMedia
                picker.lastResult = media
                return Unit
            }
        }
    }
}
