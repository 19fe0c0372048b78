/*
 * Hosts the inclinometer screen as a bottom sheet whose content is a Compose view, with Hilt
 * injection wired into the fragment by hand. Each attach wraps the base context once and requests
 * the fragment component only the first time. getContext and onGetLayoutInflater hand out wrapped
 * contexts so lookups resolve through this fragment. Once the view exists, view-model events go to
 * InclinometerEvents.handle, and a permission launcher registered at construction reports its
 * results to InclinometerPermissionCallback.
 */
package com.brinefen.tour.settings.ui.util.inclinometer

import androidx.lifecycle.coroutineScope
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions
import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.BottomSheetFragment
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposeViews
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.flow.onEach
import unnamed.FlowLaunchers
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.InclinometerScreenLambda
import unnamed.InclinometerViewModel
import unnamed.LazyLoader
import unnamed.LazyThreadMode
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.InclinometerEvents
import unnamed.InclinometerPermissionCallback
import androidx.lifecycle.ViewModelLazy
import androidx.fragment.app.viewModels

@AndroidEntryPoint
class InclinometerFragmentFragment : BottomSheetFragment(), GeneratedComponentManager<Any> {

    /**
     * Null until the first attach and never replaced after that, so every later getContext returns
     * the same wrapper.
     */
    var componentContext: ContextWrapper? = null

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager set by another
     * thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * When true, getContext keeps returning the wrapper even after the base context has become
     * null.
     */
    var disableGetContextFix = false

    val componentManagerLock = Any()

    /**
     * Shared by both onAttach overloads so that the component is requested only once, however many
     * times attach runs.
     */
    var injected = false

    /**
     * Uses defaultViewModelProviderFactory below, so the view model is built through the
     * Hilt-aware factory.
     */
    val viewModelLazy = viewModels<InclinometerViewModel>()

    /**
     * Registered in a property initializer, before the fragment is created, because
     * registerForActivityResult has to be called that early.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), InclinometerPermissionCallback(this))

    // Wraps the fragment context once so that Hilt can resolve the fragment's component.
    fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
     * check stops two threads from each building one.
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

    override fun getContext(): Context? {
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
        val context = componentContext
        // A fragment re-attached to a different activity would still hold a wrapper around the old
        // one, so this check fails fast in that case.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Asking for the component here is what creates it on the first attach.
            generatedComponent() as FragmentComponent
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeViews.createComposeView(
            this,
            composableLambdaInstance(-1222337344, true, InclinometerScreenLambda(this, 0))
        )
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val events = viewModelLazy.value.events
        // onEach does nothing until the flow is collected, and launchIn collects it in the view
        // lifecycle's scope, so handling stops when that lifecycle is destroyed.
        val eventFlow = events.onEach { InclinometerEvents.handle(this, it) }
        FlowLaunchers.launchIn(eventFlow, viewLifecycleOwner.lifecycle.coroutineScope)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as FragmentComponent
        }
    }
}
