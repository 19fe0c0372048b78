/*
 * Lists suggestions in a RecyclerView fed by SuggestionsViewModel and carries its own Hilt
 * component setup. Whichever onAttach runs first creates the context wrapper and requests the
 * component once. getContext and onGetLayoutInflater then hand out wrapped contexts, so inflated
 * views see them. onViewCreated binds the shared adapter, collects the view model's items and
 * events while the fragment is STARTED, and launches a block with the identifier and the
 * suggestions. onDestroyView undoes the binding. suggestions and userActivityIdentifier must be
 * set before the view is created.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable
import androidx.fragment.app.viewModels

@AndroidEntryPoint
public class SuggestionsFragment() : Fragment(), SuggestionItemListener, GeneratedComponentManager<Any> {
    /**
     * Created once from the base context and reused; getContext returns it instead of the base
     * context.
     */
    var contextWrapper: ContextWrapper? = null

    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * lateinit: reading it in onViewCreated before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var suggestions: ArrayList<Any?>

    var userActivityIdentifier: UserActivityIdentifierParcelable? = null

    var binding: LayoutBinding2? = null

    var usesContextWrapper: Boolean = false

    val componentManagerLock: Any = Any()

    /**
     * Keeps injection to one request, since both onAttach overloads run the same steps.
     */
    var injected: Boolean = false

    /**
     * Lives as long as the fragment, not the view, which is why onDestroyView clears its listener
     * and the RecyclerView's reference to it.
     */
    val adapter: Lazy<ItemListAdapter> = LazyFactory2.synchronizedLazy(IndexedProvider(7))

    /**
     * viewModels() uses defaultViewModelProviderFactory below, so the view model comes from the
     * Hilt-wrapped factory.
     */
    val viewModel: Lazy<SuggestionsViewModel> = viewModels()

    /**
     * Does nothing after the first call; the flag is read from the base context at that moment.
     */
    fun ensureContextWrapper() {
        if (this.contextWrapper == null) {
            val context: Context? = super.getContext()
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this)
            this.usesContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }

    }

    // Creates the component holder once, guarded by double-checked locking.
    override fun generatedComponent(): Any {
        if (this.componentManager == null) {
            val lock: Any = this.componentManagerLock
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this)
                }
            }
        }

        return this.componentManager!!.generatedComponent()
    }

    public override fun getContext(): Context? {
        // Returns null while the fragment has no base context, unless ensureContextWrapper found
        // the get-context fix disabled; in that case the cached wrapper is returned anyway.
        if (super.getContext() == null && !this.usesContextWrapper) {
            return null
        }
        this.ensureContextWrapper()
        return this.contextWrapper
    }

    public override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the standard factory with Hilt's, so view models requested here can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    public override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState fails with the given message.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        this.ensureContextWrapper()
        if (!this.injected) {
            this.injected = true
            // The cast throws ClassCastException if the component does not implement
            // SuggestionsFragmentInjector.
            this.generatedComponent() as SuggestionsFragmentInjector
        }

    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(2131558442, container, false)
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so its listener is cleared here; binding!! throws if
        // onViewCreated never set it.
        this.adapter.value.listener = null
        val binding: LayoutBinding2 = this.binding!!
        (binding.content as RecyclerView).adapter = null
        this.binding = null
    }

    public override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone uses a Hilt context wrapper built around the inflater, so views inflated
        // through it get that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout root must be a RecyclerView; it fills both view arguments of the binding.
        val recyclerView: RecyclerView = view as RecyclerView
        this.binding = LayoutBinding2(recyclerView, recyclerView, 2)
        val adapter = this.adapter
        recyclerView.adapter = adapter.value
        // Item events reach this fragment through its SuggestionItemListener role.
        adapter.value.listener = this
        val viewModel = this.viewModel
        val itemsFlow = viewModel.value.itemsFlow
        val state = Lifecycle.State.STARTED
        // Items use collector kind 0 and events kind 1; both are tied to the STARTED state of this
        // fragment.
        LifecycleLaunch.repeatOnLifecycle(this, state, SuggestionsCollector(itemsFlow, null, this, 0))
        val eventsFlow = viewModel.value.eventsFlow
        LifecycleLaunch.repeatOnLifecycle(this, state, SuggestionsCollector(eventsFlow, null, this, 1))
        val suggestionsViewModel = viewModel.value
        // Throws NullPointerException if userActivityIdentifier was never set.
        val identifier: UserActivityIdentifierParcelable = this.userActivityIdentifier!!
        val suggestions = this.suggestions
        // Launched in the view model's scope rather than a view scope, once per view creation,
        // with the identifier, the view model and the suggestions list.
        CoroutineLaunch.launch(
            ComposeUtils.getViewModelScope(suggestionsViewModel),
            null,
            null,
            SwitchSuspendBlock(20, null, identifier, suggestionsViewModel, suggestions),
            3
        )
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        // Same steps as the Activity overload, minus the same-activity check.
        this.ensureContextWrapper()
        if (!this.injected) {
            this.injected = true
            this.generatedComponent() as SuggestionsFragmentInjector
        }

    }
}
