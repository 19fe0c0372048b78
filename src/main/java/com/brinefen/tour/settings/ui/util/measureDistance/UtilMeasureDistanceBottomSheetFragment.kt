/*
 * Shows the measure-distance tool as a Compose bottom sheet backed by a MeasureDistanceViewModel.
 * injectMembers hands this fragment to its component for injection. The view model's store, extras
 * and factory are all taken from one owner that is resolved lazily. After the view is created,
 * state and action flows are each collected through MeasureDistanceSuspendLambda, and map clicks
 * go to MapClickListener, all inside the view lifecycle's scope.
 */
package com.brinefen.tour.settings.ui.util.measureDistance

import androidx.lifecycle.coroutineScope
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BottomSheetConfigLambda
import unnamed.ComposableLambda
import unnamed.ComposeViews
import unnamed.Flow2
import unnamed.FlowLaunchers
import unnamed.HiltFragment
import unnamed.UtilMeasureDistanceBottomSheetFragmentComponent
import unnamed.LazyLoader
import unnamed.LazyThreadMode
import unnamed.MapClickListener
import unnamed.MeasureDistanceContentLambda
import unnamed.MeasureDistanceSuspendLambda
import unnamed.MeasureDistanceViewModel
import unnamed.MeasureFactoryProvider
import unnamed.MeasureViewModelStoreProvider
import unnamed.ScreenNavigator
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.ViewModelProviderLambda

@AndroidEntryPoint
class UtilMeasureDistanceBottomSheetFragment : HiltFragment(22) {

    /**
     * Throws ClassCastException if the fragment's component is not a
     * UtilMeasureDistanceBottomSheetFragmentComponent.
     */
    override fun injectMembers() {
        (generatedComponent() as UtilMeasureDistanceBottomSheetFragmentComponent).injectUtilMeasureDistanceBottomSheetFragment(this)
    }

    var screenNavigator: ScreenNavigator? = null

    var initialized = false

    override val bottomSheetConfig = BottomSheetConfigLambda(14)

    /**
     * The store, extras and factory producers all read the same owner lazy, so the owner is
     * resolved once and the view model is scoped to that owner.
     */
    val viewModelLazy = run {
        val ownerProducer = ViewModelProviderLambda(this, 4)
        val owner = LazyLoader.create(LazyThreadMode.NONE, ViewModelProviderLambda(ownerProducer, 5))
        val viewModelClass = MeasureDistanceViewModel::class
        val storeProducer = MeasureViewModelStoreProvider<ViewModelStore>(owner, 17)
        val extrasProducer = MeasureViewModelStoreProvider<CreationExtras>(owner, 18)
        val factoryProducer = MeasureFactoryProvider(this, owner, 10)
        ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    /**
     * Each read goes through viewModelLazy, so the view model is created on the first access and
     * the same instance is returned on every access after that.
     */
    val viewModel: MeasureDistanceViewModel
        get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeViews.createComposeView(
        this,
        ComposableLambda(170899956, true, MeasureDistanceContentLambda(this, 0))
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State and actions are collected in separate coroutines, and both are cancelled with the
        // view lifecycle.
        val stateFlow = Flow2(viewModel.state, MeasureDistanceSuspendLambda(this, null, 0), 3)
        FlowLaunchers.launchIn(stateFlow, viewLifecycleOwner.lifecycle.coroutineScope)

        val eventFlow = Flow2(viewModel.actions, MeasureDistanceSuspendLambda(this, null, 1), 3)
        FlowLaunchers.launchIn(eventFlow, viewLifecycleOwner.lifecycle.coroutineScope)

        // Map clicks use the same view-lifecycle scope as the flows, so the listener is tied to
        // the view and not to the fragment.
        addOnMapClickListener(
            viewLifecycleOwner.lifecycle.coroutineScope,
            MapClickListener(this)
        )
    }
}
