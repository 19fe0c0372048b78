/*
 * Shows a Compose-based bottom sheet and gets its navigator and authentication argument handler by
 * field injection from Hilt's fragment component. Attaching is the required first step: it creates
 * the context wrapper, and then the first onAttach call builds the component and injects the
 * fields. Until that happens, navigator and authenticationArgsHandler stay null. The wrapper, the
 * lazily created component manager and the injected flag are shared by getContext,
 * onGetLayoutInflater, the ViewModel factory and the injection path.
 */
package com.brinefen.tour.userActivity.ui.friend

import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.ViewModelProvider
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
import unnamed.AuthenticationArgsHandler
import unnamed.BottomSheetFragment
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposeViews
import unnamed.FriendsOverviewComposable
import unnamed.FriendsOverviewFragmentInjector
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.OverviewNavigator
import unnamed.SheetConfigLambda
import dagger.hilt.internal.Preconditions
import unnamed.DisplaySettings

@AndroidEntryPoint
class FriendsOverviewFragment : BottomSheetFragment(), GeneratedComponentManager<Any> {

    /**
     * Created on the first attach and kept for the fragment's lifetime, so every later getContext
     * call returns this same instance.
     */
    @JvmField
    var contextWrapper: ContextWrapper? = null

    /**
     * Marked volatile because generatedComponent reads it outside the lock before it decides
     * whether to lock.
     */
    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    /**
     * Filled by injectFriendsOverviewFragment during the first attach, and null before that.
     */
    @JvmField
    var navigator: OverviewNavigator? = null

    /**
     * Injected in the same call as navigator, so the two are set together.
     */
    @JvmField
    var authenticationArgsHandler: AuthenticationArgsHandler? = null

    @JvmField
    var disableGetContextFix = false

    // Guards the lazy creation of the component manager.
    @JvmField
    val componentManagerLock = Any()

    /**
     * Stops the two onAttach overloads from injecting twice; it is set before the injection call
     * runs.
     */
    @JvmField
    var injected = false

    /**
     * Handed to the base class through bottomSheetConfig.
     */
    @JvmField
    val sheetConfig = SheetConfigLambda(24.toByte())

    /**
     * The flag is captured at the same moment the wrapper is made, so later changes to the base
     * context do not update either value.
     */
    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The fast path takes no lock once the manager exists; under the lock the second check makes
     * concurrent first callers share one manager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    @Suppress("UNCHECKED_CAST")
    override val bottomSheetConfig: DisplaySettings.() -> Unit get() = sheetConfig as DisplaySettings.() -> Unit

    /**
     * Returns null after detach by default, and otherwise returns the wrapper so lookups go
     * through the component.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    /**
     * Wraps the default factory so that ViewModels requested by this fragment can be supplied from
     * the component.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Throws when the stored wrapper belongs to a different activity than the one now
        // attaching.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        if (!injected) {
            injected = true
            (generatedComponent() as FriendsOverviewFragmentInjector).injectFriendsOverviewFragment(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Neither the inflater nor the container is used; the whole view is built from the
        // composable.
        val content = FriendsOverviewComposable(this, 0.toByte())
        return ComposeViews.create(this, composableLambdaInstance(-1280937584, true, content))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning keeps the base inflater's settings while replacing its context with a
        // component-aware wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Does the same as the Activity overload except for the activity identity check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            (generatedComponent() as FriendsOverviewFragmentInjector).injectFriendsOverviewFragment(this)
        }
    }
}
