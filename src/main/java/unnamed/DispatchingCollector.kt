/*
 * Routes many upstream flows through one FlowCollector: the byte caseIndex picks the handler for
 * each emitted value, and state and downstream are untyped slots whose meaning depends on that
 * case. Most handlers transform the value and emit the result to downstream as a FlowCollector.
 * Others update views, counters, navigation or coroutine work instead. Some cases keep mutable
 * state between emissions (a started flag, per-address button caches, scroll and emission
 * counters), so sharing an instance or its state object across collections shares that state. Each
 * value is cast to the type its case expects, so a mismatched case and flow fails with
 * ClassCastException.
 */
package unnamed

import com.brinefen.tour.maps.ui.threeDMap.ThreeDMapFragment
import com.brinefen.tour.userActivity.ui.detail.comment.CommentsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class DispatchingCollector : FlowCollector<Any?> {
  @JvmField
  val caseIndex: Byte

  @JvmField
  val downstream: Any?

  @JvmField
  val state: Any?

  constructor(downstream: FlowCollector<Any?>, placeSearchRepository: PlaceSearchRepository, query: AutocompleteResult) {
    // Fixes the place-lookup case; only the query is kept, as state, and the repository argument
    // is not stored.
    caseIndex = 14
    this.downstream = downstream
    state = query
  }

  constructor(downstream: FlowCollector<Any?>, state: Any?, caseIndex: Byte) {
    this.caseIndex = caseIndex
    this.downstream = downstream
    this.state = state
  }

  constructor(state: Any?, downstream: Any?, caseIndex: Byte) {
    this.caseIndex = caseIndex
    this.state = state
    this.downstream = downstream
  }

  override suspend fun emit(value: Any?) {
    // Any index outside 0 to 15, including negative ones, falls to the result-notification case.
    when (caseIndex.toInt()) {
      0 -> handleCacheAction(value as CacheAction)
      1 -> emitStart((value as Number).toInt())
      2 -> updateOffset(value as ScreenOffset)
      3 -> handleMapEvent(value as MapEvent?)
      4 -> handleScrollEvent(value as ScrollEvent)
      5 -> bindRating(value as RatingState)
      6 -> handleUiEvent(value as UiEvent?)
      7 -> emitNewerCoordinates(value as List<Coordinate>)
      8 -> emitAccurateCoordinates(value as List<Coordinate>)
      9 -> showToast(value as ToastEvent?)
      10 -> emitMatchingComment(value as List<CommentItem>)
      11 -> emitLoadedDetails(value as List<*>)
      12 -> emitLimit(value as PreferenceSnapshot)
      13 -> emitSortedTours(value as List<TourItem>)
      14 -> emitPlace(value as Map<*, *>)
      15 -> emitRequestResult(value as ListState)
      else -> notifyResult(value as ResultValue)
    }
  }

  /**
   * Emits Signal.START at most once per shared BooleanHolder, and only after a positive count
   * arrives; zero or negative counts leave the flag untouched.
   */
  suspend fun emitStart(count: Int) {
    if (count <= 0) {
      return
    }
    val started = state as BooleanHolder
    if (started.value) {
      return
    }
    started.value = true
    (downstream as FlowCollector<Any?>).emit(Signal.START)
  }

  /**
   * ClearAll and Remove only edit the per-address caches and emit nothing; a Measurement is
   * decoded into button events, and only non-long presses of buttons 3 and 4 reach downstream.
   */
  suspend fun handleCacheAction(action: CacheAction) {
    val caches = state as LinkedHashMap<String, ButtonStateCache>
    val measurement = when (action) {
      ClearAll -> {
        caches.clear()
        return
      }
      is Remove -> {
        caches.remove(action.address)
        return
      }
      is Measurement -> action
      else -> throw NoWhenBranchMatchedException()
    }

    // A new address gets a fresh cache that stays uninitialized until a measurement with at least
    // one button byte arrives.
    val cache = caches.getOrPut(measurement.address) { ButtonStateCache() }
    val data = measurement.value
    val values = cache.values
    val states = cache.states
    val events: List<ButtonEvent> =
      if (data.size <= 1) {
        emptyList()
      } else {
        // The first byte is skipped; every further byte holds the flags of one button.
        val buttonValues = data.drop(1).map { it.toInt() and 0xff }
        // The first usable measurement only records baseline values with every state Released, so
        // buttons already flagged at that point produce no event.
        if (!cache.initialized) {
          buttonValues.forEachIndexed { index, buttonValue ->
            values[index] = buttonValue
            states[index] = ButtonState.Released
          }
          cache.initialized = true
          emptyList()
        } else {
          // Only bytes that changed since the last measurement yield events; an index with no
          // stored value counts as unchanged. Flags are tested in the order 0x10, 0x20, 0x40, so
          // 0x30 is handled as 0x10. Example: the fourth byte going from 0x00 to 0x10, with a
          // stored state whose ordinal is neither 1 nor 2, becomes ShortPress and yields
          // ButtonEvent(4, Single).
          buttonValues.mapIndexedNotNull { index, buttonValue ->
            val previous = values[index] ?: buttonValue
            values[index] = buttonValue
            if (previous != buttonValue) {
              val buttonState = states[index] ?: ButtonState.Released
              if ((buttonValue and 0x10) != 0) {
                // A 0x10 flag on a button whose state has ordinal 1 or 2 moves it to Held without
                // an event.
                when (buttonState.ordinal) {
                  1, 2 -> {
                    states[index] = ButtonState.Held
                    null
                  }
                  else -> {
                    states[index] = ButtonState.ShortPress
                    ButtonEvent(index + 1, PressType.Single)
                  }
                }
              } else if ((buttonValue and 0x20) != 0) {
                states[index] = ButtonState.LongPress
                ButtonEvent(index + 1, PressType.Long)
              } else if ((buttonValue and 0x40) != 0) {
                states[index] = ButtonState.DoublePress
                ButtonEvent(index + 1, PressType.Double)
              } else {
                // A changed byte with none of the three flags resets the button and emits nothing.
                states[index] = ButtonState.Released
                null
              }
            } else {
              null
            }
          }
        }
      }

    // Button numbers are one-based, so button 3 is the third flag byte; long presses and all other
    // buttons are dropped.
    val finalEvents: List<StatisticsPageAction> = events
      .mapNotNull {
        if (it.type != PressType.Long) {
          when (it.button) {
            3 -> StatisticsPageAction.PreviousStatisticsPage
            4 -> StatisticsPageAction.NextStatisticsPage
            else -> null
          }
        } else {
          null
        }
      }

    val collector = downstream as FlowCollector<Any?>
    for (event in finalEvents) {
      collector.emit(event)
    }
  }

  /**
   * When the condition below holds, the change goes to the view model in a coroutine launched on
   * downstream, here a CoroutineScope, and the state is not written here; otherwise the new offset
   * is stored at once.
   */
  private suspend fun updateOffset(offset: ScreenOffset) {
    val packedValue = offset.packedValue
    val viewModel = state as OffsetViewModel
    // The mask clears the sign bit of each 32-bit half before comparing with the constant, so
    // values differing only in those bits compare equal.
    val offsetState = viewModel.offsetState
    // Both offsets must be specified and differ in their y coordinate (low 32 bits).
    if ((offsetState.current().packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
      (packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
      Float.fromBits((offsetState.current().packedValue and 0xffffffffL).toInt()) !=
      Float.fromBits((packedValue and 0xffffffffL).toInt())
    ) {
      (downstream as CoroutineScope).launch {
        viewModel.onOffsetChanged(packedValue)
      }
    } else {
      offsetState.update(offset)
    }
  }

  /**
   * Null or any other event throws NoWhenBranchMatchedException.
   */
  private fun handleMapEvent(event: MapEvent?) {
    when (event) {
      is ValueEvent -> (downstream as ValueHolder<Int>).value = event.value
      MapDismissEvent -> NavigationHelper.navControllerOf(state as ThreeDMapFragment).navigateUp()
      else -> throw NoWhenBranchMatchedException()
    }
  }

  private fun handleScrollEvent(scrollEvent: ScrollEvent) {
    // The counter tracks scrolls in progress: each start adds one, each stop or end subtracts one.
    val counter = state as CounterHolder
    when (scrollEvent) {
      is ScrollStart -> counter.value++
      is ScrollStop -> counter.value--
      is ScrollEnd -> counter.value--
    }

    // Example: two starts and one stop leave 1, so the flag becomes true; layout is requested only
    // when the flag actually flips.
    val shouldBeRtl = counter.value > 0
    val indicatorSizeNode = downstream as IndicatorSizeNode
    if (indicatorSizeNode.isRtl != shouldBeRtl) {
      indicatorSizeNode.isRtl = shouldBeRtl
      LayoutNodes.requireLayoutNode(indicatorSizeNode).requestLayout()
    }
  }

  private fun bindRating(rating: RatingState) {
    val fragment = downstream as StatisticsFragment
    // binding!! throws NullPointerException if the binding is null when a rating arrives.
    val indicatorView = fragment.binding!!.indicator.root
    val color = LevelColors.colorFor(rating.level, fragment.requireContext())
    setBackgroundTint(indicatorView, color)
    ValueLabels.bindPrimary(
      fragment.binding!!.firstValue,
      TextSpec(TextResource(2132019935), null, false, TextValue(ValueFormatter.formatFirst(rating.firstValue)), false),
    )
    ValueLabels.bindSecondary(
      fragment.binding!!.secondValue,
      TextSpec(TextResource(2132019940), null, false, TextValue(ValueFormatter.formatSecond(rating.secondValue)), false),
    )
  }

  /**
   * state and downstream hold the two callbacks; null or any other event throws.
   */
  private fun handleUiEvent(event: UiEvent?) {
    when (event) {
      PrimaryAction -> (state as () -> Any?).invoke()
      SecondaryAction -> (downstream as () -> Any?).invoke()
      else -> throw NoWhenBranchMatchedException()
    }
  }

  private suspend fun emitNewerCoordinates(coordinates: List<Coordinate>) {
    val collector = downstream as FlowCollector<Any?>
    val latest = (state as Viewport).tourNodes.value.lastOrNull()
    // Kept coordinates need a higher zIndex than the last tour node, or than 0.0 with no nodes.
    // Example: last node at 3.0 and inputs 2.0, 5.0, 4.0 keep 5.0 and 4.0, then ordered by the
    // comparator.
    val minZIndex = latest?.zIndex ?: 0.0
    val visibleTours = coordinates
      .filter { it.zIndex > minZIndex }
      .sortedWith(CoordinateComparator(9))

    collector.emit(visibleTours)
  }

  private suspend fun emitAccurateCoordinates(tours: List<Coordinate>) {
    val collector = downstream as FlowCollector<Any?>
    var result = tours
    val emittedCount = state as LongCounterHolder
    val count = emittedCount.value
    // Only the first few coordinates are filtered by their accuracy.
    if (count < 5L) {
      // The counter grows by the whole list size before filtering. Example: count 3 and a list of
      // 4 filters this list and sets 7, so every later list passes unfiltered; a missing lat or
      // lng becomes MAX_VALUE and is dropped.
      emittedCount.value = count + tours.size
      result = tours.filter {
        (it.lat ?: Float.MAX_VALUE) <= 15.0f &&
          (it.lng ?: Double.MAX_VALUE) <= 10.0
      }
    }
    collector.emit(result)
  }

  private fun showToast(event: ToastEvent?) {
    when (event) {
      is ToastEvent -> {
        val fragment = downstream as ToastHostFragment
        // The enabled flag picks one of two string resources; a null event throws
        // NoWhenBranchMatchedException.
        val text = fragment.getString(if (event.enabled) 2132018093 else 2132018092)
        ToastHelper.showToast(fragment, text)
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }

  private suspend fun emitMatchingComment(comments: List<CommentItem>) {
    val collector = downstream as FlowCollector<Any?>
    // Emits only the first comment whose id equals the view model's commentId, and nothing when
    // none matches.
    val match = comments.firstOrNull { it.id == (state as CommentsViewModel).commentId }
    if (match != null) {
      collector.emit(match)
    }
  }

  private suspend fun emitLoadedDetails(list: List<*>) {
    val collector = downstream as FlowCollector<Any?>
    // The list's contents are not read; each upstream emission triggers a new load whose result is
    // emitted.
    val result = (state as DetailLoader).source.load()
    collector.emit(result)
  }

  private suspend fun emitLimit(preferences: PreferenceSnapshot) {
    val collector = downstream as FlowCollector<Any?>
    // A stored limit wins; without one, config must be non-null or IllegalStateException is
    // thrown, and 200 is emitted.
    val stored = preferences.get(SettingsRepository.LIMIT_KEY) as Int?
    val limit = stored ?: run {
      checkNotNull((state as SettingsRepository).config)
      200
    }
    collector.emit(limit)
  }

  private suspend fun emitSortedTours(tours: List<TourItem>) {
    val collector = downstream as FlowCollector<Any?>
    // Items are mapped to UI models first, then ordered by an ItemComparatorByIndex built on the
    // state list.
    collector.emit(
      tours
        .map {
          TourMapper.toUiModel(it)
        }
        .sortedWith(
          comparator = ItemComparatorByIndex(state as List<*>, 1),
        ),
    )
  }

  private suspend fun emitPlace(places: Map<*, *>) {
    val collector = downstream as FlowCollector<Any?>
    // The key is the query's formatted coordinates; a missing key or null value emits nothing.
    val address = places[PlaceSearchRepository.formatCoordinates(state as AutocompleteResult)] ?: return
    collector.emit(address)
  }

  private suspend fun emitRequestResult(value: ListState) {
    val collector = downstream as FlowCollector<Any?>
    // Each list state is passed to the use case and its result emitted unchanged.
    val useCase = state as RequestUseCase
    collector.emit(
      useCase.execute(value),
    )
  }

  /**
   * Forwards the value to the listener in state, with downstream as the target; nothing is
   * emitted.
   */
  private fun notifyResult(result: ResultValue) {
    (state as ResultListener).onResult(downstream as ResultTarget, result)
  }
}
