/*
 * Hosts an elevation graph rendered as Compose content backed by ElevationGraphStateHolder. The
 * graph source, the options bundle and the view model's creation extras are produced lazily by
 * ElevationGraphProviders, selected by the indices 0, 1 and 2. onViewCreated registers a map click
 * listener and handles the view model's one-off events. It also starts three collectors, for
 * mapped graph state, mapped statistics and raw range state, each in the view lifecycle scope so
 * they end with the view.
 */
package com.brinefen.tour.elevationGraph.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import unnamed.ElevationGraphComposeContent
import unnamed.ComposeViews
import unnamed.ElevationGraphSheetConfig
import unnamed.ElevationGraphCollectBlock
import unnamed.ElevationGraphEventHandler
import unnamed.CoroutineLauncher
import unnamed.ElevationGraphDependency
import unnamed.ElevationGraphMapClickListener
import unnamed.ElevationGraphProviders
import unnamed.FlowWithAction
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.HiltFragment
import unnamed.ElevationGraphBinder
import unnamed.MappedFlow

@AndroidEntryPoint
class ElevationGraphFragment : HiltFragment(4) {

    override fun injectMembers() {
        (generatedComponent() as ElevationGraphBinder).onElevationGraphBound(this)
    }

    @Inject
    lateinit var elevationGraphDependency: ElevationGraphDependency

    override val bottomSheetConfig = ElevationGraphSheetConfig()

    /**
     * Both values are computed on first access and then cached for the fragment's lifetime.
     */
    val source: ElevationGraphSource by lazy(ElevationGraphProviders(this, 0))
    val options: android.os.Bundle by lazy(ElevationGraphProviders(this, 1))

    /**
     * The extras producer supplies the creation extras passed to the view model factory when the
     * view model is first created.
     */
    private val viewModel: ElevationGraphStateHolder by viewModels(
        extrasProducer = ElevationGraphProviders(this, 2)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeViews.create(this, ElevationGraphComposeContent(viewModel))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addOnMapClickListener(viewLifecycleOwner.lifecycle.coroutineScope, ElevationGraphMapClickListener(this))

        // The screen's events (the profile closed).
        val sourceChanges = viewModel.eventSink.receiveAsFlow()
        // receiveAsFlow hands each channel element to a single collector only, so every event
        // reaches this handler once and is not replayed when the view is recreated.
        FlowWithAction(sourceChanges, ElevationGraphEventHandler(this), 3)
            .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

        // Graph state is wrapped in MappedFlow before collection; the collect block's final
        // argument 0, 1 or 2 distinguishes the three collectors.
        val mappedGraphFlow = MappedFlow(viewModel.mappedGraphState, 14)
        val graphOwner = viewLifecycleOwner
        CoroutineLauncher.launch(
            graphOwner.lifecycle.coroutineScope,
            null,
            null,
            ElevationGraphCollectBlock(graphOwner, mappedGraphFlow, this, 0),
            3
        )

        val statisticsFlow = MappedFlow(viewModel.statisticsState, 15)
        val statisticsOwner = viewLifecycleOwner
        CoroutineLauncher.launch(
            statisticsOwner.lifecycle.coroutineScope,
            null,
            null,
            ElevationGraphCollectBlock(statisticsOwner, statisticsFlow, this, 1),
            3
        )

        // Range state is collected as is, without a MappedFlow wrapper.
        val rangeFlow = viewModel.rangeState
        val rangeOwner = viewLifecycleOwner
        CoroutineLauncher.launch(
            rangeOwner.lifecycle.coroutineScope,
            null,
            null,
            ElevationGraphCollectBlock(rangeOwner, rangeFlow, this, 2),
            3
        )
    }
}
