/*
 * Hilt-injected fragment whose view is a Compose host built from BillingScreenContent; it receives
 * an analytics tracker, a purchase manager and a billing navigation delegate by field injection.
 * On attach it wraps the host context, creates its FragmentComponentManager once through
 * double-checked locking and injects itself. The injected flag stops a second injection when both
 * onAttach overloads run. getContext, onGetLayoutInflater and the default view-model factory all
 * route through Hilt, so views and view models resolve from the fragment's component.
 */
package com.brinefen.tour.billing.ui.billing

import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import androidx.fragment.app.Fragment
import unnamed.AnalyticsTracker2
import unnamed.BillingFragmentInjector
import unnamed.BillingNavigationDelegate
import unnamed.BillingScreenContent
import unnamed.BillingViewModelFactoryLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposeViews
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.PurchaseManager
import unnamed.UtilityHelpers

@AndroidEntryPoint
internal class BillingFragment : Fragment(), GeneratedComponentManager<Any> {

    var componentContext: ContextWrapper? = null

    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * Injected fields are lateinit, so they may only be read after an onAttach overload has run
     * injection.
     */
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker2

    @Inject
    lateinit var purchaseManager: PurchaseManager

    @Inject
    lateinit var billingNavigator: BillingNavigationDelegate

    var disableGetContextFix = false

    val componentManagerLock = Any()

    var injected = false

    /**
     * Kotlin lazy runs the factory lambda on the first read of value, not at construction, so the
     * view model is created only when first used.
     */
    val lazyViewModel = lazy(BillingViewModelFactoryLambda(this, 0.toByte()))

    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Captured at the same time as the wrapper and read by getContext to decide whether to
            // hide the context after detach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked creation of the component manager
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Returns null once the fragment is detached, unless disableGetContextFix is set, in which
        // case the existing wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // Throws IllegalStateException if a retained instance is reattached to a different
        // activity than the one its wrapper was built for.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // Fragment.onAttach(Context) forwards here when hosted by an activity, so injection
        // normally happens in this overload and the flag then skips it in the other.
        if (!injected) {
            injected = true
            (generatedComponent() as BillingFragmentInjector).injectBillingFragment(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val content = BillingScreenContent(this, 13.toByte())
        // The screen content is wrapped in a tracked composable lambda and hosted in a ComposeView
        // tied to this fragment.
        return ComposeViews.createComposeView(this, composableLambdaInstance(1636419872, true, content))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater onto a wrapped context lets inflated views resolve Hilt's fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as BillingFragmentInjector).injectBillingFragment(this)
        }
    }
}
