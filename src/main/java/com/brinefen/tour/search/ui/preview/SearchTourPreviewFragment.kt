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
import unnamed.ComposableLambdaWrapper
import unnamed.CoroutineLaunch
import unnamed.DistinctFlows
import unnamed.FlowEventHandler
import unnamed.FlowLaunch
import unnamed.FragmentNavigation
import unnamed.HiltFragment
import unnamed.SearchTourPreviewFragmentComponent
import unnamed.LayoutSearchTourTypeResultPreviewBinding
import unnamed.Lazies
import unnamed.LazyThreadMode
import unnamed.LazyViewModel
import unnamed.LifecycleLaunch
import androidx.lifecycle.Lifecycle
import unnamed.MapClickListener
import org.maplibre.android.maps.renderer.MapRenderer
import unnamed.MapSettings
import unnamed.OnEachFlow
import unnamed.OwnerLambda
import unnamed.PreviewSelectionHolder
import unnamed.ScreenContentLambda
import unnamed.StateCollector
import unnamed.StateMappingFlow
import unnamed.TourTypeResultListener
import unnamed.UiUtils
import unnamed.ViewLifecycleJob
import unnamed.ViewModelExtrasLambda
import unnamed.ViewModelFactoryProvider
import unnamed.ViewModelProviderLambda
import unnamed.ViewModelStoreLambda

@AndroidEntryPoint
class SearchTourPreviewFragment : HiltFragment(15) {

    override fun injectMembers() {
        (generatedComponent() as SearchTourPreviewFragmentComponent).injectSearchTourPreviewFragment(this)
    }

    lateinit var viewModelFactory: ViewModelFactoryProvider

    lateinit var mapRenderer: MapRenderer

    lateinit var mapSettings: MapSettings

    lateinit var previewSelectionHolder: PreviewSelectionHolder

    override val bottomSheetConfig: Function1<*, *> = BottomSheetConfigLambda(18)

    // Lazily resolves the view model scoped to this fragment
    val viewModelLazy: LazyViewModel = run {
        val extrasProducer = ViewModelExtrasLambda(this, 0)
        val ownerProducer = OwnerLambda(this, 6)
        val owner = Lazies.create(LazyThreadMode.NONE, OwnerLambda(ownerProducer, 7))
        val storeProducer = ViewModelStoreLambda(owner, 28)
        val extras = ViewModelProviderLambda(extrasProducer, owner, 3)
        val factory = ViewModelProviderLambda(this, owner, 4)
        LazyViewModel(SearchTourPreviewViewModel::class, storeProducer, factory, extras)
    }

    val viewModel: SearchTourPreviewViewModel
        get() = viewModelLazy.value as SearchTourPreviewViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutSearchTourTypeResultPreviewBinding.inflate(inflater, container)
        val composeView = binding.content as ComposeView
        val content = ScreenContentLambda(this, 23)
        composeView.setContent(ComposableLambdaWrapper(1028586657, true, content) as @Composable () -> Unit)
        return binding.root as ComposeView
    }

    override fun onStart() {
        super.onStart()
        // The visibility flag is raised after super.onStart() and cleared before super.onStop(),
        // so it is true only while this fragment is started.
        previewSelectionHolder.previewVisible.updateState(null, true)
    }

    override fun onStop() {
        previewSelectionHolder.previewVisible.updateState(null, false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no tours there is nothing to preview. The screen leaves before any collector or
        // listener is registered, and the early return keeps that setup from running.
        if (!viewModel.hasTours) {
            FragmentNavigation.findController(this).popBack()
            return
        }

        val state = viewModel.stateFlow()
        val firstMappedState = DistinctFlows.distinct(StateMappingFlow(state, 25))
        val stage = Lifecycle.State.STARTED
        // Each mapped state is collected only while the view is at least STARTED and restarts on
        // every return to that stage; the distinct wrapper skips repeated equal values.
        LifecycleLaunch.repeatOn(this, stage, StateCollector(firstMappedState, null, this, 0))
        val nextState = viewModel.stateFlow()
        val secondMappedState = DistinctFlows.distinct(StateMappingFlow(nextState, 26))
        LifecycleLaunch.repeatOn(this, stage, StateCollector(secondMappedState, null, this, 1))

        // Everything launched in this scope is cancelled when the view is destroyed, not when the
        // fragment is.
        CoroutineLaunch.launch(
            viewLifecycleOwner.lifecycle.coroutineScope,
            null,
            null,
            ViewLifecycleJob(this, null),
            3,
        )

        val effects = OnEachFlow(viewModel.effects, FlowEventHandler(this, null, 3), 3)
        FlowLaunch.launchIn(effects, viewLifecycleOwner.lifecycle.coroutineScope)

        // This key must match the one the tour-type picker posts its result under. The listener is
        // bound to the view lifecycle, so it is dropped with the view.
        childFragmentManager.setFragmentResultListener(
            "TourTypePickerDialogFragmentResult",
            viewLifecycleOwner,
            TourTypeResultListener(this, 2),
        )

        addOnMapClickListener(viewLifecycleOwner.lifecycle.coroutineScope, MapClickListener(this))
    }

    companion object {
        /**
         * Converted from dp to pixels once, when the companion is first initialised.
         */
        @JvmField
        val EXPANDED_HEIGHT: Int = UiUtils.dpToPx(254.0f)

        @JvmField
        val COLLAPSED_HEIGHT: Int = UiUtils.dpToPx(64.0f)
    }
}
