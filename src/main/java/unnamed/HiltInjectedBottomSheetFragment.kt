/*
 * A full-height bottom sheet fragment wired to Hilt by hand. Its context is wrapped by
 * FragmentComponentManager on attach, and its component manager is created lazily. Its view model
 * comes from Hilt's default factory. The view is a compose view showing BottomSheetContent. Once
 * the view exists, the view model's effects flow is collected on the view lifecycle. Attach must
 * run before getContext yields the wrapper.
 */
package unnamed

import androidx.lifecycle.coroutineScope
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.internal.Preconditions
import androidx.fragment.app.viewModels
import androidx.compose.runtime.internal.composableLambdaInstance

@EntryScreen
class HiltInjectedBottomSheetFragment : FullHeightBottomSheetFragment(), GeneratedComponentManager<Any> {
    @JvmField
    var componentContext: ContextWrapper? = null

    /**
     * Volatile together with the lock lets generatedComponent create the manager at most once
     * across threads without locking on every call.
     */
    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    @JvmField
    var disableGetContextFix: Boolean = false

    @JvmField
    val componentManagerLock: Any = Any()

    @JvmField
    var injected: Boolean = false

    @JvmField
    val viewModelLazy: Lazy<BottomSheetViewModel> = viewModels()

    fun initializeComponentContext() {
        // The wrapper is built only on the first call; later attaches reuse it, which the onAttach
        // check depends on.
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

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
        // When detached this returns null, unless the get-context fix is disabled; in that case it
        // returns the wrapper from the earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = this.componentContext
        // Passes on the first attach, or on a reattach to the same activity the existing wrapper
        // belongs to.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        initializeComponentContext()
        // Both onAttach overloads can run, so the flag keeps component setup to the first one.
        if (!injected) {
            injected = true
            generatedComponent() as BottomSheetInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val content = BottomSheetContent(this, 0)
        return ComposeViews.create(this, composableLambdaInstance(1509035043, true, content))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning with the wrapper makes views inflated by this fragment see the component-aware
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val effects = (viewModelLazy.value as BottomSheetViewModel).effects
        val handler = EffectHandler(this, null, 16)
        val effectFlow = OnEachFlow(effects, handler, 3)
        val lifecycleOwner = viewLifecycleOwner
        // The collection runs in the view lifecycle's scope, so it stops when the view is
        // destroyed and restarts with a new view.
        FlowLaunching.launchIn(effectFlow, lifecycleOwner.lifecycle.coroutineScope)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as BottomSheetInjector
        }
    }
}
