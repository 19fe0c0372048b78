/*
 * A fragment base class that keeps a shared bottom sheet controller in step with a list of sheet
 * configs. The configs live in a view model scoped to the parent fragment. It also keeps the map's
 * visible area clear of the sheet. onViewCreated first pushes map inset arrays, either once or on
 * each debounced sheet position, and then completes a deferred that awaitMapSafeAreaInsetsApplied
 * waits on. It then collects sheetStates: the last config is applied to the controller, its width
 * is posted as the behavior state, animated as hideable, and heights become a bottom spacing
 * decoration. onStop writes the settled state back as width, so the next view's collectors post it
 * again.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.roundToInt

open class BottomSheetFragment : MapFragment {

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    constructor() : super()

    /**
     * The parent fragment owns the view model, so a parent must exist. The factory, and so
     * initialBottomSheetConfig, is only used when that owner has no view model yet.
     */
    private val viewModel: BottomSheetViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { BottomSheetViewModelFactory(initialBottomSheetConfig) },
    )

    /**
     * The activity must implement MainScreenStateProvider, or the first access throws
     * ClassCastException.
     */
    val bottomSheet: MainSheetController by lazy {
        (requireActivity() as MainScreenStateProvider).mainScreenState
    }

    /**
     * onViewCreated replaces this, so each view gets a fresh deferred. Repeated complete calls on
     * it are no-ops.
     */
    private var mapSafeAreaInsetsApplied: CompletableDeferred<Unit> = CompletableDeferred()

    open val bottomSheetConfig: DisplaySettings.() -> Unit = {}

    /**
     * This is computed once per fragment instance and cast. Later config changes reach the view
     * model, not this value.
     */
    val initialBottomSheetConfig: BottomSheetConfig by lazy {
        SuppliedLambda(this, 2).invoke() as BottomSheetConfig
    }

    /**
     * For example, width 3, scale 0.5 and a screen height of 2000 give 1000. Any other width
     * returns height unchanged.
     */
    private val initialHeight: Int
        get() {
            val peekHeight = initialBottomSheetConfig.width
            // Expanded (3) and half-expanded (6) sheets take a fraction of the screen height
            if (peekHeight != 3 && peekHeight != 6) {
                return initialBottomSheetConfig.height
            }
            return (bottomSheet.screenSize.height * initialBottomSheetConfig.scale).roundToInt()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapSafeAreaInsetsApplied = CompletableDeferred()
        val config = initialBottomSheetConfig

        // A width of 3 that is not animated pushes no inset. The deferred is then completed at
        // once, below.
        if (config.width != 3 || config.animated) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape a single inset of initialHeight goes in the last slot.
                viewLifecycleOwner.lifecycleScope.launch {
                    getMapControllerSuspend().setVisibleLayers(intArrayOf(0, 0, 0, initialHeight))
                    mapSafeAreaInsetsApplied.complete(Unit)
                }
            } else {
                if (config.enabled) {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        Timber.w("syncMapSafeAreaWithHeight() should not be called in landscape mode")
                    } else {
                        // The 100 ms debounce sends only positions held for that long. The top
                        // position goes in the second slot, and the first emission completes the
                        // deferred.
                        val positions = bottomSheet.positionFlow.debounce(100)
                        val positionOwner = viewLifecycleOwner
                        positionOwner.lifecycleScope.launch {
                            positions
                                .flowWithLifecycle(positionOwner.lifecycle)
                                .collect { top ->
                                    getMapControllerSuspend().setVisibleLayers(intArrayOf(0, top, 0, 0))
                                    mapSafeAreaInsetsApplied.complete(Unit)
                                }
                        }

                    }

                } else {
                    // A disabled config in portrait gets one fixed inset of initialHeight.
                    viewLifecycleOwner.lifecycleScope.launch {
                        getMapControllerSuspend().setVisibleLayers(intArrayOf(0, 0, 0, initialHeight))
                        mapSafeAreaInsetsApplied.complete(Unit)
                    }

                }
            }
        } else {
            mapSafeAreaInsetsApplied.complete(Unit)
        }
        // The status bar text follows every sheet state change while the view exists.
        bottomSheet.expandedFlow.onEach { state ->
            val window = requireActivity().window
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
                !shouldStatusBarTextBeWhite(state)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Only the last config counts. An empty list applies nothing.
        viewModel.sheetStates
            .onEach { configs ->
                configs.lastOrNull()?.let { bottomSheet.applyConfig(it) }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // distinctUntilChanged sets the behavior state only when width changes. view.post runs the
        // change later on the view's message queue.
        val stateChanges = viewModel.sheetStates
            .map { it.lastOrNull()?.width }
            .distinctUntilChanged()
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateChanges.flowWithLifecycle(stateOwner.lifecycle).collect { state ->
                if (state != null) {
                    view.post { bottomSheet.sheetBehavior.state = state }
                }
            }
        }
        // This follows the same pattern for animated, which becomes isHideable.
        val hideableChanges = viewModel.sheetStates
            .map { it.lastOrNull()?.animated }
            .distinctUntilChanged()
        val hideableOwner = viewLifecycleOwner
        hideableOwner.lifecycleScope.launch {
            hideableChanges.flowWithLifecycle(hideableOwner.lifecycle).collect { hideable ->
                if (hideable != null) {
                    view.post { bottomSheet.sheetBehavior.isHideable = hideable }
                }
            }
        }

        // It starts at 0. The two collectors below both write bottomInset, so the latest emission
        // wins.
        val paddingDecoration = BottomSpacingDecoration().apply {
            bottomInset = 0
        }
        val recyclerView: RecyclerView? = view.findViewWithTag("recyclerView")
        // An empty list maps to 0.
        val insetChanges = viewModel.sheetStates
            .map { it.lastOrNull()?.height ?: 0 }
            .distinctUntilChanged()
        val insetOwner = viewLifecycleOwner
        insetOwner.lifecycleScope.launch {
            insetChanges.flowWithLifecycle(insetOwner.lifecycle).collect { inset ->
                paddingDecoration.bottomInset = inset
                recyclerView?.invalidateItemDecorations()
            }
        }
        // combine emits again whenever either the config or the visible height changes.
        val layoutChanges = viewModel.sheetStates
            .map { it.lastOrNull() }
            .combine(bottomSheet.visibleHeightFlow) { sheetConfig, visibleHeight -> sheetConfig to visibleHeight }
        val layoutOwner = viewLifecycleOwner
        layoutOwner.lifecycleScope.launch {
            layoutChanges.flowWithLifecycle(layoutOwner.lifecycle).collect { (sheetConfig, visibleHeight) ->
                if (sheetConfig != null && recyclerView != null) {
                    // With a 2000 px view and a visible height of 1500, the inset is 500; negative
                    // results clamp to 0.
                    paddingDecoration.bottomInset = maxOf(0, view.height - visibleHeight)
                    recyclerView.invalidateItemDecorations()
                }
            }
        }
    }

    // Light status bar text is only needed for an expanded sheet (state 3) in night mode
    open fun shouldStatusBarTextBeWhite(sheetState: Int): Boolean {
        return sheetState == 3 &&
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Each call adds another collector that lives until the view is destroyed.
     */
    fun animateDragHandle(dragHandleView: View) {
        bottomSheet.topInsetFlow
            .onEach { inset: Float ->
                dragHandleView.animate().translationY(inset)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * This returns at once if the current deferred is already complete.
     */
    suspend fun awaitMapSafeAreaInsetsApplied() {
        mapSafeAreaInsetsApplied.await()
    }

    /**
     * The block edits the settings through the view model. The new sheetStates emission then
     * drives the collectors in onViewCreated.
     */
    fun bottomSheet(block: DisplaySettings.() -> Unit) {
        viewModel.updateDisplaySettings { block(this) }
    }

    /**
     * If the view is destroyed before state 4 is seen, the coroutine is cancelled and the block
     * never runs.
     */
    fun onBottomSheetCollapsed(block: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            // 4 is the collapsed sheet state
            bottomSheet.expandedFlow.first { it == 4 }
            block()
        }
    }

    override fun onStop() {
        super.onStop()

        // The state is only written back when the latest config is visible. Other states are
        // skipped.
        val currentState = bottomSheet.expandedFlow.value
        val currentConfig = viewModel.sheetStates.value.lastOrNull()
        // Remember the settled sheet state: expanded, collapsed, half-expanded or hidden
        if (currentConfig != null
            && currentConfig.visible
            && currentState in listOf(3, 4, 6, 5)
        ) {
            viewModel.updateDisplaySettings {
                width = currentState
            }
        }
    }
}
