/*
 * Shows a Compose preview of tour search results for the tour id passed in the "tourId" argument,
 * and supplies a bottom-sheet configuration. Injection fills the lateinit fields, and the view
 * model is then built by the assisted factory for that id. onCreateView installs the Compose
 * content. onViewCreated leaves at once through popBackStack when the view model has no tours;
 * otherwise it ties the state collectors, event handling, picker-result listener and map click
 * listener to the view lifecycle. onStart and onStop raise and clear the shared preview flag while
 * the fragment is visible.
 */
package com.brinefen.tour.search.ui.preview

import androidx.lifecycle.coroutineScope
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import unnamed.BottomSheetConfigLambda
import unnamed.Dimensions
import unnamed.DisplaySettings
import unnamed.PreviewScreenContent
import unnamed.PreviewStateCollector
import unnamed.UserSettingsRepository
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.CoroutineLaunch
import unnamed.FlowEventHandler
import unnamed.FlowLaunch
import unnamed.HiltFragment
import unnamed.SearchTourPreviewFragmentComponent
import unnamed.LayoutSearchTourTypeResultPreviewBinding
import unnamed.LifecycleLaunch
import androidx.lifecycle.Lifecycle
import unnamed.MapClickListener
import org.maplibre.android.maps.renderer.MapRenderer
import unnamed.OnEachFlow
import unnamed.PreviewSelectionHolder
import unnamed.StateMappingFlow
import unnamed.TourTypeResultListener
import unnamed.ViewLifecycleJob

@AndroidEntryPoint
class SearchTourPreviewFragment : HiltFragment(15) {

    /**
     * Fills the lateinit fields below through the fragment-specific component; reading any of them
     * before this runs throws UninitializedPropertyAccessException.
     */
    override fun injectMembers() {
        (generatedComponent() as SearchTourPreviewFragmentComponent).injectSearchTourPreviewFragment(this)
    }

    lateinit var viewModelFactory: SearchTourPreviewViewModel.SearchTourPreviewViewModelFactory

    lateinit var mapRenderer: MapRenderer

    lateinit var mapSettings: UserSettingsRepository

    lateinit var previewSelectionHolder: PreviewSelectionHolder

    override val bottomSheetConfig: DisplaySettings.() -> Unit = BottomSheetConfigLambda(18)

    // The view model scoped to this fragment, built by the injected factory for the argument's tour.
    val viewModel: SearchTourPreviewViewModel by viewModels {
        // The initializer runs only when the fragment's ViewModelStore has no instance yet, so a
        // recreated view reuses the existing view model; requireArguments throws if the fragment
        // has no arguments.
        viewModelFactory { initializer { viewModelFactory.create(requireArguments().getLong("tourId")) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutSearchTourTypeResultPreviewBinding.inflate(inflater, container, false)
        val composeView = binding.content as ComposeView
        val content = PreviewScreenContent(this)
        // Wraps PreviewScreenContent as a tracked composable lambda with a fixed key so Compose
        // can recompose it.
        composeView.setContent(composableLambdaInstance(1028586657, true, content) as @Composable () -> Unit)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set after super.onStart and cleared before super.onStop, so the flag is true only while
        // the fragment is started.
        previewSelectionHolder.previewState.value = true
    }

    override fun onStop() {
        previewSelectionHolder.previewState.value = false
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning before any collector or listener is registered means nothing is launched for
        // an empty tour list.
        if (!viewModel.hasTours) {
            findNavController().popBackStack()
            return
        }

        val state = viewModel.state
        // Each state projection passes through distinctUntilChanged, so its collector runs only
        // when the mapped value differs from the previous one.
        val firstMappedState = StateMappingFlow(state, 25).distinctUntilChanged()
        val stage = Lifecycle.State.STARTED
        // repeatOn restarts the collection each time the view reaches STARTED and stops it below
        // that, so hidden views do no work.
        LifecycleLaunch.repeatOn(viewLifecycleOwner, stage, PreviewStateCollector(firstMappedState, null, this, 0))
        val nextState = viewModel.state
        val secondMappedState = StateMappingFlow(nextState, 26).distinctUntilChanged()
        LifecycleLaunch.repeatOn(viewLifecycleOwner, stage, PreviewStateCollector(secondMappedState, null, this, 1))

        CoroutineLaunch.launch(
            viewLifecycleOwner.lifecycle.coroutineScope,
            null,
            null,
            ViewLifecycleJob(this, null),
            3,
        )

        // Events are collected in the view lifecycle's coroutine scope, so handling lasts until
        // the view is destroyed rather than pausing on stop.
        val effects = OnEachFlow(viewModel.events, FlowEventHandler(this, null, 3), 3)
        FlowLaunch.launchIn(effects, viewLifecycleOwner.lifecycle.coroutineScope)

        // The key must match the one the picker dialog uses for its result; binding to
        // viewLifecycleOwner drops the listener when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "TourTypePickerDialogFragmentResult",
            viewLifecycleOwner,
            TourTypeResultListener(this, 2),
        )

        addOnMapClickListener(viewLifecycleOwner.lifecycle.coroutineScope, MapClickListener(this))
    }

    companion object {
        /**
         * Both heights are converted from dp once, when the companion object is first initialised.
         */
        @JvmField
        val EXPANDED_HEIGHT: Int = Dimensions.dpToPx(254.0f)

        @JvmField
        val COLLAPSED_HEIGHT: Int = Dimensions.dpToPx(64.0f)
    }
}
