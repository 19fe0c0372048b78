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
import unnamed.ComposableBlocks
import unnamed.ComposableContent
import unnamed.ComposeViews
import unnamed.ConfigBlockDispatcher
import unnamed.CoroutineLauncher
import unnamed.ElevationGraphDependency
import unnamed.ElevationGraphMapClickListener
import unnamed.ElevationGraphProviders
import unnamed.FlowWithAction
import unnamed.ItemFlow
import unnamed.LifecycleCollectBlock
import unnamed.HiltFragment
import unnamed.ElevationGraphBinder
import unnamed.MappedFlow
import unnamed.SuspendAction

/**
 * Bottom sheet that draws the elevation graph as Compose content. It also reacts to map clicks and
 * view model state.
 */
@AndroidEntryPoint
class ElevationGraphFragment : HiltFragment(4) {

    override fun injectMembers() {
        (generatedComponent() as ElevationGraphBinder).onElevationGraphBound(this)
    }

    @Inject
    lateinit var elevationGraphDependency: ElevationGraphDependency

    override val bottomSheetConfig = ConfigBlockDispatcher(20)

    /**
     * Both values are resolved on first access rather than when the fragment is constructed.
     */
    val source by lazy(ElevationGraphProviders(this, 0))
    val options by lazy(ElevationGraphProviders(this, 1))

    private val viewModel: ElevationGraphStateHolder by viewModels(
        extrasProducer = ElevationGraphProviders(this, 2)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeViews.create(this, ComposableContent(1772413737, true, ComposableBlocks(this, 28)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every listener and collector below uses the view lifecycle's scope, so it stops when the
        // view is destroyed even if the fragment lives on.
        addOnMapClickListener(viewLifecycleOwner.lifecycle.coroutineScope, ElevationGraphMapClickListener(this))

        // The graph source state is read once here, so only changes on that captured value reach
        // this subscription.
        val sourceChanges = viewModel.graphSourceState().value.changes()
        FlowWithAction(sourceChanges, SuspendAction(this, null, 29), 3)
            .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

        val mappedGraphFlow = MappedFlow(viewModel.mappedGraphState, 14)
        val graphOwner = viewLifecycleOwner
        CoroutineLauncher.launch(
            graphOwner.lifecycle.coroutineScope,
            null,
            null,
            LifecycleCollectBlock(graphOwner, mappedGraphFlow, null, this),
            3
        )

        val statisticsFlow = MappedFlow(viewModel.statisticsState, 15)
        val statisticsOwner = viewLifecycleOwner
        CoroutineLauncher.launch(
            statisticsOwner.lifecycle.coroutineScope,
            null,
            null,
            LifecycleCollectBlock(statisticsOwner, statisticsFlow, null, this, 0),
            3
        )

        val rangeFlow = ItemFlow(viewModel.rangeState, 1)
        val rangeOwner = viewLifecycleOwner
        CoroutineLauncher.launch(
            rangeOwner.lifecycle.coroutineScope,
            null,
            null,
            LifecycleCollectBlock(rangeOwner, rangeFlow, null, this),
            3
        )
    }
}
