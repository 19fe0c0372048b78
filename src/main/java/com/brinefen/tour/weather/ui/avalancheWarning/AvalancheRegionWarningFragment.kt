/*
 * Shows one avalanche region warning as a Compose view inside a HiltFragment with its own
 * bottomSheetConfig. The view model comes from a ViewModelLazy whose store, factory and extras
 * producers share a single owner lazy. onViewCreated starts three flows in the view lifecycle's
 * coroutine scope. The first carries the region warnings taken from the current state, and the
 * other two carry projections of state, one to a suspend handler and one to an action collector.
 */
package com.brinefen.tour.weather.ui.avalancheWarning

import androidx.lifecycle.coroutineScope
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.AvalancheActionCollector
import unnamed.AvalancheRegionWarningSuspend
import unnamed.AvalancheExtrasFunction
import unnamed.AvalancheLambdas
import unnamed.AvalancheLazyProducer
import unnamed.AvalancheOwnerProducer
import unnamed.AvalancheSheetConfig
import unnamed.AvalancheStoreProducer
import unnamed.HiltFragment
import unnamed.AvalancheRegionWarningFragmentComponent
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposeViews
import unnamed.OnEachFlow
import unnamed.FlowLaunch
import unnamed.FlowOperators
import unnamed.KClassFactory
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.StateProjection
import androidx.lifecycle.ViewModelLazy

@AndroidEntryPoint
class AvalancheRegionWarningFragment : HiltFragment(0.toByte()) {

    override fun injectMembers() {
        generatedComponent() as AvalancheRegionWarningFragmentComponent
    }

    override val bottomSheetConfig = AvalancheSheetConfig(14.toByte())

    val viewModelLazy: ViewModelLazy<AvalancheRegionWarningViewModel>

    init {
        val extrasProducer = AvalancheExtrasFunction(this, 12.toByte())
        val ownerProducer = AvalancheOwnerProducer(this, 5.toByte())
        // One owner lazy is passed to the store, extras and factory producers, so all three
        // resolve the same owner.
        val owner = LazyFactory.lazyWithMode(LazyMode.NONE, AvalancheOwnerProducer(ownerProducer, 6.toByte()))
        val viewModelClass = KClassFactory.classOf(AvalancheRegionWarningViewModel::class.java)
        val storeProducer = AvalancheStoreProducer(owner, 2.toByte())
        val extras = AvalancheLazyProducer<androidx.lifecycle.viewmodel.CreationExtras>(extrasProducer, owner, 5.toByte())
        val factoryProducer = AvalancheLazyProducer<androidx.lifecycle.ViewModelProvider.Factory>(this, owner, 6.toByte())
        // ViewModelLazy creates the view model on the first read of value and returns the same
        // instance afterwards.
        viewModelLazy = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extras)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = AvalancheLambdas(this, 8.toByte())
        // The content lambda is wrapped as a tracked composable lambda before it is placed in a
        // ComposeView.
        val view = ComposeViews.create(this, composableLambdaInstance(2127597296, true, content))
        // The view fills the width and takes only the height its content needs.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModelLazy = this.viewModelLazy

        // regionWarnings is read once from the current state value, so a later state replacement
        // does not change which flow this collector follows.
        val regionWarnings =
            viewModelLazy.value.state.value.regionWarnings
        val warningsCollector = AvalancheRegionWarningSuspend(this, 0.toByte())
        val warningsFlow = OnEachFlow(regionWarnings, warningsCollector, 3.toByte())
        val lifecycleOwner = viewLifecycleOwner
        // The viewLifecycleOwner scope is cancelled when the view is destroyed, so each new view
        // starts its own collectors here.
        FlowLaunch.launchIn(warningsFlow, lifecycleOwner.lifecycle.coroutineScope)

        val state = viewModelLazy.value.state
        // This projection of state goes through FlowOperators.distinct before its handler runs on
        // each value.
        val firstProjection = FlowOperators.distinct(StateProjection(state, 8.toByte()))
        val firstCollector = AvalancheRegionWarningSuspend(this, 1.toByte())
        val firstFlow = OnEachFlow(firstProjection, firstCollector, 3.toByte())
        val firstLifecycleOwner = viewLifecycleOwner
        FlowLaunch.launchIn(firstFlow, firstLifecycleOwner.lifecycle.coroutineScope)

        val stateForActions = viewModelLazy.value.state
        // A second projection of the same state is passed to AvalancheActionCollector.
        val secondProjection = FlowOperators.distinct(StateProjection(stateForActions, 9.toByte()))
        val actionCollector = AvalancheActionCollector(this, null, 2.toByte())
        val secondFlow = OnEachFlow(secondProjection, actionCollector, 3.toByte())
        val secondLifecycleOwner = viewLifecycleOwner
        FlowLaunch.launchIn(secondFlow, secondLifecycleOwner.lifecycle.coroutineScope)
    }

}
