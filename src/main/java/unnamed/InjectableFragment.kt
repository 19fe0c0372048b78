/*
 * Fragment that Hilt injects, and that shows Compose content with a screen title applied on each
 * resume. On attach it wraps the host context and lazily builds a FragmentComponentManager under a
 * lock. It then injects itself through that component exactly once. getContext, the layout
 * inflater and the view model factory all route through the wrapper or the component, so views and
 * view models created by the fragment can reach the injected graph. A later attach to a different
 * activity fails a precondition rather than reusing the old wrapper.
 */
package unnamed

import dagger.hilt.android.AndroidEntryPoint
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
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.viewModels
import androidx.compose.runtime.internal.composableLambdaInstance

@AndroidEntryPoint
class InjectableFragment @InjectConstructor constructor() : Fragment(), ComponentProvider {
    /**
     * Built once by initializeComponentContext and returned by getContext; it stays set after
     * that, which is what lets onAttach detect a second, different activity.
     */
    @JvmField
    var contextWrapper: ContextWrapper? = null

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    @JvmField
    var dependency: InjectedDependency? = null

    /**
     * Read from the host context when the wrapper is first made; when true, getContext returns the
     * wrapper even while super.getContext() is null.
     */
    @JvmField
    var getContextFixDisabled: Boolean = false

    @JvmField
    val componentLock: Any = Any()

    /**
     * Shared by both onAttach overloads, which can both run for one attach, so inject runs only
     * once per instance.
     */
    @JvmField
    var injected: Boolean = false

    /**
     * Resolved lazily through defaultViewModelProviderFactory below, so the view model is built by
     * the Hilt-aware factory.
     */
    @JvmField
    val viewModelLazy: Lazy<InjectableScreenViewModel> = viewModels()

    // Creates the wrapped context once the fragment has a host context
    fun initializeComponentContext() {
        // Only the first call builds the wrapper; later calls keep it even if the host context has
        // since changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from creating two managers.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // When detached and the fix is not disabled, this returns null instead of building a
        // wrapper around a null context.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's factory wraps the default one, so injectable view models come from the component
        // and others fall back to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        // Fails when an existing wrapper belongs to another activity; the wrapper would otherwise
        // keep pointing at the old one.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as InjectableFragmentInjector).inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ComposeContentLambda5 with this fragment and variant 17 supplies the screen content
        // wrapped into the ComposeView.
        val composeContentLambda5 = ComposeContentLambda5(this, 17)
        return ComposeUtils.createComposeView(this, composableLambdaInstance(720783736, true, composeContentLambda5))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated from this inflater get the wrapped context, so they can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title is reapplied after returning from another screen.
        ViewBinder.applyTitle(this, TextResource(2132019772))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as InjectableFragmentInjector).inject(this)
        }
    }
}
