/*
 * A bottom-sheet fragment that hosts the POI screen as Compose content. Its view model is built
 * through a Hilt assisted factory from the `poiId` and `externalId` arguments. Once the view
 * exists, the fragment makes collapsing the sheet navigate back and applies the sheet
 * configuration. It also watches the view model's `uiState`, opening the sheet fullscreen whenever
 * `poiList` changes.
 */
package com.brinefen.tour.poi.ui.contwise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.BottomSheetNavigator
import unnamed.ComposeViewBinding
import unnamed.HiltFragment
import unnamed.ContwisePoiFragmentComponent
import unnamed.DisplaySettings
import unnamed.PoiViewModelFactory
import unnamed.launchAndRepeatWithViewLifecycle

@AndroidEntryPoint
class ContwisePoiFragment : HiltFragment(1) {

    override fun injectMembers() {
        (generatedComponent() as ContwisePoiFragmentComponent).injectContwisePoiFragment(this)
    }

    @Inject
    lateinit var bottomSheetNavigator: BottomSheetNavigator

    @Inject
    lateinit var viewModelFactory: PoiViewModelFactory

    /**
     * `PEEK_HEIGHT_AUTO` lets `BottomSheetBehavior` work out the peek height from the sheet's
     * content instead of using a fixed value.
     */
    override val bottomSheetConfig: DisplaySettings.() -> Unit = {
        height = BottomSheetBehavior.PEEK_HEIGHT_AUTO
    }

    /**
     * `requireArguments()` throws if the fragment has no arguments bundle. `getLong` returns 0 for
     * a missing key, so a missing id reaches the factory as 0.
     */
    private val viewModel by viewModels<ContwisePoiViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ContwisePoiViewModel.ContwisePoiViewModelFactory> { factory ->
                factory.create(
                    requireArguments().getLong("poiId"),
                    requireArguments().getLong("externalId"),
                )
            }
        }
    )

    /**
     * The screen is Compose content hosted in a ComposeView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding wraps a freshly created `ComposeView`, whose content is the screen for this
        // view model.
        val binding = ComposeViewBinding(ComposeView(inflater.context), null)
        binding.rootView.setContent {
            ContwisePoiScreen(viewModel = viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collapsing the sheet is treated as dismissing it: the navigator goes back.
        onBottomSheetCollapsed {
            bottomSheetNavigator.navigateBack()
        }
        bottomSheet(bottomSheetConfig)

        // `distinctUntilChanged` means only a changed location value reaches the collector. The
        // collector itself does nothing.
        val locationFlow = viewModel.uiState.map { it.location }.distinctUntilChanged()
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            locationFlow.collect { }
        }

        // Each distinct `poiList` value that reaches this collector calls `openFullscreen`, so a
        // changed POI expands the sheet again.
        val poiListFlow = viewModel.uiState.map { it.poiList }.distinctUntilChanged()
        launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            poiListFlow.collect { bottomSheetNavigator.openFullscreen() }
        }

        // Events are collected in the view lifecycle's scope, so collection stops when the view is
        // destroyed. The handler is empty.
        viewModel.events
            .onEach { }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
