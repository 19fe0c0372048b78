/*
 * A Hilt-injected fragment that wraps its context in a component context, injects itself once when
 * attached, and renders its view with Compose. Both onAttach overloads build the wrapper, then
 * create the component lazily through generatedComponent and cast it to the injector to inject the
 * fragment. getContext and onGetLayoutInflater hand out the wrapped context, so anything inflated
 * or resolved from this fragment sees the Hilt component. The detail view model is scoped to the
 * parent fragment rather than to this one.
 */
package unnamed

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.brinefen.tour.geoObject.ui.GeoObjectDetailViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions
import java.util.Optional
import androidx.fragment.app.viewModels

@AndroidEntryPoint
class HiltFragmentBase3 : Fragment(), GeneratedComponentManager<Any> {
    /**
     * Built once by initComponentContext and reused across later attaches.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Volatile because generatedComponent reads it outside the lock on its first check.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    var savedState: Optional<*>? = null
    var hasContext = false
    val injectLock = Any()
    var injected = false
    /**
     * The owner lambda makes the parent fragment's store hold the view model;
     * requireParentFragment throws if the fragment has no parent, but only on first access to the
     * lazy.
     */
    val viewModelLazy: Lazy<GeoObjectDetailViewModel> = viewModels({ requireParentFragment() })

    private fun initComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this)
            // Records the flag that getContext consults once the fragment's own context has gone
            // null.
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: only the first caller that sees null creates the manager, and
        // later calls skip the lock.
        if (componentManager == null) {
            synchronized(injectLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // After detach super.getContext() is null, so this returns null unless hasContext was set,
        // in which case the existing wrapper is returned.
        if (super.getContext() == null) {
            if (!hasContext) {
                return null
            }
        }
        initComponentContext()
        return componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val currentContext = componentContext
        // A second attach may only reuse the wrapper if it came from the same activity; otherwise
        // checkState throws.
        Preconditions.checkState(
            currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        // The injected flag keeps injection to a single run, even though both onAttach overloads
        // reach this point.
        if (!injected) {
            injected = true
            (generatedComponent() as HiltFragmentBase3Injector).injectHiltFragmentBase3(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val content = SwitchLambda4(this, 9)
        val composable = composableLambdaInstance(-1100796450, true, content)
        return ComposeViews.createView(this, composable)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries the Hilt wrapper context, so views it inflates can resolve
        // injected dependencies.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        if (!injected) {
            injected = true
            (generatedComponent() as HiltFragmentBase3Injector).injectHiltFragmentBase3(this)
        }
    }
}
