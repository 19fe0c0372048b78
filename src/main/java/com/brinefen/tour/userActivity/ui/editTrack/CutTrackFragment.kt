/*
 * Shows a bottom sheet whose content is entirely a Compose UI and connects the fragment to Hilt's
 * fragment component. On attach, either onAttach overload creates the shared context wrapper and
 * then builds the component through generatedComponent, guarded by the injected flag. From then
 * on, getContext, onGetLayoutInflater and the ViewModel factory hand out component-aware objects.
 * generatedComponent may be reached from more than one thread, so the manager is created lazily
 * under componentManagerLock.
 */
package com.brinefen.tour.userActivity.ui.editTrack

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
import unnamed.BottomSheetFragment
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposeViews
import unnamed.CutTrackSheetConfig
import unnamed.CutTrackComposable
import unnamed.CutTrackFragmentInjector
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import unnamed.DisplaySettings

@AndroidEntryPoint
class CutTrackFragment : BottomSheetFragment(), GeneratedComponentManager<Any> {

    /**
     * Null until the first attach; after that it keeps the first wrapper and is returned by
     * getContext.
     */
    @JvmField
    var contextWrapper: ContextWrapper? = null

    /**
     * Volatile so that a thread passing the unlocked null check in generatedComponent sees a fully
     * built manager.
     */
    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    /**
     * Read once when the wrapper is created; when true, getContext keeps returning the wrapper
     * after the base context is gone.
     */
    @JvmField
    var disableGetContextFix = false

    // Guards the lazy creation of the component manager.
    @JvmField
    val componentManagerLock = Any()

    /**
     * Both onAttach overloads can run for one attach, and this flag keeps the component lookup to
     * the first of them.
     */
    @JvmField
    var injected = false

    @JvmField
    val sheetConfig = CutTrackSheetConfig

    /**
     * Only the first call does any work, so a later attach keeps the old wrapper;
     * onAttach(Activity) relies on this to detect a different activity.
     */
    fun ensureContextWrapper() {
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two racing threads from each creating one.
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
     * At run time the cast checks only that the object is a function; the receiver type is erased
     * and is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override val bottomSheetConfig: DisplaySettings.() -> Unit get() = sheetConfig as DisplaySettings.() -> Unit

    /**
     * While detached this returns null unless the fix flag is disabled; otherwise callers get the
     * wrapper, not the raw context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Example: a first attach to activity A stores a wrapper around A; a later attach to B
        // makes findActivity return A, which is not B, so checkState throws.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        if (!injected) {
            injected = true
            // Nothing to inject; only the component type is checked.
            generatedComponent() as CutTrackFragmentInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view comes only from the composable; the inflater, container and saved state are
        // ignored.
        val content = CutTrackComposable(this, 0.toByte())
        return ComposeViews.create(this, composableLambdaInstance(-918510817, true, content))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated with this inflater get the component-aware context rather than the plain
        // host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Same steps as the Activity overload, but without the re-attach check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            // Nothing to inject; only the component type is checked.
            generatedComponent() as CutTrackFragmentInjector
        }
    }
}
