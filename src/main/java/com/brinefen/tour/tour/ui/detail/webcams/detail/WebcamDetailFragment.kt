/*
 * Shows a webcam's detail as a Compose bottom sheet whose view model is built by an assisted
 * factory from the webcam id and tracking source, both read lazily from the arguments. Once the
 * view exists, the fragment turns map fullscreen off, closes itself when the sheet collapses,
 * turns fullscreen off again whenever a new positive map reload trigger arrives, and hands each
 * screen effect of the view model to analytics. Both collectors run in the view lifecycle's scope
 * and stop with it.
 */
package com.brinefen.tour.tour.ui.detail.webcams.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventWebcam
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.ComposeFragmentBinding
import unnamed.ArgKeys
import unnamed.HiltFragment
import unnamed.WebcamDetailFragmentComponent
import unnamed.requireInt
import unnamed.MapFullscreenStateHolder
import unnamed.MapStateHolder
import unnamed.WebcamArchiveViewModel
import unnamed.WebcamDetailBottomSheetConfig
import unnamed.configureSnackbarHelper

@AndroidEntryPoint
class WebcamDetailFragment : HiltFragment(27) {

    override fun injectMembers() {
        (generatedComponent() as WebcamDetailFragmentComponent).injectWebcamDetailFragment(this)
    }

    override val bottomSheetConfig = WebcamDetailBottomSheetConfig()

    val webcamIdLazy = lazy { requireArguments().requireInt(ArgKeys.WEBCAM_ID).toLong() }

    val sourceLazy = lazy {
        requireArguments().getSerializable(ArgKeys.SOURCE) as UsageTrackingEventWebcam.Source
    }

    @Inject
    internal lateinit var archiveViewModelFactory: WebcamArchiveViewModel.Factory
    /**
     * withCreationCallback hands Hilt's assisted factory to the lambda, so a newly created view
     * model receives the runtime webcamId and source.
     */
    val viewModel by viewModels<WebcamDetailViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<WebcamDetailViewModel.Factory> { factory ->
                factory.create(webcamIdLazy.value, sourceLazy.value)
            }
        },
    )

    @Inject
    lateinit var mapStateHolder: MapStateHolder

    @Inject
    lateinit var mapFullscreenStateHolder: MapFullscreenStateHolder

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ComposeFragmentBinding.inflate(inflater, container, false)
        val composeView = binding.composeView
        // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            WebcamDetailScreen(this@WebcamDetailFragment)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapFullscreenStateHolder.isFullscreen.value = false
        configureSnackbarHelper()

        // Collapsing the bottom sheet pops this destination off the back stack.
        onBottomSheetCollapsed { findNavController().popBackStack() }

        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // distinctUntilChanged drops repeated trigger values and the filter skips 0, so for
            // values 0, 1, 1, 2 only 1 and 2 turn fullscreen off.
            mapStateHolder.mapReloadRetryTrigger.distinctUntilChanged().filter { it > 0L }
                .collect { mapFullscreenStateHolder.isFullscreen.value = false }
        }

        viewModel.screenEffectFlow
            .onEach { effect -> analyticsTracker.trackEventNavigationEffects(effect) }
            .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
    }
}
