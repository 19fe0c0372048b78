/*
 * Bottom sheet fragment that hosts a Compose UI and takes part in Hilt injection by managing its
 * own component and context wrapper. The component manager is created lazily under a lock, and the
 * context wrapper is created on first attach or context request. A one-time flag makes the
 * injection step run only on the first onAttach call of either overload. getContext and the layout
 * inflater both return Hilt wrappers, and the view-model factory is wrapped so Hilt can supply the
 * view model.
 */
package unnamed

import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions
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
import androidx.fragment.app.viewModels
import androidx.compose.runtime.internal.composableLambdaInstance

@AndroidEntryPoint
class ComposeHiltFragment : FullHeightBottomSheetFragment(), GeneratedComponentManager<Any> {

    /** Lazily created ViewModel backing this Fragment. */
    @JvmField
    val viewModelLazy: Lazy<CreateAccountViewModel> = viewModels()

    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null
    @JvmField
    val componentLock = Any()
    @JvmField
    var injected: Boolean = false
    @JvmField
    var componentContextWrapper: ContextWrapper? = null

    /**
     * Creates the wrapper only once; injected records whether the get-context fix is disabled,
     * which getContext checks later.
     */
    fun ensureComponentManager() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            injected =
                FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * @return The component managing injection of the Fragment
     */
    final override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field is read without the lock, then checked again
        // inside it, so only one manager is ever built.
        if (componentManager == null) {
            synchronized(componentLock) { if (componentManager == null) { componentManager = FragmentComponentManager(this) } }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // With no host context and the fix not disabled, null is returned instead of a wrapper
        // around a missing context.
        return if (super.getContext() == null && !injected) {
            null
        } else {
            ensureComponentManager()
            componentContextWrapper
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning with a wrapped context makes the views this fragment inflates see the Hilt
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        if (!injectionDone) {
            injectionDone = true
            // The component has nothing to inject here; the cast only checks its type
            generatedComponent() as ComposeHiltFragmentInjector
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContextWrapper
        // A wrapper built during an earlier attach must belong to this same activity; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(
            contextWrapper == null ||
                    FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        if (!injectionDone) {
            injectionDone = true
            generatedComponent() as ComposeHiltFragmentInjector
        }
    }

    @JvmField
    var injectionDone = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment-bound content is wrapped in a composable lambda instance, and the helper
        // turns it into the returned view, so no layout is inflated.
        val content = FragmentComposableContent(this, 15)
        return ComposeMapUtils.createComposeView(
            this,
            composableLambdaInstance(
                -1174953654,
                true,
                content
            )
        )
    }
}
