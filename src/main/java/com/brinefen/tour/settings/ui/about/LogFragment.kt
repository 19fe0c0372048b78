/*
 * A Hilt-managed fragment that shows its screen as a Compose view. It builds its component manager
 * lazily under a lock and wraps the host context so that `getContext()` and the layout inflater
 * both go through that component. When first attached, it checks that it is not being reattached
 * to a different activity. It then requests its generated component once.
 */
package com.brinefen.tour.settings.ui.about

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
import androidx.fragment.app.Fragment
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposeViews
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.LogFragmentContent
import unnamed.LogFragmentInjector

@AndroidEntryPoint
class LogFragment : Fragment(), GeneratedComponentManager<Any> {

    @JvmField
    var contextWrapper: ContextWrapper? = null

    @JvmField
    @Volatile
    var componentManager: FragmentComponentManager? = null

    @JvmField
    var disableGetContextFix = false

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    // Wraps the host context so injected dependencies resolve against this fragment
    fun initializeComponentContext() {
        // Only the first call builds the wrapper, so the get-context-fix flag is also read just
        // once and then kept for later `getContext()` calls.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // This is double-checked locking. `@Volatile` lets the first unlocked read see a fully
        // built manager. The second check inside the lock stops two threads from each creating
        // one.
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
        // While detached, with the fix enabled, this returns null rather than the wrapper left
        // over from an earlier attach. Otherwise it returns the wrapper, creating it first if
        // needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's fragment factory is built around the default factory, so view models come through
        // the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // When a wrapper already exists, its activity must be the one now attaching. A fragment
        // kept across a new activity fails this check.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // Both `onAttach` overloads run this block, and the flag makes the component request
        // happen only once per fragment instance.
        if (!injected) {
            injected = true
            generatedComponent() as LogFragmentInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeViews.content(this, composableLambdaInstance(-1520596228, true, LogFragmentContent(this, 0)))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater lets views inflated for this fragment get a context tied to its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as LogFragmentInjector
        }
    }
}
