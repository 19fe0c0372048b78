/*
 * Hosts the search screen: two composable functions here draw a scrollable search surface and a
 * sheet header, both from viewModel.state, and onViewCreated sets content on two ComposeViews in
 * the layout. onCreate starts collectors in the fragment lifecycle scope for view-model effects,
 * sheet events and a preview stream built from lifecycle state, the injected preview selection
 * holder and the UI state. onViewCreated applies a one-shot place argument and registers
 * child-dialog result listeners, saved-state result collectors and sheet-state handling, all tied
 * to the view lifecycle. Row taps from the list become actions or effects on the view model
 * through onResultClicked. Injected fields must be set before onCreate, which already reads
 * previewSelectionHolder.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.brinefen.tour.search.ui

import androidx.lifecycle.coroutineScope
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.navigation.SearchPlaceInput
import timber.log.Timber
import unnamed.Alignments
import unnamed.Arrangements
import androidx.compose.ui.draw.clip
import unnamed.ColumnPolicies
import unnamed.CombineLambda
import unnamed.PairCombine
import unnamed.CombinedFlow
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.common.ui.picker.FilterSetParcelable
import kotlinx.coroutines.flow.combine
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.Composable
import unnamed.ContainerType
import unnamed.SearchModeContent
import unnamed.SearchSheetSurfaceContent
import unnamed.Coroutines
import androidx.compose.ui.unit.Dp
import unnamed.FlowLaunch
import unnamed.FlowOperators
import unnamed.FlowSource
import unnamed.FragmentResultHandler
import unnamed.ComposableLambdas
import unnamed.Lazies
import unnamed.LifecycleUtils
import androidx.lifecycle.Lifecycle
import unnamed.HiltFragment
import unnamed.SearchFragmentComponent
import unnamed.MappedFlow
import unnamed.ModifierMaterializer
import androidx.compose.ui.draw.scale
import unnamed.ComposeNodeOps
import unnamed.ComposeUpdater
import unnamed.OnEachFlow
import unnamed.Paddings
import unnamed.PlaceSelection
import unnamed.PreviewSelectionHolder
import unnamed.SavedResultCollector
import unnamed.ScrollStates
import unnamed.SearchMapContentCollector
import unnamed.SearchSheetEventHandler
import unnamed.SearchFragmentAction
import unnamed.SearchFragmentComposables
import unnamed.SearchFunctions
import unnamed.SearchMapClickListener
import unnamed.SearchResultsHolder
import unnamed.SearchStartupTask
import unnamed.SearchUiState
import unnamed.SearchViewModel2
import unnamed.SheetComposables
import unnamed.SheetHeaderContent
import unnamed.SheetOffsetHandler
import unnamed.StateCollectors
import unnamed.Surfaces
import unnamed.SearchScreenNavigator
import unnamed.UserSettingsRepository
import unnamed.DisplaySettings
import unnamed.slideOffset
import unnamed.SearchQueryChanged
import unnamed.RecentQuery
import unnamed.EnterCoordinates
import com.brinefen.tour.common.ui.coordinatesInput.CoordinatesInputDialogFragment
import unnamed.TourEntry
import unnamed.PlaceEntry
import unnamed.LinkEntry
import unnamed.OpenResultEvent
import com.brinefen.tour.common.ui.navigation.GeoObjectIdentifier
import unnamed.UiExtensions
import unnamed.AppUtilities
import unnamed.UiStateCollector
import androidx.viewbinding.ViewBindings
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

@AndroidEntryPoint
public class SearchFragment : HiltFragment(14.toByte()) {

  /**
   * Hands this fragment to the SearchFragmentComponent so the lateinit fields below get filled;
   * reading any of them before this runs throws UninitializedPropertyAccessException.
   */
  override fun injectMembers() {
    (generatedComponent() as SearchFragmentComponent).injectSearchFragment(this)
  }

  lateinit var searchNavigationDelegate: SearchScreenNavigator

  /**
   * Read in onCreate for its selection and previewState flows, so it must be injected before
   * onCreate runs.
   */
  lateinit var previewSelectionHolder: PreviewSelectionHolder

  lateinit var searchResultsDelegate: SearchResultsHolder

  lateinit var mapInteractionDelegate: UserSettingsRepository

  override val mapContentLifecycle: ContainerType = ContainerType.Fragment

  val deferredValue = Lazies.synchronizedLazy(SearchFragmentAction(this, 0.toByte()))

  override val bottomSheetConfig: DisplaySettings.() -> Unit = SearchFunctions(9.toByte())

  /**
   * Resolved on first access through the fragment's view-model factory; the instance is scoped to
   * this fragment and outlives configuration changes.
   */
  public val viewModel: SearchViewModel2 by viewModels()

  /**
   * Composable for the search surface: it collects viewModel.state as Compose state and places
   * SearchModeContent inside a full-size surface whose vertical scroll state is remembered across
   * recompositions.
   */
  fun searchContent(changed: Int, parent: Composer) {
    val composer = parent.startRestartGroup(940001070)
    // Bit 4 marks this fragment instance as changed and 2 as unchanged, and the caller's flags are
    // ORed in. Example: changed = 0 with the same fragment gives dirty = 2, so the body is skipped
    // when the composer allows skipping; a new fragment gives 4, whose low two bits are 0, so the
    // body runs.
    val dirty = (if (composer.changedInstance(this)) 4 else 2) or changed
    if ((dirty and 3) != 2 || !composer.skipping) {
      // The cast expects viewModel.state to carry SearchUiState values; any other value throws
      // ClassCastException here.
      val state = StateCollectors.collectAsState(viewModel.state, composer, 0).value as SearchUiState
      Surfaces.surface(
        UiExtensions.verticalScroll(Modifier.fillMaxSize(1.0f), ScrollStates.remember(composer), null),
        null, 0L, 0L, 0.0f, 0.0f, null,
        ComposableLambdas.rememberLambda(1588367369, true, SearchModeContent(state, this), composer),
        composer, 12582912, 126,
      )
    } else {
      // Nothing changed and skipping is allowed, so the earlier output of this group is kept as it
      // is.
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      // The restart block passes the caller's changed flags on with bit 1 set, which forces the
      // re-run (assumed: the restart lambda's body is in no file; this is Compose's usual form).
      scope.updateScope { nextComposer, _ -> searchContent(changed or 1, nextComposer) }
    }
  }

  /**
   * Composable for the sheet header: a column holding a drag handle that shrinks with the sheet's
   * slide progress, followed by a surface showing SheetHeaderContent with the current offset,
   * fraction and UI state.
   */
  fun sheetHeader(changed: Int, parent: Composer) {
    val fullScale: Float = 1.0f
    val composer = parent.startRestartGroup(-15909085)
    val dirty = (if (composer.changedInstance(this)) 4 else 2) or changed
    if ((dirty and 3) != 2 || !composer.skipping) {
      val state = StateCollectors.collectAsState(viewModel.state, composer, 0).value as SearchUiState
      // The mapped flow is created once and stored in the composition slot, so later
      // recompositions get the same instance back and the collector below is not handed a new flow
      // each time; Composer.Empty marks a slot never written.
      var progressFlow = composer.rememberedValue()
      val empty = Composer.Empty
      if (progressFlow === empty) {
        val mapped = MappedFlow(bottomSheet.slideOffset, 20.toByte())
        composer.updateRememberedValue(mapped)
        progressFlow = mapped
      }
      // Until the first emission progress equals fullScale, so the handle starts at full size.
      val progress = (StateCollectors.collectWithInitial(progressFlow as FlowSource, fullScale, null, composer, 48, 2)
          .value as Number).toFloat()
      var offsetFlow = composer.rememberedValue()
      if (offsetFlow === empty) {
        val mapped = MappedFlow(bottomSheet.sheetState, 21.toByte())
        composer.updateRememberedValue(mapped)
        offsetFlow = mapped
      }
      val offsetSource = offsetFlow as FlowSource
      val zeroOffset = Dp(0.0f)
      // Starts as (0.dp, 1.0f) before the sheet state emits; the first element becomes offset in
      // dp and the second the fraction passed to SheetHeaderContent.
      val offsetPair = StateCollectors.collectWithInitial(offsetSource, Pair(zeroOffset, fullScale), null, composer, 48, 2)
          .value as Pair<*, *>
      val offset = (offsetPair.first as Dp).value
      val fraction = (offsetPair.second as Number).toFloat()

      // Column layout node
      val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
      val keyHash = composer.compoundKeyHash.hashCode()
      val locals = composer.currentCompositionLocalMap
      val modifierRoot = Modifier
      val materialized = ModifierMaterializer.materialize(composer, modifierRoot)
      val constructor = ComposeNodeOps.Constructor
      if (composer.applier == null) {
        SheetComposables.invalidApplier()
        throw NullPointerException()
      }
      // On first composition (inserting) a new layout node is created, on later passes the
      // existing node is reused; the setters below then write its measure policy, locals, key hash
      // and modifier.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy)
      ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals)
      ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash)
      ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
      ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier)
      // Width and scale both follow progress: at 1.0 the handle is 52.dp wide at full scale, at
      // 0.5 it is 26.dp wide and drawn at half scale.
      val handleModifier = Paddings.padding(
        modifierRoot.scale(progress).width((52.0f * progress).dp), 8.0f, 0.0f, 0.0f, 8.0f, 6,
      )
      val changedThis = composer.changedInstance(this)
      var onClick = composer.rememberedValue()
      // The click action is rebuilt only on first composition or when this fragment instance
      // changed; otherwise the stored one is reused, so dragHandle receives the same lambda
      // object.
      if (changedThis || onClick === empty) {
        onClick = SearchFragmentAction(this, 4.toByte())
        composer.updateRememberedValue(onClick)
      }
      @Suppress("UNCHECKED_CAST")
      SheetComposables.dragHandle(0, composer, handleModifier, onClick as Function0<Unit>)
      Surfaces.surface(
        modifierRoot.clip(RoundedCornerShape(topStart = 10.0f.dp, topEnd = 10.0f.dp)),
        null, 0L, 0L, 0.0f, 0.0f, null,
        ComposableLambdas.rememberLambda(-1410258636, true, SheetHeaderContent(fraction, offset, this, state), composer),
        composer, 12582912, 126,
      )
      // Closes the column node opened by startReusableNode; the drag handle and the surface above
      // are its children.
      composer.endNode()
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.updateScope { nextComposer, _ -> sheetHeader(changed or 1, nextComposer) }
    }
  }

  /**
   * A tapped row of the query list: the coordinates row shows the coordinate input (its result comes back to the
   * listener in onViewCreated), a recent query is searched again, a tour opens, a place or a link is searched
   * around. (Written from SearchModeContent, which hands this function to the list.)
   */
  fun onResultClicked(entry: Any?) {
    // The when has no else branch, so null or any other entry type does nothing. Place and link
    // entries both become a PlaceSelection at their latitude and longitude, but only a place entry
    // passes its reference and a link passes null there; a tour goes to effects rather than
    // actions.
    when (entry) {
      EnterCoordinates -> CoordinatesInputDialogFragment().show(childFragmentManager, null)
      is RecentQuery -> viewModel.actions.tryEmit(SearchQueryChanged(entry.query))
      is TourEntry -> viewModel.effects.tryEmit(OpenResultEvent(entry.id))
      is PlaceEntry -> viewModel.actions.tryEmit(
        PlaceSelection(GeoObjectIdentifier.Location(entry.position.latitude, entry.position.longitude), entry.title, entry.reference, null),
      )
      is LinkEntry -> viewModel.actions.tryEmit(
        PlaceSelection(GeoObjectIdentifier.Location(entry.position.latitude, entry.position.longitude), entry.title, null, null),
      )
    }
  }

  /**
   * The three collectors started here run in lifecycle.coroutineScope, which lasts until the
   * fragment's lifecycle is destroyed, so they keep running while the view is torn down and
   * rebuilt.
   */
  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val effects = viewModel.effects
    val effectHandler = SearchMapContentCollector(this, null, 0.toByte())
    FlowLaunch.launchIn(OnEachFlow(effects, effectHandler, 3.toByte()), lifecycle.coroutineScope)
    val sheetEvents = viewModel.sheetEvents
    val sheetEventHandler = SearchSheetEventHandler(this)
    FlowLaunch.launchIn(OnEachFlow(sheetEvents, sheetEventHandler, 3.toByte()), lifecycle.coroutineScope)
    // The preview stream is built in two stages: the mapped lifecycle state is first paired with
    // the current selection, then kotlinx combine joins that pair with previewState and
    // viewModel.state. combine emits only after each of the three has emitted once, and again
    // whenever any of them emits.
    val lifecycleStates = MappedFlow(lifecycle.currentStateFlow, 22.toByte())
    val selection = previewSelectionHolder.selection
    val transform = PairCombine(3, null, 2.toByte())
    val combined = CombinedFlow(lifecycleStates, selection, transform, 3.toByte())
    val previews = FlowOperators.distinctBy(
      combine(combined, previewSelectionHolder.previewState, viewModel.state, CombineLambda(4, null, 5.toByte())),
      SearchFunctions(10.toByte()),
      FlowOperators.DEFAULT_EQUIVALENCE,
    )
    val previewHandler = SearchMapContentCollector(this, null, 1.toByte())
    FlowLaunch.launchIn(OnEachFlow(previews, previewHandler, 3.toByte()), lifecycle.coroutineScope)
  }

  /**
   * Needs non-null arguments and a layout holding the ComposeViews composeBottomSheet and
   * composeContainer; requireArguments throws IllegalStateException when the fragment has no
   * arguments.
   */
  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val arguments = requireArguments()
    // A failed read is logged and handled the same as a missing place.
    val parcelable: Parcelable? = try {
      AppUtilities.getParcelableCompat(arguments, "place", SearchPlaceInput::class.java) as Parcelable?
    } catch (e: Exception) {
      Timber.Forest.w(e, "Failed to read parcelable '%s'", "place")
      null
    }
    val place = parcelable as SearchPlaceInput?
    if (place != null) {
      // Removing the key makes the place a one-shot input: arguments outlive the view, so a later
      // onViewCreated after the view is rebuilt would otherwise emit the same PlaceSelection
      // again.
      requireArguments().remove("place")
      viewModel.actions.tryEmit(PlaceSelection(place.location, place.name, place.geoObjectId, place.osmType))
    }
    val currentEntry = findNavController().currentBackStackEntry
    // True only when the back stack entry's saved state holds searchInAreaResult = true; a missing
    // entry, a missing key or false all give false, and lastBounds is then left unchanged.
    val searchedInArea = if (currentEntry != null) {
      val entryState = currentEntry.savedStateHandle
      entryState != null && entryState.get<Boolean>("searchInAreaResult") == true
    } else {
      false
    }
    if (searchedInArea) {
      viewModel.searchArea.lastBounds = null
    }
    // missingId always names the view about to be looked up, so if composeBottomSheet is found but
    // composeContainer is not, the exception at the end reports composeContainer.
    var missingId = R.id.composeBottomSheet
    val composeBottomSheet = ViewBindings.findChildViewById<View>(view, R.id.composeBottomSheet) as ComposeView?
    if (composeBottomSheet != null) {
      missingId = R.id.composeContainer
      val composeContainer = ViewBindings.findChildViewById<View>(view, R.id.composeContainer) as ComposeView?
      if (composeContainer != null) {
        view as ConstraintLayout
        val containerContent = composableLambdaInstance(-732530210, true, SearchFragmentComposables(this, 1.toByte()))
        val strategy = ViewCompositionStrategy.Default
        // Both ComposeViews use the same strategy object, and each wraps its own
        // SearchFragmentComposables content in SearchSheetSurfaceContent.
        composeContainer.setViewCompositionStrategy(strategy)
        @Suppress("UNCHECKED_CAST")
        composeContainer.setContent(
          composableLambdaInstance(-1034479522, true, SearchSheetSurfaceContent(this, containerContent)) as @Composable () -> Unit
        )
        val sheetContent = composableLambdaInstance(-2131787051, true, SearchFragmentComposables(this, 2.toByte()))
        composeBottomSheet.setViewCompositionStrategy(strategy)
        @Suppress("UNCHECKED_CAST")
        composeBottomSheet.setContent(
          composableLambdaInstance(-1034479522, true, SearchSheetSurfaceContent(this, sheetContent)) as @Composable () -> Unit
        )
        // Listeners sit on childFragmentManager, where onResultClicked shows the coordinates
        // dialog, and are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        childFragmentManager.setFragmentResultListener(
          "TourTypePickerDialogFragmentResult", viewLifecycleOwner, FragmentResultHandler(this, 0.toByte()),
        )
        childFragmentManager.setFragmentResultListener(
          "CoordinatesInputDialogFragmentResult", viewLifecycleOwner, FragmentResultHandler(this, 1.toByte()),
        )
        val resultEntry = findNavController().currentBackStackEntry
        val resultState = resultEntry?.savedStateHandle
        // Results that other destinations write into this back stack entry's saved state are read
        // as StateFlows, the filter set starting at null and the area flag at false, each handed
        // to a SavedResultCollector through launchAndRepeatWithViewLifecycle with State.STARTED.
        if (resultState != null) {
          val filterResults = resultState.getStateFlow<FilterSetParcelable?>("searchFilterSetResult", null)
          LifecycleUtils.launchAndRepeatWithViewLifecycle(
            this, Lifecycle.State.STARTED, SavedResultCollector(filterResults, null, this, resultState, 0.toByte()),
          )
        }
        if (resultState != null) {
          val areaResults = resultState.getStateFlow("searchInAreaResult", false)
          LifecycleUtils.launchAndRepeatWithViewLifecycle(
            this, Lifecycle.State.STARTED, SavedResultCollector(areaResults, null, this, resultState, 1.toByte()),
          )
        }
        val uiStateChanges = FlowOperators.distinct(MappedFlow(viewModel.state, 23.toByte()))
        LifecycleUtils.launchAndRepeatWithViewLifecycle(this, Lifecycle.State.STARTED, UiStateCollector(uiStateChanges, null, this, 17.toByte()))
        // The sheet-state handler receives the root view and runs in the view lifecycle scope, so
        // it stops when the view is destroyed and is started again on the next onViewCreated.
        val sheetStateChanges = FlowOperators.distinct(MappedFlow(bottomSheet.sheetState, 24.toByte()))
        val offsetHandler = SheetOffsetHandler(this, view, null, 17.toByte())
        FlowLaunch.launchIn(
          OnEachFlow(sheetStateChanges, offsetHandler, 3.toByte()),
          viewLifecycleOwner.lifecycle.coroutineScope,
        )
        // SearchStartupTask runs once for each view creation, in the view lifecycle scope, and is
        // cancelled if the view is destroyed before it finishes.
        Coroutines.launch(
          viewLifecycleOwner.lifecycle.coroutineScope, null, null, { SearchStartupTask(this@SearchFragment)() }, 3,
        )
        addOnMapClickListener(viewLifecycleOwner.lifecycle.coroutineScope, SearchMapClickListener(this))
        return
      }
    }
    // Reached only when one of the two ComposeViews is missing from the inflated layout.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }
}
