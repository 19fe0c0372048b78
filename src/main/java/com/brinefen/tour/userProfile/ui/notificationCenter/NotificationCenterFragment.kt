/*
 * Presents the notification center as a bottom sheet dialog whose content is a Compose
 * NotificationCenterView, with Hilt's fragment plumbing written out by hand. On attach it builds a
 * context wrapper around the host context and injects members once through the generated
 * component. getContext and onGetLayoutInflater hand out that wrapper, and view models are created
 * through Hilt's fragment factory. Once the view exists, a flow of popup actions can dismiss the
 * dialog, as can the close callback passed to the Compose content. The injected flag keeps the two
 * onAttach overloads from injecting twice.
 */
package com.brinefen.tour.userProfile.ui.notificationCenter

import dagger.hilt.android.AndroidEntryPoint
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.BehaviorBottomSheetDialogFragment
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.NotificationCenterFragmentInjector
import unnamed.NotificationController
import unnamed.NotificationRepository
import unnamed.composeContentContainer
import dagger.hilt.internal.Preconditions

@AndroidEntryPoint
class NotificationCenterFragment : BehaviorBottomSheetDialogFragment(), GeneratedComponentManager<Any> {
    /**
     * Created by initializeComponentContext and reused afterwards; null until the first attach.
     */
    private var componentContext: ContextWrapper? = null

    /**
     * Volatile so that the lock-free first check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    lateinit var notificationRepository: NotificationRepository

    /**
     * When true, getContext skips the detached-state null return and goes on to initialize and
     * return the wrapper.
     */
    private var disableGetContextFix = false

    private val componentManagerLock = Any()

    /**
     * Guards injection so it happens at most once, whichever onAttach overload runs first.
     */
    private var injected = false

    /**
     * Applies no changes to the BottomSheetBehavior.
     */
    override val bottomSheetConfig: (BottomSheetBehavior<View>.() -> Unit) = {
    }

    private val viewModel by viewModels<NotificationController>()

    /**
     * Only the first call builds the wrapper and reads the flag; later calls keep both.
     */
    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Double-checked creation: the outer check avoids locking once the manager exists, and the
     * inner check stops two threads from each creating one.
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

    /**
     * Returns null while the fragment has no host context, unless the fix is disabled; otherwise
     * it returns the Hilt wrapper.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    /**
     * Routes view model creation, including the viewModels delegate below, through Hilt's fragment
     * factory wrapping the default one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * The check rejects reattaching to an activity other than the one the existing wrapper was
     * built from, for example a retained instance after the activity is recreated.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as NotificationCenterFragmentInjector).inject(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The hosted Compose content gets the controller and a close callback that dismisses the
        // dialog.
        val composeView = composeContentContainer {
            NotificationCenterView(
                closeNotificationCenter = {
                    requireDialog().dismiss()
                },
                viewModel = viewModel,
            )
        }
        return composeView
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater with the wrapper makes views inflated through it receive the Hilt
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collects the popup actions of the state current at this moment for the view's lifetime;
        // only DismissPopup acts, and it closes the dialog.
        viewModel.state.value.popupActions
            .onEach { popupAction ->
                when (popupAction) {
                    NotificationCenterPopupAction.DismissPopup -> requireDialog().dismiss()
                    else -> {}
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Repeats the Activity overload's setup so that whichever overload runs first creates the
     * wrapper and injects.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as NotificationCenterFragmentInjector).inject(this)
        }
    }
}
