/*
 * Hilt-injected dialog fragment that, as soon as it is attached, opens the Google Play
 * subscriptions page for this app, removes itself from the navigation back stack and logs an
 * analytics event. Its Hilt members follow one lifecycle order. Either onAttach overload builds
 * the wrapped context. generatedComponent then lazily creates a single FragmentComponentManager
 * under a lock, and the component injects analyticsTracker, with the injected flag keeping
 * injection to one run. getContext and onGetLayoutInflater hand out the Hilt-wrapped context, so
 * views and lookups reach the fragment component.
 */
package com.brinefen.tour.billing.ui

import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracker2
import dagger.hilt.internal.GeneratedComponentManager
import androidx.navigation.fragment.NavHostFragment
import unnamed.PlayStoreProxyFragmentInjector
import unnamed.UtilityHelpers

@AndroidEntryPoint
internal class PlayStoreProxyFragment : DialogFragment(), GeneratedComponentManager<Any> {

    /**
     * Hilt wrapper around the host context, created on first attach and then reused by getContext.
     */
    var componentContext: ContextWrapper? = null

    /**
     * Volatile so a thread that sees a non-null manager outside the lock also sees it fully built;
     * it is written only inside generatedComponent's lock.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker2

    var disableGetContextFix = false

    val componentManagerLock = Any()

    var injected = false

    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Read once, together with the wrapper; when it is true, getContext keeps returning
            // the wrapper even after super.getContext() has become null.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked creation of the component manager
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // After detach super.getContext() is null, so the wrapper is hidden unless
        // disableGetContextFix is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // Fragment.onAttach(Context) forwards to onAttach(Activity) when hosted by an activity, so
        // this flag keeps injection to one run whichever overload gets here first.
        if (!injected) {
            injected = true
            (generatedComponent() as PlayStoreProxyFragmentInjector).injectPlayStoreProxyFragment(this)
        }

        // Opens the Play Store subscription page and leaves this screen right away
        val subscriptionsUrl = "https://play.google.com/store/account/subscriptions"

        val uri = Uri.parse(subscriptionsUrl).buildUpon().apply {
            appendQueryParameter("package", context.packageName)
            // requireArguments throws when the fragment has no arguments; a null productId only
            // leaves out the sku parameter, e.g. productId "pro" adds package=<this app's package>
            // and sku=pro.
            if (requireArguments().getString("productId") != null) {
                appendQueryParameter("sku", requireArguments().getString("productId"))
            }
        }.build()
        startActivity(Intent(Intent.ACTION_VIEW, uri))

        // Pops this fragment right after launching the external page, so returning to the app does
        // not show it again.
        NavHostFragment.findNavController(this).popBackStack()
        // Tracking comes after the injection above because analyticsTracker is lateinit and would
        // throw if read before it is injected.
        analyticsTracker.track(
            AnalyticsEvent(
                "payment_issue_notification_show",
                mapOf("source" to "push")
            )
        )
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater onto a wrapped context lets views inflated for this fragment
        // resolve Hilt's fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // Throws IllegalStateException when an instance whose wrapper already exists is attached
        // to a different activity than the one the wrapper was built for.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as PlayStoreProxyFragmentInjector).injectPlayStoreProxyFragment(this)
        }
    }
}
