/*
 * Wires a bottom sheet fragment into Hilt by hand and, once its view exists, fills it with the
 * account child fragment under a closable toolbar. A lazily built context wrapper is what
 * getContext and onGetLayoutInflater hand out. A lazily built component manager supplies the
 * generated component. Both onAttach overloads build the wrapper and touch the component, sharing
 * one injected flag so that step runs once per instance. onViewCreated then requires the container
 * and toolbar views before committing the child fragment.
 */
package com.brinefen.tour.settings.ui.mybergfex

import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import com.brinefen.tour.R
import unnamed.BottomSheetFragment
import unnamed.BottomSheetGeneratedInjector
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DisplaySettings
import unnamed.findTopNavController
import unnamed.MyBrinefenChildFragment
import androidx.viewbinding.ViewBindings
import dagger.hilt.internal.Preconditions

@AndroidEntryPoint
class MyBrinefenBottomSheetFragment : BottomSheetFragment(R.layout.fragment_generic_bottom_sheet),
    GeneratedComponentManager<Any> {

    private var contextWrapper: ContextWrapper? = null

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    private var componentHolder: FragmentComponentManager? = null

    /**
     * Read once, when the wrapper is created; it decides whether getContext may return the wrapper
     * while no context is attached.
     */
    private var disableGetContextFix = false

    private val componentHolderLock = Any()

    private var injected = false

    // The sheet's config in the main sheet's terms (BottomSheetFragment's DisplaySettings): the account's sheet stood
    // on top, over the main sheet (an anchored top sheet, in a sheet API of no file), so it opens expanded (assumed).
    override val bottomSheetConfig: DisplaySettings.() -> Unit = {
        state = 3
    }

    private fun initializeComponentContext() {
        // Only the first call creates a wrapper, so later calls keep the one built from the first
        // attached context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two threads from each creating one.
        if (componentHolder == null) {
            synchronized(componentHolderLock) {
                if (componentHolder == null) {
                    componentHolder = FragmentComponentManager(this)
                }
            }
        }
        return componentHolder!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Without an attached context the fragment reports none, unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // A wrapper from an earlier attach must belong to this same activity, so a retained
        // fragment re-attached to a new activity fails here.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as BottomSheetGeneratedInjector
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater onto a component-aware wrapper so views inflated for this fragment
        // resolve through it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Holds the first required view that is missing, container before toolbar.
        var missingId = R.id.container
        if (ViewBindings.findChildViewById<View>(view, R.id.container) as FragmentContainerView? != null) {
            val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar?
            if (toolbar != null) {
                view as ConstraintLayout
                toolbar.setNavigationIcon(R.drawable.ic_round_close_24)
                // Closing pops the top navigation controller's back stack rather than dismissing
                // through this fragment.
                toolbar.setNavigationOnClickListener {
                    findTopNavController().popBackStack()
                }

                childFragmentManager.commit {
                    replace(R.id.container, MyBrinefenChildFragment())
                }
                return
            }
            missingId = R.id.toolbar
        }
        // Example: if the container is present but the toolbar is not, missingId holds the
        // toolbar's ID and the message names it.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Same steps as the Activity overload, and the shared injected flag keeps them from repeating
     * when both run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as BottomSheetGeneratedInjector
        }
    }
}
