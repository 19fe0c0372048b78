/*
 * Presents a settings screen: on view creation it looks up each required child view, gives six
 * lists empty adapters and the account list one clickable item, and sets click handlers on the
 * header and support card. It then collects the view model's settings flow while the fragment is
 * started and its event flow for the view's lifetime. Injection happens on attach:
 * initializeComponentContext builds a wrapped context once, generatedComponent lazily creates the
 * component manager under a lock, and the injected flag limits self-injection to one run. Toolbar
 * changes go through a weak reference set in onViewCreated. Helpers open another app or its store
 * page and map enum ordinals to label strings.
 */
package com.brinefen.tour.settings.ui

import androidx.lifecycle.coroutineScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.R
import java.lang.ref.WeakReference
import java.util.Optional
import timber.log.Timber
import unnamed.OnEachFlow
import unnamed.BaseToolbarFragment
import unnamed.ThrowUtils
import unnamed.BottomSheetConfigFunction
import unnamed.BottomSheetConfigProvider
import unnamed.ClickableSettingItem
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import unnamed.DisabledNavigationClickListener
import unnamed.ToastUtils
import unnamed.ErrorReporter
import unnamed.FlowLaunchers
import android.content.ContextWrapper
import unnamed.LifecycleLaunch
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import androidx.lifecycle.Lifecycle
import unnamed.MeasurementSystem
import unnamed.NavigationViewModel
import dagger.hilt.internal.Preconditions
import unnamed.RootViewBinding
import unnamed.SettingsAction
import unnamed.SettingsBinding
import unnamed.SettingsClickListener
import unnamed.SettingsDependency
import unnamed.SettingsNavigationDelegate
import unnamed.SettingsEventHandler
import unnamed.SettingsFragmentInjector
import unnamed.SettingsItem
import unnamed.SettingsItemAdapter
import unnamed.SettingsStateCollector
import unnamed.StartPage
import unnamed.openPlayStore
import unnamed.TextResource
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class SettingsFragment : BaseToolbarFragment(R.layout.settings), BottomSheetConfigProvider, GeneratedComponentManager<Any> {
    /**
     * Wrapped context returned by getContext; it stays null until initializeComponentContext runs
     * and is then kept for the fragment's lifetime.
     */
    var componentContext: ContextWrapper? = null

    /**
     * Volatile so a thread reading it outside the lock in generatedComponent sees the instance
     * once it is assigned.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    lateinit var settingsNavigationDelegate: SettingsNavigationDelegate
    var settingsHelper: ErrorReporter? = null
    var settingsDependency: SettingsDependency? = null
    var optionalDependency: Optional<*>? = null
    /**
     * Held weakly so the fragment does not keep the toolbar alive; setupToolbar returns early when
     * this is null or cleared.
     */
    var toolbarRef: WeakReference<Toolbar>? = null
    /**
     * When true, getContext still builds and returns the wrapper even though the base context is
     * null.
     */
    var disableGetContextFix = false
    val componentManagerLock = Any()
    /**
     * Shared by both onAttach overloads so injection into this instance runs at most once.
     */
    var injected = false

    override val bottomSheetConfig = BottomSheetConfigFunction(2)

    val viewModel: NavigationViewModel by viewModels()

    /**
     * Both branches produce a Result, so a failure in either path is logged and shown as an error
     * toast instead of being thrown; nothing happens when no activity is attached.
     */
    fun openAppOrStore(packageName: String, showPlayStore: Boolean) {
        val activity = activity ?: return
        val result = if (showPlayStore) {
            activity.openPlayStore(packageName)
        } else {
            runCatching {
                val launchIntent = activity.packageManager.getLaunchIntentForPackage(packageName)
                    ?: throw IllegalArgumentException("Could not find app with package $packageName")
                activity.startActivity(launchIntent)
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Timber.e(error, "appLink showPlayStore = $showPlayStore")
            ToastUtils.showError(this, error, null)
        }
    }

    /**
     * Chooses by ordinal, so reordering MeasurementSystem constants changes the label; ordinals 0
     * and 1 have strings and any other throws.
     */
    fun getLabelForType(measurementSystem: MeasurementSystem): String {
        return when (measurementSystem.ordinal) {
            0 -> getString(2132019674)
            1 -> getString(2132019617)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Same ordinal mapping for StartPage: ordinals 0 to 3 have strings, anything else throws
     * NoWhenBranchMatchedException.
     */
    fun getLabelForKind(startPage: StartPage): String {
        return when (startPage.ordinal) {
            0 -> getString(2132019828)
            1 -> getString(2132019938)
            2 -> getString(2132019941)
            3 -> getString(2132019692)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Idempotent: later calls leave the first wrapper and flag untouched, so both reflect the
     * context seen on the first call.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Adds on top of the current child rather than removing it, and records the transaction on the
     * back stack so Back pops it. allowStateLoss lets it commit after state is saved, but then the
     * change can be lost on restore.
     */
    fun replaceChildFragment(fragment: Fragment) {
        childFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(2130772038, 2130772043, 2130772038, 2130772043)
            addToBackStack(null)
            // This container ID is the same FragmentContainerView whose presence onViewCreated
            // checks.
            add(2131363094, fragment)
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking so the component manager is created only once
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // The assertion holds because the block above assigns the field whenever it was null.
        return componentManager!!.generatedComponent()
    }

    /**
     * Returns null only when detached and the fix flag is off; otherwise it makes sure the wrapper
     * exists and returns it.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * Routes view model creation through Hilt's fragment factory, wrapping the default one, so
     * viewModel can receive injected dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * The check fails if the fragment was already wrapped for a different activity, such as a
     * retained instance reattached after recreation.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as SettingsFragmentInjector).injectSettingsFragment(this)
        }
    }

    /**
     * Clones the inflater with a component-aware context wrapper so views inflated for this
     * fragment get that context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reports a view that the layout is missing
        fun missingView(root: View, id: Int) {
            ThrowUtils.fail("Missing required view with ID: " + root.resources.getResourceName(id))
        }

        // Lookups run in a fixed order and each one returns from onViewCreated on a missing ID, so
        // no later wiring happens; some results are only checked for presence and then discarded.
        val navigationLegal = ViewBindings.findChildViewById<RecyclerView>(view, R.id.navigation_legal)
            ?: return missingView(view, R.id.navigation_legal)
        val textSupport = ViewBindings.findChildViewById<TextView>(view, R.id.text_support)
            ?: return missingView(view, R.id.text_support)
        val navigationMore = ViewBindings.findChildViewById<RecyclerView>(view, R.id.navigation_more)
            ?: return missingView(view, R.id.navigation_more)
        val navigationAccount = ViewBindings.findChildViewById<RecyclerView>(view, R.id.navigation_account)
            ?: return missingView(view, R.id.navigation_account)
        val customerSupportCard = ViewBindings.findChildViewById<CardView>(view, R.id.customer_support_card)
            ?: return missingView(view, R.id.customer_support_card)
        val headerView = ViewBindings.findChildViewById<View>(view, R.id.header_binding)
            ?: return missingView(view, R.id.header_binding)
        ViewBindings.findChildViewById<ImageView>(headerView, 2131363095)
            ?: return missingView(headerView, 2131363095)
        ViewBindings.findChildViewById<ImageView>(headerView, 2131363096)
            ?: return missingView(headerView, 2131363096)
        // The cast assumes the header root is a ConstraintLayout; any other type throws
        // ClassCastException.
        val userHeader = headerView as ConstraintLayout
        val headerBinding = RootViewBinding(userHeader, 1)
        val navigationStatistics = ViewBindings.findChildViewById<RecyclerView>(view, R.id.navigation_statistics)
            ?: return missingView(view, R.id.navigation_statistics)
        val navigationInfo = ViewBindings.findChildViewById<RecyclerView>(view, R.id.navigation_info)
            ?: return missingView(view, R.id.navigation_info)
        val navigationAppearance = ViewBindings.findChildViewById<RecyclerView>(view, R.id.navigation_appearance)
            ?: return missingView(view, R.id.navigation_appearance)
        ViewBindings.findChildViewById<NestedScrollView>(view, 2131363050)
            ?: return missingView(view, 2131363050)
        val navigationDashboard = ViewBindings.findChildViewById<RecyclerView>(view, R.id.navigation_dashboard)
            ?: return missingView(view, R.id.navigation_dashboard)
        ViewBindings.findChildViewById<FragmentContainerView>(view, 2131363094)
            ?: return missingView(view, 2131363094)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            ?: return missingView(view, R.id.toolbar)

        // Gathers the looked-up views so SettingsStateCollector receives them together with the
        // root view.
        val binding = SettingsBinding(
            view as ConstraintLayout, navigationLegal, textSupport, navigationMore, navigationAccount,
            customerSupportCard, headerBinding, navigationStatistics, navigationInfo, navigationAppearance,
            navigationDashboard, toolbar
        )
        toolbarRef = WeakReference(toolbar)
        // Passing false clears the navigation icon and installs a listener that ignores navigation
        // clicks.
        setupToolbar(getString(2132019841), false)

        navigationAccount.adapter = SettingsItemAdapter(
            arrayOf<SettingsItem>(
                ClickableSettingItem(TextResource(2132019618, arrayOf<Any>()), SettingsAction(this, 10), 2131231680, 8)
            )
        )

        // These lists start with empty adapters and no item animator, so content changes are drawn
        // without change animations.
        navigationStatistics.adapter = SettingsItemAdapter(emptyArray())
        navigationStatistics.itemAnimator = null
        navigationDashboard.adapter = SettingsItemAdapter(emptyArray())
        navigationDashboard.itemAnimator = null
        navigationAppearance.adapter = SettingsItemAdapter(emptyArray())
        navigationAppearance.itemAnimator = null
        navigationLegal.adapter = SettingsItemAdapter(emptyArray())
        navigationLegal.itemAnimator = null
        navigationInfo.adapter = SettingsItemAdapter(emptyArray())
        navigationInfo.itemAnimator = null
        navigationMore.adapter = SettingsItemAdapter(emptyArray())
        navigationMore.itemAnimator = null

        // The header, the support card and the toolbar back button share one listener type, told
        // apart only by the integer argument.
        userHeader.setOnClickListener(SettingsClickListener(this, 1))

        customerSupportCard.setOnClickListener(SettingsClickListener(this, 2))

        // The support text is a format string filled with another string resource.
        textSupport.text = getString(2132019410, getString(2132017388))

        val settingsFlow = viewModel.settingsFlow
        // Collection restarts each time the lifecycle reaches STARTED and is cancelled when it
        // drops below, so settings updates are not applied while the screen is stopped.
        LifecycleLaunch.repeatOnState(
            this,
            Lifecycle.State.STARTED,
            SettingsStateCollector(settingsFlow, null, binding, this, view, 24)
        )

        val eventFlow = viewModel.eventFlow
        val eventHandler = SettingsEventHandler(this, null, 8)
        val handledEvents = OnEachFlow(eventFlow, eventHandler, 3)
        val lifecycleOwner = viewLifecycleOwner
        // Uses the view lifecycle's scope, so event handling stops when the view is destroyed even
        // if the fragment lives on.
        FlowLaunchers.launchIn(handledEvents, lifecycleOwner.lifecycle.coroutineScope)
    }

    /**
     * Looks the toolbar up by ID on each call and returns null when there is no view, unlike
     * setupToolbar, which uses the cached weak reference.
     */
    override fun findToolbar(): Toolbar? {
        val view = view
        if (view != null) {
            return view.findViewById(R.id.toolbar)
        }
        return null
    }

    override fun setupToolbar(title: String?, showBack: Boolean) {
        val toolbar = toolbarRef?.get() ?: return
        toolbar.title = title
        // Only this branch shows a back icon with a working listener; the fall-through clears the
        // icon.
        if (showBack) {
            toolbar.setNavigationIcon(2131231091)
            toolbar.setNavigationOnClickListener(SettingsClickListener(this, 0))
            return
        }
        toolbar.navigationIcon = null
        toolbar.setNavigationOnClickListener(DisabledNavigationClickListener())
    }

    /**
     * Repeats the one-time injection of the Activity overload without its same-activity check; the
     * shared injected flag keeps the two from injecting twice.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as SettingsFragmentInjector).injectSettingsFragment(this)
        }
    }
}
