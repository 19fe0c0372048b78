/*
 * Fragment showing a type picker list in a RecyclerView. Its view model and adapter are created
 * lazily in init, the list options are read from arguments once the view exists, and loading runs
 * as a job tied to the view lifecycle.
 */
package unnamed

import androidx.lifecycle.coroutineScope
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@AndroidEntryPoint
class TypePickerFragment : HiltFragment2(13) {

    override fun injectMembers() {
        generatedComponent() as DialogEntryPoint
    }

    var allowedTypes: FavoriteListMode? = null
    var showSelectAllItem: Boolean? = null
    var showRecentlyUsed: Boolean? = null
    val viewModel: ScopedViewModelLazy
    val adapter: Lazy<Any>

    /**
     * The view model's store, factory and extras all come from the same lazily produced owner, so
     * they resolve against one owner.
     */
    init {
        val ownerProducer = ForwardingProducer(this, 13)
        val owner = LazyFactory.createWithMode(LazyThreadMode.NONE, ForwardingProducer(ownerProducer, 14))
        val viewModelClass = ClassRefs.of(TypePickerViewModel::class.java)
        val storeProducer = LazyOwnerAccessor(owner, 27)
        val extrasProducer = LazyOwnerAccessor(owner, 28)
        val factoryProducer = ExtrasAccessor(this, owner, 27)
        viewModel = ScopedViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        adapter = LazyFactory.create(FragmentFactoryLambda(this, 14))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bottom padding is replaced with the bottom inset, keeping left, top and right.
        return inflater.inflate(R.layout.fragment_type_picker, container, false).apply {
            val insets = InsetsHelper.insetsFor(this@TypePickerFragment).bottom
            setPadding(paddingLeft, paddingTop, paddingRight, insets)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inflated root must be the RecyclerView itself; any other root throws
        // ClassCastException.
        val recyclerView = view as RecyclerView

        // With no arguments the three options stay null; with arguments, missing keys default to
        // false and true, and a wrong-typed allowedTypes becomes null.
        arguments?.let { args ->
            allowedTypes = args.getSerializable("allowedTypes") as? FavoriteListMode
            showSelectAllItem = args.getBoolean("showSelectAllItem", false)
            showRecentlyUsed = args.getBoolean("showRecentlyUsed", true)
        }

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter.value as TypePickerAdapter

        // The job runs in the view lifecycle's scope, so it ends with the view.
        viewLifecycleOwner.lifecycle.coroutineScope.startJob(block = TypePickerLoad(this))
    }
}
