/*
 * Fragment that hosts Compose content under a Hilt component. It serves its context and its layout
 * inflater through a ykl wrapper built from the base context. ensureComponentContext creates that
 * wrapper on the first attach or the first getContext call. The component holder is created once,
 * under a lock, on first use. Both onAttach overloads run the one-time component lookup guarded by
 * injectionDone. onCreateView returns the Compose view, and onViewCreated then sets the toolbar
 * title.
 */
package unnamed

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.flags.FragmentGetContextFix

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.compose.runtime.internal.composableLambdaInstance

@AndroidEntryPoint
class HiltComposeFragment : Fragment(), oj7 {

    /**
     * Created once by ensureComponentContext and returned from getContext. onAttach checks its
     * base context against the activity it is given.
     */
    var componentManager: ykl? = null
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a holder published by
     * another thread.
     */
    @Volatile
    var componentManagerHolder: p27? = null
    /**
     * Holds the isFragmentGetContextFixDisabled result. When it is true, getContext does not
     * return null merely because the base context is gone.
     */
    var injected = false
    val componentLock = Any()
    /**
     * Set on the first attach so that the component lookup runs once, even though both onAttach
     * overloads reach it.
     */
    var injectionDone = false

    val viewModelDelegate: gml<StateCollector>

    init {
        val ownerProducer = SwitchLambda2(this, 8)
        // The owner producer runs on first access. NONE skips locking, so the owner must be
        // touched from one thread.
        val owner = lazy(LazyThreadSafetyMode.NONE, SwitchLambda2(ownerProducer, 9))
        val viewModelProvider = gml(
            StateCollector::class,
            MeasureViewModelStoreProvider(owner, 19),
            ViewModelProviderLambda(this, owner, 14),
            MeasureViewModelStoreProvider(owner, 20),
        )

        viewModelDelegate = viewModelProvider
    }

    fun ensureComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = ykl(super.getContext(), this)
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any? {
        if (this.componentManagerHolder == null) {
            synchronized(componentLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = p27(this)
                }
            }
        }
        return this.componentManagerHolder!!.generatedComponent()
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !this.injected) {
            return null
        } else {
            this.ensureComponentContext()
            return this.componentManager
        }
    }

    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory get() {
        return FragmentViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.componentManager
        // Rejects a later attach to a different activity, because the wrapper keeps the first base
        // context.
        ld5.p(
            contextWrapper == null || p27.b(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )

        this.ensureComponentContext()
        if (!this.injectionDone) {
            this.injectionDone = true
            (this.generatedComponent() as HiltComposeFragmentGeneratedInjector).javaClass
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val content = ComposableContent(this, 0)
        return fm5.g(this, composableLambdaInstance(1732137408, true, content))
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val defaultLayoutInflater = super.onGetLayoutInflater(bundle)
        // Views inflated through this inflater get the wrapper as their context instead of the
        // plain base context.
        return defaultLayoutInflater.cloneInContext(ykl(defaultLayoutInflater, this))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        ToolbarTitles.setTitle(this, ResourceRef2(2132019962))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.ensureComponentContext()
        if (!this.injectionDone) {
            this.injectionDone = true
            (this.generatedComponent() as HiltComposeFragmentGeneratedInjector).javaClass
        }
    }

}
