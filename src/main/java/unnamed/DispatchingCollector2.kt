/*
 * Implements many unrelated flow collectors in one class: every value reaching emit is routed by
 * the kind byte to one behaviour, which reads the three untyped slots first, second and third as
 * whatever that behaviour needs. The secondary constructors fix the kind and place their arguments
 * into the slots in the order that kind's branch expects. Some behaviours are reusable flow
 * operators (distinct by key, running fold, drop-while, pairwise) that keep their running state in
 * the slot objects between calls. The others react to screen events by navigating, showing
 * messages, writing UI state or filtering lists before passing them downstream.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * One instance serves exactly one kind, and its slots carry state across emit calls, so an
 * instance should collect only one flow at a time.
 */
class DispatchingCollector2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    // Selects which of the collector behaviours below this instance performs.
    val kind: Byte
) : FlowCollector<Any?> {

    /**
     * Kind 22 stores the emit context in first, its element count in second and a kind-2
     * CollectorLambda wrapping downstream in third, matching the arguments that branch 22 passes
     * to withContextUndispatched.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        ThreadContextUtils.countElements(emitContext),
        CollectorLambda(downstream, null, 2),
        22
    )

    /**
     * The slot order differs from the parameter order: the message goes to second and the host to
     * third, which is the layout branch 18 reads.
     */
    constructor(backHandle: BackHandle, messageHost: MessageHost, message: String) :
        this(backHandle, message, messageHost, 18)

    /**
     * The launcher goes to first and the back handle to second, as branch 20 reads them.
     */
    constructor(backHandle: BackHandle, launcher: RequestLauncher, selection: StateHolder) :
        this(launcher, backHandle, selection, 20)

    /**
     * placeSearch is not stored; only downstream, filter and location reach branch 16.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        placeSearch: PlaceSearch,
        filter: PlaceFilter,
        location: LocationPoint
    ) : this(downstream, filter, location, 16)

    /**
     * Used by kind 12: first must be the message display, second a Context for resolving the
     * string resource, and third the close callback.
     */
    suspend fun handleEffect(effect: ScreenEffect) {
        when (effect) {
            is ShowMessageEffect -> {
                val message = (second as Context).getString(effect.messageResId)
                (first as MessageDisplay).invoke(message, null)
            }
            CloseEffect -> (third as () -> Any?).invoke()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Any other effect type fails with NoWhenBranchMatchedException rather than being
                // ignored.
                val event = value as LauncherEffect
                val messageHost = third as MessageHost
                val context = second as Context
                if (event == LaunchRequestEffect) {
                    (first as RequestLauncher).launch(AppHelpers.createLaunchRequest())
                } else if (event == LimitReachedEffect) {
                    // The string resource is formatted with 15 as its single argument.
                    Toast.makeText(context, context.getString(2132018586, 15), Toast.LENGTH_SHORT).show()
                } else if (event == ShowHintEffect) {
                    messageHost.showText(context.getString(2132018255))
                } else if (event is ShowDetailEffect) {
                    messageHost.showDetail(event.detail)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            1 -> {
                // When disabled the result is always false; when enabled the function held in
                // third decides, given the source's current value and the current selection.
                val isEnabled = value as Boolean
                val model = second as SelectionModel
                (first as SettableState).value = if (isEnabled) {
                    ((third as StateHolder).value as (Any?, Any?) -> Any?)
                        .invoke(model.source.currentValue(), model.selection.value) as Boolean
                } else {
                    false
                }
            }

            2 -> {
                val downstream = first as FlowCollector<Any?>
                val repository = second as ItemRepository
                val id = third as Long?
                val result = ItemRepository.load(repository, id)
                downstream.emit(result.getOrNull())
            }

            3 -> {
                val downstream = first as FlowCollector<Any?>
                val products = value as List<*>
                val defaults = second as PurchaseDefaults
                val configured = (third as PurchaseSettings).purchaseOptions
                // Fallback order: configured options first, then app defaults, then null. Matching
                // errors are only logged at error level and never reach downstream.
                val options = runCatching { AppHelpers.matchPurchaseOptions(configured, products) }
                    .getOrElse { error ->
                        Timber.e(error, "Configured purchase options don't match the store catalog; falling back to app defaults")
                        runCatching { AppHelpers.matchPurchaseOptions(defaults.options, products) }
                            .getOrElse { defaultError ->
                                Timber.e(defaultError, "Default purchase options don't match the store catalog; showing no purchase options")
                                null
                            }
                    } as PurchaseOptions?
                downstream.emit(options)
            }

            4 -> {
                val event = value as IndexEvent
                val downstream = second as FlowCollector<Any?>
                val registry = first as IndexRegistry
                // Removals update the map silently; only clearing and successful registrations
                // notify downstream.
                val entries = registry.entries as LinkedHashMap<String, Any?>
                if (event == IndexCleared) {
                    entries.clear()
                    downstream.emit(null)
                } else if (event is IndexRemoved) {
                    entries.remove(event.key)
                } else if (event is IndexAdded) {
                    // The function in third turns the raw value into an entry; a null entry means
                    // nothing is registered or emitted.
                    val entry = (third as (Any?) -> Any?).invoke(event.value) as IndexEntry?
                    if (entry != null) {
                        // register may return null, in which case downstream is not told about the
                        // new entry.
                        val index = registry.register(event.key, entry)
                        if (index != null) {
                            downstream.emit(index.toInt())
                        }
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            5 -> {
                // Emits only when the selected key differs from the previous one.
                val lastKey = second as ValueRef
                val distinct = first as Flow<Any?>
                val key = distinct.keySelector.invoke(value)
                val previous = lastKey.value
                // NULL_SYMBOL marks that no key has been seen yet, so the first value always
                // passes. For the keys 1, 1, 2, 1 the values emitted are the first, third and
                // fourth.
                if (previous === CommonUtils.NULL_SYMBOL || !(distinct.areEquivalent.invoke(previous, key) as Boolean)) {
                    lastKey.value = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }

            6 -> {
                val event = value as InteractionEvent
                val interactions = first as ArrayList<InteractionEvent>
                // Start events are added and the matching end, release or cancel removes its own
                // start event, so the list holds only interactions still in progress.
                if (event is HoverStarted) {
                    interactions.add(event)
                } else if (event is HoverEnded) {
                    interactions.remove(event.start)
                } else if (event is FocusGained) {
                    interactions.add(event)
                } else if (event is FocusLost) {
                    interactions.remove(event.focus)
                } else if (event is PressStarted) {
                    interactions.add(event)
                } else if (event is PressReleased) {
                    interactions.remove(event.press)
                } else if (event is PressCancelled) {
                    interactions.remove(event.press)
                }
                // The most recently started active interaction drives the indication, or null when
                // none remain; the animation runs in its own coroutine so emit returns without
                // waiting for it.
                val latest = interactions.lastOrNull()
                (second as CoroutineScope).launch {
                    (third as IndicationAnimator).animateTo(latest)
                }
            }

            7 -> {
                // Running fold: emits every intermediate accumulator value.
                val accumulator = first as ValueRef
                val operation = second as FoldOperation
                // With addition as the operation, an initial accumulator of 0 and values 1, 2, 3,
                // downstream receives 1, 3, 6.
                accumulator.value = operation.invoke(accumulator.value, value)
                (third as FlowCollector<Any?>).emit(accumulator.value)
            }

            8 -> {
                // Drops values while the predicate holds, then passes everything through.
                val downstream = second as FlowCollector<Any?>
                val matched = first as FlagRef
                // Once the flag is set the predicate is never evaluated again.
                if (matched.value) {
                    downstream.emit(value)
                    return
                }
                val predicate = third as suspend (Any?) -> Boolean
                // With the predicate x < 3 and values 1, 2, 5, 1, the first two are dropped and
                // downstream receives 5 and 1.
                if (!predicate.invoke(value)) {
                    matched.value = true
                    downstream.emit(value)
                }
            }

            9 -> {
                val stateRef = first as ValueRef
                val state = stateRef.value as MutableStateFlow<Any?>?
                if (state != null) {
                    state.value = value
                } else {
                    val scope = second as CoroutineScope
                    val result: ResultSink = third as CompletableState
                    val newState = MutableStateFlow(value)
                    // The caller receives a read-only view tied to the scope's job, completed
                    // before the reference is stored, so that completion happens exactly once.
                    result.completeWith(Result.success(ReadonlyState(newState, scope.coroutineContext.job)))
                    stateRef.value = newState
                }
            }

            10 -> {
                // Emits each value paired with the one before it.
                val previous = third as ValueRef
                val started = first as FlagRef
                // The first value is only remembered and produces no output; values 1, 2, 3
                // produce (1, 2) and then (2, 3).
                if (!started.value) {
                    previous.value = value
                    started.value = true
                } else {
                    (second as FlowCollector<Any?>).emit(Pair(previous.value, value))
                    previous.value = value
                }
            }

            // Kind 11, the location search dialog's effects, is LocationSearchEffectCollector.

            12 -> handleEffect(value as ScreenEffect)

            13 -> {
                val event = value as PickerEvent
                // A selected item is reported together with DefaultSelectionSource as the second
                // argument.
                if (event is PickerItemSelected) {
                    (first as (Any?, Any?) -> Any?).invoke(event.id, DefaultSelectionSource)
                } else if (event is PickerValueChanged) {
                    (third as StateHolder).value = event.value
                } else if (event == PickerClosed) {
                    (second as BackHandle).goBack()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            14 -> {
                val output = first as FlowCollector<Any?>
                val update = value as TileUpdate
                val key = second as TileKey
                val id = update.key
                // An ExactTileKey requires the whole key to be equal; any other key matches when
                // both its primary and secondary parts are equal, whatever else differs.
                val matches = if (key is ExactTileKey) {
                    id.equals(key)
                } else {
                    id.primaryKey().equals(key.primaryKey()) && id.secondaryKey().equals(key.secondaryKey())
                }
                if (matches) {
                    output.emit(value)
                }
            }

            15 -> {
                val projection = first as MapProjection
                val rect = second as ScreenRect
                // Both screen corners are projected, and the bounds are built as top latitude,
                // bottom latitude, right longitude, left longitude, taken from the top-left and
                // bottom-right points.
                val topLeft = projection.toGeoPoint(rect.left, rect.top)
                val bottomRight = projection.toGeoPoint(rect.right, rect.bottom)
                ((third as StateHolder).value as (Any?) -> Any?).invoke(
                    GeoBounds(topLeft.latitude, bottomRight.latitude, bottomRight.longitude, topLeft.longitude)
                )
            }

            16 -> {
                val downstream = first as FlowCollector<Any?>
                val places = value as List<*>
                val matching = ArrayList<Any?>()
                for (item in places) {
                    val place = item as PlaceItem
                    val filter = second as PlaceFilter
                    val location = third as LocationPoint
                    val name = place.name
                    val position = place.position
                    val type = place.type
                    // Places with a null or empty name are always excluded.
                    val hasName = name != null && name.length > 0
                    // Category ordinal 0 accepts every type; 1 accepts only peaks and 2 only
                    // places.
                    val typeMatches = when (filter.category.ordinal) {
                        0 -> true
                        1 -> type == PlaceType.PEAK
                        2 -> type == PlaceType.PLACE
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val distance = GeoUtils.distance(position, location)
                    val maxDistance = filter.maxDistance
                    // A null maximum distance means no upper limit; the minimum always applies and
                    // both bounds are inclusive.
                    val inDistanceRange = distance >= filter.minDistance && (maxDistance == null || distance <= maxDistance)
                    val elevation = position.elevation
                    // Places with no elevation are always excluded, even when the filter sets no
                    // elevation limits.
                    val inElevationRange = if (elevation != null) {
                        val maxElevation = filter.maxElevation ?: Int.MAX_VALUE
                        // The elevation is truncated toward zero, so 1234.9 becomes 1234 and
                        // passes a minimum of 1234; a null maximum elevation becomes
                        // Int.MAX_VALUE.
                        val elevationValue = elevation.toDouble().toInt()
                        filter.minElevation <= elevationValue && elevationValue <= maxElevation
                    } else {
                        false
                    }
                    if (hasName && typeMatches && inDistanceRange && inElevationRange) {
                        matching.add(item)
                    }
                }
                // An empty list is still emitted when nothing matches.
                downstream.emit(matching)
            }

            17 -> {
                val event = value as TagListEvent
                if (event is TagsAdded) {
                    (first as ListScrollState).scrollToIndex(0)
                    val selection = third as StateHolder
                    val current = (second as StateHolder).value as List<*>
                    // New tags are placed before the current ones, so adding [c] to [a, b] gives
                    // [c, a, b]; the list is scrolled to the top first.
                    selection.value = (event.tags + current) as TagSelection
                }
            }

            18 -> {
                val event = value as ConfirmEvent
                if (event is ConfirmClose) {
                    (first as BackHandle).goBack()
                } else if (event == ConfirmShowMessage) {
                    (third as MessageHost).showText(second as String)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            19 -> {
                val event = value as LocationPickEvent
                if (event == LocationPickRequested) {
                    val location = third as StateHolder
                    (first as (Any?) -> Any?).invoke { picked: Any? -> location.value = picked }
                } else if (event == LocationPickCancelled) {
                    (second as BackHandle).goBack()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            20 -> {
                val event = value as SheetEvent
                if (event is SheetClose) {
                    (second as BackHandle).goBack()
                } else if (event == SheetLaunch) {
                    (first as RequestLauncher).launch(AppHelpers.createLaunchRequest())
                } else if (event is SheetSelection) {
                    (third as StateHolder).value = event.selection
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            21 -> {
                val downstream = first as FlowCollector<Any?>
                val point = value as RoutePoint?
                val state = second as RouteDisplayState
                val highlights = if (point != null) {
                    // Nearby points are computed only for a non-null point; a null point clears
                    // the highlights to an empty list.
                    RouteGeometry.nearbyPoints(third as List<*>, point)
                } else {
                    null
                }
                val updated = RouteDisplayState.copyWith(state, null, highlights ?: emptyList<Any?>(), 63)
                downstream.emit(updated)
            }

            // The value is emitted downstream by the collector lambda in third under the context
            // in first, with second passed along as that context's element count.
            22 -> ContextUtils.withContextUndispatched(first as CoroutineContext, value, second, third as CollectorLambda)

            23 -> {
                val fragment = second as UserActivityDetailFragment
                val event = value as UserActivityDetailViewEffect
                Timber.d("view-model.on-effect: %s", event)
                when (event) {
                    ActivityDeleted -> {
                        val message = fragment.getString(2132018984)
                        FragmentMessages.showMessage(fragment, message)
                        NavigationHelper.navigatorOf(fragment).goBack()
                    }

                    is OpenLocationInMaps -> {
                        val activity: Activity = fragment.requireActivity()
                        val coordinates = event.coordinates
                        // Coordinates are narrowed to Float before formatting, so the URI carries
                        // only float precision.
                        val coordinateLatitude = coordinates.latitude.toFloat().toString()
                        val coordinateLongitude = coordinates.longitude.toFloat().toString()
                        val startNavigationIntent = Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("geo:${coordinateLatitude},${coordinateLongitude}?q=${coordinateLatitude},${coordinateLongitude}")
                        )
                        activity.startActivity(startNavigationIntent)
                    }

                    is ShowErrorMessage -> FragmentMessages.showError(fragment, event.error, null)
                    CloseDetail -> NavigationHelper.navigatorOf(fragment).goBack()
                    is OpenMedia -> fragment.getNavigationDelegate().openMedia(event.media, event.startIndex)
                    is NoActionEffect, is NoActionUpdate -> {}
                    ShowActionMessage -> fragment.showMessageWithAction()
                    is ShowOverlay -> ((third as UserActivityDetailBinding).overlayView as ComposeView).setContent {
                        ActivityDetailOverlay(fragment)
                    }

                    is OpenPoint -> fragment.getNavigationDelegate().openPoint(event.target, event.position, event.label)
                    is OpenPhoto -> fragment.getNavigationDelegate().openPhoto(event.photo)
                    is OpenShare -> fragment.getNavigationDelegate().openShare(event.content)
                    RepeatActionMessage -> fragment.showMessageWithAction()
                    is OpenReference -> ReferenceNavigator.open(event.referenceId, ItemType.Activities, fragment)
                    is ShowLoadError -> FragmentMessages.showError(fragment, event.error, null)
                    is ShowReferenceSheet -> {
                        val referenceId = event.referenceId
                        val type = ItemType.Activities
                        val sheet = ReferenceSheetFragment()
                        val bundle = Bundle()
                        // The sheet reads its reference id and item type from these argument keys,
                        // so the key strings must match what the sheet expects.
                        bundle.putLong("KEY_REFERENCE_ID", referenceId)
                        bundle.putSerializable("KEY_REFERENCE", type)
                        sheet.setArguments(bundle)
                        DialogLauncher.show(sheet, fragment)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // Keeps only the indices for which the source has entries.
                val downstream = first as FlowCollector<Any?>
                // Every kind number not handled above reaches this branch. An index is kept only
                // when the source has at least one entry for the key in third at that index, so
                // [0, 1, 2] becomes [0, 2] when index 1 has none.
                val indices = value as List<*>
                val kept = ArrayList<Any?>()
                for (item in indices) {
                    val index = (item as Number).toInt()
                    val source = second as CatalogSource
                    val key = third as String
                    val entries = source.entriesFor(key, index) as Collection<*>
                    if (!entries.isEmpty()) {
                        kept.add(item)
                    }
                }
                // An empty list is still emitted when no index is kept.
                downstream.emit(kept)
            }
        }
    }
}
