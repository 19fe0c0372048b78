/*
 * Shows an activity detail screen as a Hilt-injected fragment that builds its component lazily and
 * wraps its context and layout inflater so injection reaches inflated views. onAttach checks the
 * fragment is not reattached to a different activity, creates the context wrapper and requests the
 * component once. onViewCreated looks up four required views, then collects shared and own view
 * model flows into the binding, the list adapter and event handlers, reporting the first view it
 * cannot find.
 */
package unnamed

import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings.findChildViewById
import com.google.android.material.button.MaterialButton

@InjectableFragment
class HiltDetailFragment :
    Fragment(R.layout.activity_detail_fragment),
    GeneratedComponentManager<Any?> {

    /**
     * Context wrapper created once by ensureComponentManager and returned by getContext from then
     * on.
     */
    var componentManager: ContextWrapper? = null

    @Volatile
    var componentHolder: FragmentComponentManager? = null

    /**
     * Set from isContextFixDisabled; when true, getContext keeps returning the wrapper even after
     * the base context is gone.
     */
    var contextAttached: Boolean = false

    val viewModel: UserProfileViewModel by viewModels()

    /**
     * Guards onAttach so the component is requested only on the first attach.
     */
    var injected: Boolean = false

    val componentLock: Any = Any()

    override fun generatedComponent(): Any? {
        if (componentHolder == null) {
            synchronized(componentLock) {
                // Rechecked under the lock so two threads that both saw null build only one
                // manager.
                if (componentHolder == null) {
                    componentHolder = FragmentComponentManager(this)
                }
            }
        }
        return componentHolder!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Returns null only when there is no base context and the flag is unset; otherwise the
        // wrapper.
        if (super.getContext() == null && !contextAttached) {
            return null
        }
        ensureComponentManager()
        return componentManager
    }

    fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextAttached = isContextFixDisabled(super.getContext())
        }
    }

    /**
     * Scoped to the host activity, so it is shared with other fragments of that activity.
     */
    val sharedViewModel: SharedViewModel by viewModels({ requireActivity() })

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val default = super.defaultViewModelProviderFactory
        // Routes every viewModels() lookup in this fragment through Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, default)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val manager = componentManager
        // Passes on first attach, when no wrapper exists yet; later attaches must reach the same
        // activity.
        val contextMatch = manager == null || FragmentComponentManager.findActivity(manager) == activity
        requireState(
            contextMatch,
            "onAttach called multiple times with different Context! Hilt Fragments should not" +
                " be retained."
        )
        ensureComponentManager()
        if (!injected) {
            injected = true
            generatedComponent() as HiltDetailFragmentInjector
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val superInflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater with the Hilt wrapper so views it inflates see the fragment's
        // component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this))
    }

    override fun onStart() {
        super.onStart()
        showTitle(this, TextResource(2132018254))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // id tracks the view being looked up, so reportMissingView names the first one not found.
        var id = R.id.activity_detail_fragment_schema_view
        val recyclerView = findChildViewById(view, id) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.activity_detail_fragment_title
            if (findChildViewById(view, id) as TextView? != null) {
                id = R.id.activity_detail_fragment_progress
                val progressView = findChildViewById(view, id)
                if (progressView != null) {
                    val buttonLayout = LayoutBinding.bind(progressView)
                    val titleLabel =
                        findChildViewById(view, R.id.activity_detail_fragment_title_label) as TextView?
                    if (titleLabel != null) {
                        val rootView = view as NestedScrollView
                        val layoutBinding = LayoutBinding(rootView, recyclerView, buttonLayout, titleLabel)

                        val contentState = sharedViewModel.contentState
                        val started = Lifecycle.State.STARTED
                        launchOnLifecycle(this, started, BindingStateCollector(contentState, null, layoutBinding, 0))
                        val actionState = sharedViewModel.actionState
                        launchOnLifecycle(this, started, BindingStateCollector(actionState, null, layoutBinding, 1))

                        (buttonLayout.button as MaterialButton).setOnClickListener(FragmentClickListener(this, 24))

                        val adapter = ItemAdapter3()
                        recyclerView.adapter = adapter
                        recyclerView.itemAnimator = null

                        val items = viewModel.items
                        launchOnLifecycle(this, started, ItemsCollector(8, null, items, adapter, this))
                        val events = viewModel.events
                        launchOnLifecycle(this, started, EventsCollector(events, null, this, 6))

                        val sharedEvents = sharedViewModel.events
                        launchOnLifecycle(this, started, EventsCollector(sharedEvents, null, this, 7))
                        // Returns early so reportMissingView runs only when a lookup failed.
                        return
                    }
                    id = R.id.activity_detail_fragment_title_label
                }
            }
        }
        // getResourceName turns the id of the failed lookup into its resource name for the
        // message.
        reportMissingView("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Registered at construction, as result launchers must be registered before the fragment is
     * created.
     */
    val activityLauncher =
        registerForActivityResult(ResultContract(2), FragmentCallback(this, 11))
}
