/*
 * A dialog fragment where the user picks a map style and switches overlays, with Hilt injection
 * wired in by hand. onAttach builds a Hilt context wrapper and injects the billing delegate once.
 * onCreateView inflates the layout, and onViewCreated binds its views and collects four flows from
 * the parent fragment's BoundsViewModel. Those flows feed two adapters, the header texts and a
 * follow-up legend dialog. Taps go back to the view model, or to BillingNavigationDelegate for PRO
 * items. onDestroyView detaches both adapters and drops the binding.
 */
package unnamed

import androidx.viewbinding.ViewBindings
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import dagger.hilt.android.AndroidEntryPoint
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
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class LegendFragment : BaseDialogFragment(0), GeneratedComponentManager<Any> {
    /**
     * Hilt context wrapper around the base context; initializeComponentContext creates it once,
     * getContext returns it, and onAttach checks it against the activity.
     */
    var componentContext: ContextWrapper? = null

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    var binding: ContentLayoutBinding? = null

    lateinit var billingNavigationDelegate: BillingNavigationDelegate

    /**
     * Read together with the wrapper; when true, getContext keeps returning the wrapper even after
     * the base context is gone.
     */
    var disableGetContextFix = false

    val componentManagerLock = Any()

    /**
     * Both onAttach overloads can run for one attach, and this flag limits injection to a single
     * time per instance.
     */
    var injected = false

    /**
     * The view model is owned by the parent fragment, so its state is shared with it;
     * requireParentFragment throws IllegalStateException if this fragment has no parent fragment.
     */
    val viewModel by viewModels<BoundsViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Lazy, and its first read must come once the view exists, because viewLifecycleOwner throws
     * before onCreateView has returned a view; onViewCreated is the first reader.
     */
    val legendAdapter by lazy {
        LegendAdapter(
            onTrackClick = DebounceClickHandler(lifecycle = viewLifecycleOwner.lifecycle) {
                onMapSelected(it)
            },
            onCircleClick = DebounceClickHandler(lifecycle = viewLifecycleOwner.lifecycle) {
                onProMapClicked(it)
            }
        )
    }

    /**
     * The first lambda forwards each overlay switch to the view model; the second, wrapped in
     * DebounceClickHandler on the view lifecycle, opens billing for the tapped overlay id.
     */
    val trackAdapter by lazy {
        ItemAdapter(
            { id: String, enable: Boolean -> onOverlayChanged(id, enable) },
            DebounceClickHandler(lifecycle = viewLifecycleOwner.lifecycle) { id: String -> openBillingFlow(id) }
        )
    }

    /**
     * Only the first call with no wrapper does any work, so later calls keep the same wrapper and
     * flag.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked creation of the component holder
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // The non-null assertion holds because the block above always leaves a manager set.
        return componentManager!!.generatedComponent()
    }

    /**
     * While detached with the fix enabled this returns null; in every other case it returns the
     * wrapper, creating it on first use.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * The default factory is wrapped by DefaultViewModelFactories so Hilt can take part in
     * creating view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val currentContext = this.componentContext
        // The check passes on the first attach, when there is no wrapper yet; it fails if a kept
        // wrapper belongs to a different activity.
        StateChecks.checkState(
            currentContext == null || FragmentComponentManager.findActivity(currentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as LegendFragmentInjector).injectLegendFragment(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, so the container is used only for layout params.
        val view = inflater.inflate(R.layout.map_picker, container, false)
        // Keeps the content clear of the bottom system bar
        val bottomInset = WindowInsetsHelper.systemBarInsets(this).bottom
        // The bottom padding is replaced by the inset, not added to it, so any bottom padding from
        // the layout is lost.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInset)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (binding!!.pager as RecyclerView).adapter = null
        (binding!!.toolbar as RecyclerView).adapter = null
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone uses Hilt's wrapper, so views inflated through this inflater get the
        // fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // missingId always holds the ID being looked up, so the exception at the end names the
        // first absent view. For example, if the first three views are found but the title view is
        // absent, the throw reports 2131362650.
        var missingId = 2131362647
        val iconView = ViewBindings.findChildViewById<ImageView>(view, 2131362647)
        if (iconView != null) {
            missingId = 2131362648
            if (ViewBindings.findChildViewById<TextView>(view, 2131362648) != null) {
                missingId = 2131362649
                if (ViewBindings.findChildViewById<TextView>(view, 2131362649) != null) {
                    missingId = 2131362650
                    val titleView = ViewBindings.findChildViewById<TextView>(view, 2131362650)
                    if (titleView != null) {
                        missingId = 2131362651
                        val descriptionView = ViewBindings.findChildViewById<TextView>(view, 2131362651)
                        if (descriptionView != null) {
                            missingId = 2131362652
                            val copyrightView = ViewBindings.findChildViewById<TextView>(view, 2131362652)
                            if (copyrightView != null) {
                                missingId = 2131362653
                                val closeButton = ViewBindings.findChildViewById<TextView>(view, 2131362653)
                                if (closeButton != null) {
                                    missingId = 2131362654
                                    val pager = ViewBindings.findChildViewById<RecyclerView>(view, 2131362654)
                                    if (pager != null) {
                                        missingId = 2131362655
                                        val toolbar = ViewBindings.findChildViewById<RecyclerView>(view, 2131362655)
                                        if (toolbar != null) {
                                            // The root must be a NestedScrollView; any other root
                                            // throws ClassCastException here.
                                            val root = view as NestedScrollView
                                            binding = ContentLayoutBinding(
                                                root,
                                                iconView,
                                                titleView,
                                                descriptionView,
                                                copyrightView,
                                                closeButton,
                                                pager,
                                                toolbar
                                            )
                                            // With HORIZONTAL orientation the span count of 2
                                            // gives two rows that scroll sideways.
                                            pager.layoutManager = GridLayoutManager(pager.context, 2, RecyclerView.HORIZONTAL, false)
                                            pager.adapter = legendAdapter
                                            // A null item animator turns off change animations
                                            // when updateData or submitList changes the items.
                                            pager.itemAnimator = null

                                            val boundToolbar = binding!!.toolbar as RecyclerView
                                            boundToolbar.layoutManager = LinearLayoutManager(boundToolbar.context, RecyclerView.HORIZONTAL, false)
                                            boundToolbar.adapter = trackAdapter
                                            boundToolbar.itemAnimator = null

                                            // Both the icon and the close button dismiss with
                                            // state loss allowed, so a tap after the state is
                                            // saved does not throw.
                                            binding!!.iconView.setOnClickListener { dismissAllowingStateLoss() }
                                            binding!!.closeButton.setOnClickListener { dismissAllowingStateLoss() }

                                            // Nested scrolling is turned off in both lists, so
                                            // vertical drags go to the NestedScrollView root.
                                            ViewCompat.setNestedScrollingEnabled(binding!!.pager, false)
                                            ViewCompat.setNestedScrollingEnabled(binding!!.toolbar, false)

                                            // Each collection runs in the view lifecycle's scope
                                            // and is cancelled with the view. Each event opens a
                                            // legend dialog built from its fields.
                                            viewModel.events.onEach { event ->
                                                showLegend(event.legend, event.title, event.copyright, event.lightModeOnly)
                                            }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

                                            viewModel.uiState.onEach { uiState ->
                                                legendAdapter.updateData(uiState)
                                            }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

                                            viewModel.lazyState.onEach { lazyState ->
                                                trackAdapter.submitList(lazyState)
                                            }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

                                            // The chosen map's name, description and copyright head the list.
                                            viewModel.mapState.onEach { mapState ->
                                                titleView.text = mapState.name
                                                descriptionView.text = mapState.description
                                                copyrightView.text = mapState.copyright
                                            }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
                                            // The return skips the throw below; the throw is
                                            // reached only when a lookup failed.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as LegendFragmentInjector).injectLegendFragment(this)
        }
    }

    fun showLegend(legend: MapLegendType?, title: String, copyright: String?, lightModeOnly: Boolean) {
        val dialog = MapSelectionFragment().apply {
            arguments = Bundle().apply {
                putSerializable("legend", legend)
                putString("title", title)
                putString("copyright", copyright)
                putBoolean("lightModeOnly", lightModeOnly)
            }
        }

        dialog.showFrom(this@LegendFragment)
    }

    /** A map's tap: the map becomes the chosen one. */
    fun onMapSelected(style: MapStyle) {
        viewModel.selectMap(style)
    }

    /** A PRO map's tap by an unpaid user: the purchase of all maps. */
    @Suppress("UNUSED_PARAMETER")
    fun onProMapClicked(style: MapStyle) {
        // The tapped style is not used, so every PRO map opens the same all_maps purchase.
        billingNavigationDelegate.openPurchase(PurchaseTrackingOptions("all_maps", "map", "overlay_picker"))
    }

    /** An overlay's switch. */
    fun onOverlayChanged(id: String, enable: Boolean) {
        viewModel.setOverlayEnabled(id, enable)
    }

    /** A PRO overlay's tap by an unpaid user: the purchase of that overlay. */
    fun openBillingFlow(id: String) {
        // The call differs from onProMapClicked only in its first tracking value, which here is
        // the overlay id.
        billingNavigationDelegate.openPurchase(PurchaseTrackingOptions(id, "map", "overlay_picker"))
    }
}
