/*
 * Hilt-injected fragment that shows Compose content and collects its view model's uiState.
 * Producers built in the constructor resolve the store, factory and extras lazily from one shared
 * owner. Collection is launched once the view exists and is bound to the view lifecycle's scope.
 */
package unnamed

import androidx.lifecycle.ViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import androidx.compose.runtime.internal.composableLambdaInstance

@AndroidEntryPoint
class ViewModelComposeFragment : ComposeBaseFragment(9.toByte()) {
    @JvmField
    var selectedItems: Set<*>? = null

    @JvmField
    val viewModelLazy: ViewModelLazy

    /**
     * The owner is a lazy value, so the store, factory and extras producers all resolve against
     * the same owner when the view model is first requested.
     */
    init {
        val extrasSource = FragmentProducer(this, 22.toByte())
        val ownerProducer = OwnerProducer(this, 26.toByte())
        val owner = Lazies.create(LazyMode.NONE, OwnerProducer(ownerProducer, 27.toByte()))
        val viewModelClass = ComposeFragmentViewModel::class
        val storeProducer = StoreProducer(owner, 10.toByte())
        val extrasProducer = OwnerBoundProducer(extrasSource, owner, 5.toByte())
        val factoryProducer = OwnerBoundProducer(this, owner, 6.toByte())
        // ViewModelLazy only creates or fetches the view model the first time value is read, not
        // during construction.
        viewModelLazy = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val content = FragmentContent(this, 0.toByte())
        return ComponentBridge.createComposeView(this, composableLambdaInstance(-1588669333, true, content))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading value here is the first access, so the view model is obtained at this point,
        // after the view has been created.
        val uiState = (viewModelLazy.value as ComposeFragmentViewModel).uiState
        val collector = UiStateCollector(this, null, 26.toByte())
        val flow = OnEachFlow(uiState, collector, 3.toByte())
        val lifecycleOwner = viewLifecycleOwner
        // Launched in the view lifecycle's coroutine scope, so collection is cancelled when that
        // lifecycle is destroyed.
        FlowLaunch.launchIn(flow, lifecycleOwner.lifecycle.coroutineScope)
    }
}
