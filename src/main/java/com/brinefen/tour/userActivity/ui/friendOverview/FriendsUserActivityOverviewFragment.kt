/*
 * Shows a screen with a toolbar carrying a search view, a swipe-to-refresh list, an image and two
 * text views, backed by a ViewModel. The ViewModel and the search listener, adapter and toolbar
 * helper are all lazies built in init and resolved on first use. onViewCreated binds the views
 * into binding, throws if any view is missing, then wires the listeners and starts coroutines
 * scoped to the view lifecycle. onDestroyView detaches the adapter and clears the binding. lastKey
 * is written to the saved state in onSaveInstanceState and read back in onCreate, so it survives
 * recreation.
 */
package com.brinefen.tour.userActivity.ui.friendOverview

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brinefen.tour.R
import timber.log.Timber
import unnamed.CarouselDecoration
import unnamed.ClickListenerLambda
import unnamed.CoroutineLauncher
import unnamed.ErrorReporter
import unnamed.FactoryLambda
import unnamed.FlowCollectLambda
import unnamed.FriendsUserActivityAdapter
import unnamed.FriendsUserActivityOverviewViewModel
import unnamed.HiltFragment
import unnamed.FriendsUserActivityOverviewFragmentComponent
import unnamed.KClassFactory
import unnamed.LayoutBinding
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.LazyViewModel
import unnamed.LifecycleRepeater
import unnamed.LifecycleScopeFactory
import androidx.lifecycle.Lifecycle
import unnamed.OverviewCollectLambda
import unnamed.OverviewLazyInit
import unnamed.FriendsOverviewListener
import unnamed.OverviewStateLambda
import unnamed.OwnerLambda
import unnamed.ProducerLambda
import unnamed.FriendsSearchListener
import unnamed.StringConcat
import unnamed.ToolbarHelper
import unnamed.ToolbarRunnable
import unnamed.TrackingEventSink
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class FriendsUserActivityOverviewFragment : HiltFragment(7.toByte()) {

    /**
     * The cast throws ClassCastException if the generated component is not this screen's component
     * type.
     */
    override fun injectMembers() {
        (generatedComponent() as FriendsUserActivityOverviewFragmentComponent).injectFriendsUserActivityOverviewFragment(this)
    }

    @JvmField
    var trackingSink: TrackingEventSink? = null

    @JvmField
    var errorReporter: ErrorReporter? = null

    /**
     * Holds a value only between a successful onViewCreated and onDestroyView; the !! uses below
     * throw outside that window.
     */
    @JvmField
    var binding: LayoutBinding? = null

    /**
     * Built in init but not resolved until getViewModel is first called.
     */
    @JvmField
    val viewModelLazy: LazyViewModel<FriendsUserActivityOverviewViewModel>

    @JvmField
    val searchListenerLazy: Lazy<Any>

    @JvmField
    val adapterLazy: Lazy<Any>

    @JvmField
    val toolbarHelperLazy: Lazy<Any>

    /**
     * Nothing here touches views or arguments; each producer only captures references and is
     * called later. storeProducer and extrasProducer share ownerLazy, so the owner is resolved
     * once for both.
     */
    init {
        val ownerProducer = ProducerLambda(this, 28.toByte())
        val ownerLazy = LazyFactory.lazyWithMode(LazyMode.NONE, ProducerLambda(ownerProducer, 29.toByte()))
        val viewModelClass = KClassFactory.classOf(FriendsUserActivityOverviewViewModel::class.java)
        val storeProducer = OwnerLambda(ownerLazy, 9.toByte())
        val extrasProducer = OwnerLambda(ownerLazy, 10.toByte())
        val factoryProducer = FactoryLambda(this, ownerLazy, 21.toByte())
        viewModelLazy = LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        // Each of these three lazies creates its value on first .value, and every later access
        // gets the same instance.
        searchListenerLazy = LazyFactory.lazy(OverviewLazyInit(this, 0.toByte()))
        adapterLazy = LazyFactory.lazy(OverviewLazyInit(this, 1.toByte()))
        toolbarHelperLazy = LazyFactory.lazy(OverviewLazyInit(this, 2.toByte()))
    }

    /**
     * The value is cast on every call, and every call returns the single lazily created instance.
     */
    fun getAdapter(): FriendsUserActivityAdapter = adapterLazy.value as FriendsUserActivityAdapter

    fun getViewModel(): FriendsUserActivityOverviewViewModel =
        viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.Forest.d("onCreate FriendsUserActivityOverviewFragment $savedInstanceState")
        if (savedInstanceState != null) {
            // If the bundle lacks the key, the ViewModel's lastKey becomes 6.
            val lastKey = savedInstanceState.getInt(KEY_LAST_KEY, 6)
            getViewModel().lastKey = lastKey
        }
    }

    override fun onDestroyView() {
        Timber.Forest.d("onDestroyView FriendsUserActivityOverviewFragment")
        // Detaching the adapter lets the list view drop its reference to it, because the adapter
        // lives on in adapterLazy after the view is gone.
        val binding = this.binding!!
        (binding.list as RecyclerView).adapter = null
        this.binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val lastKey = getViewModel().lastKey
        // Stored under the same key that onCreate reads, so the value is restored when the
        // fragment is recreated.
        outState.putInt(KEY_LAST_KEY, lastKey)
        Timber.Forest.d(StringConcat.concat("onSaveInstanceState FriendsUserActivityOverviewFragment ", lastKey))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.Forest.d("onViewCreated FriendsUserActivityOverviewFragment $savedInstanceState")

        // Bind the layout's views; the id of the first missing view is reported below.
        var id = 2131362464
        // The lookups are nested, so the first null ends the chain and the views after it are
        // never looked up.
        val image = ViewBindings.findChildViewById<View>(view, 2131362464) as ImageView?
        if (image != null) {
            id = 2131362961
            val list = ViewBindings.findChildViewById<View>(view, 2131362961) as RecyclerView?
            if (list != null) {
                id = R.id.swipe
                val swipe = ViewBindings.findChildViewById<View>(view, R.id.swipe) as SwipeRefreshLayout?
                if (swipe != null) {
                    id = 2131363227
                    val firstText = ViewBindings.findChildViewById<View>(view, 2131363227) as TextView?
                    if (firstText != null) {
                        id = 2131363228
                        val secondText = ViewBindings.findChildViewById<View>(view, 2131363228) as TextView?
                        if (secondText != null) {
                            id = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar?
                            if (toolbar != null) {
                                // This cast throws ClassCastException if the root of the inflated
                                // view is not a LinearLayout.
                                val root = view as LinearLayout
                                binding = LayoutBinding(root, image, list, swipe, firstText, secondText, toolbar)
                                // The menu must be inflated before the findItem calls below, which
                                // otherwise return null.
                                toolbar.inflateMenu(2131689472)

                                // Set up the toolbar with its search view and listeners
                                val toolbarBinding = binding!!
                                val bindingToolbar = toolbarBinding.toolbar as Toolbar
                                // With as?, a non-SearchView action view gives null, and the ?.
                                // calls then skip both search listeners.
                                val searchView = bindingToolbar.menu.findItem(2131361872).actionView as? SearchView
                                bindingToolbar.setNavigationIcon(2131231091)
                                bindingToolbar.setNavigationOnClickListener(ClickListenerLambda(this, 10.toByte()))
                                val searchListener = searchListenerLazy
                                // The lazy yields one instance, so the query-text and close
                                // listeners are the same object.
                                searchView?.setOnQueryTextListener(searchListener.value as FriendsSearchListener)
                                searchView?.setOnCloseListener(searchListener.value as FriendsSearchListener)
                                bindingToolbar.setOnMenuItemClickListener(FriendsOverviewListener(this))
                                val toolbarHelper = toolbarHelperLazy.value as ToolbarHelper
                                // The runnable is posted to the toolbar, so it runs after this
                                // method returns rather than inline.
                                bindingToolbar.post(ToolbarRunnable(bindingToolbar, toolbarHelper, 3.toByte()))
                                bindingToolbar.menu.findItem(2131361864).isVisible = false

                                // Set up the RecyclerView with its adapter and layout manager
                                val listBinding = binding!!
                                val recyclerView = listBinding.list as RecyclerView
                                val context = recyclerView.context
                                recyclerView.layoutManager = LinearLayoutManager(context)
                                // Tells the RecyclerView that adapter content changes will not
                                // change its own size.
                                recyclerView.setHasFixedSize(true)
                                // Each getAdapter call returns the same lazy instance, so the
                                // list, the decoration and the flows below all share one adapter.
                                recyclerView.adapter = getAdapter()
                                val adapter = getAdapter()
                                val rootBinding = binding!!
                                val rootLayout = rootBinding.root
                                recyclerView.addItemDecoration(CarouselDecoration(adapter, rootLayout))

                                // The refresh listener is a new FriendsOverviewListener instance,
                                // separate from the one on the toolbar menu.
                                val swipeBinding = binding!!
                                (swipeBinding.swipeRefresh as SwipeRefreshLayout).setOnRefreshListener(FriendsOverviewListener(this))

                                // The adapter's state flow is collected by the lambda passed to
                                // launchOn below.
                                val stateFlow = getAdapter().stateFlow
                                // Collection is tied to the view lifecycle at the STARTED state,
                                // like the coroutine below.
                                LifecycleRepeater.launchOn(
                                    viewLifecycleOwner,
                                    Lifecycle.State.STARTED,
                                    FlowCollectLambda(stateFlow, null, this, 8.toByte())
                                )
                                // Registered with no matching removal here, so the listener stays
                                // attached to the adapter instance held by adapterLazy.
                                getAdapter().addStateListener(OverviewStateLambda(this, 0.toByte()))
                                val lifecycleOwner = viewLifecycleOwner
                                // Launched in the view lifecycle's scope, so this coroutine ends
                                // along with the view.
                                CoroutineLauncher.launch(
                                    LifecycleScopeFactory.scopeOf(lifecycleOwner.lifecycle), null, null,
                                    OverviewCollectLambda(this, null, 0.toByte()), 3
                                )
                                // Returning here is the only way to avoid the throw below.
                                return
                            }
                        }
                    }
                }
            }
        }
        // id holds the last view looked up before the chain stopped. Example: if the image is
        // found but the list is not, id was just set to the list's id, so the message names the
        // list.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    companion object {
        /**
         * The bundle key shared by onSaveInstanceState and onCreate.
         */
        private const val KEY_LAST_KEY = "lastKey"
    }
}
