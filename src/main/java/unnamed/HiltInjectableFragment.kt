/*
 * Hosts a Compose screen with its view model in a full-height bottom sheet and wires Hilt by hand.
 * getContext and the layout inflater both hand out a context wrapper that ensureComponentContext
 * builds once. generatedComponent lazily creates the component manager under a lock. On their
 * first call, both onAttach overloads fetch the component and cast it to the generated injector
 * type; the injected flag stops later calls from doing this again.
 */
package unnamed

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
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point: getContext() hands out a ContextWrapper, and injection runs once, on
 * the first attach.
 */
@AndroidEntryPoint
class HiltInjectableFragment : FullHeightBottomSheetFragment(), GeneratedComponentManager<Any> {
  /**
   * The wrapper handed out by getContext; it is built once and kept for later attaches.
   */
  private var componentManager: ContextWrapper? = null
  /**
   * Volatile, so a thread that skips the lock in generatedComponent still sees a fully built
   * manager.
   */
  @Volatile private var generatedComponentHolder: FragmentComponentManager? = null
  /**
   * Set from the Hilt context-fix flag. When true, getContext keeps returning the wrapper even
   * after the base context has become null.
   */
  private var contextAttached: Boolean = false
  private val componentLock: Any = Any()
  private var injected: Boolean = false

  /**
   * Created through defaultViewModelProviderFactory below, which wraps the base factory with
   * Hilt's fragment factory.
   */
  private val viewModel: CreateAccountViewModel by viewModels()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return organism {
        HiltInjectableFragmentScreen(viewModel = viewModel)
    }
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(savedInstanceState)
    // Cloning the inflater with the wrapper gives views inflated by this fragment the
    // component-aware context.
    return inflater.cloneInContext(
      FragmentComponentManager.createContextWrapper(inflater, this)
    )
  }

  // Lazily creates the component manager with double-checked locking.
  override fun generatedComponent(): Any {
    if (generatedComponentHolder == null) {
      synchronized(componentLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = FragmentComponentManager(this)
        }
      }
    }
    return generatedComponentHolder!!.generatedComponent()
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
  }

  private fun ensureComponentContext() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  override fun getContext(): Context? {
    // Returns null before attach. After detach it also returns null, unless contextAttached is
    // set.
    if (super.getContext() == null && !contextAttached) {
      return null
    }
    ensureComponentContext()
    return componentManager
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureComponentContext()
    if (!injected) {
      injected = true
      generatedComponent() as HiltInjectableFragmentGeneratedInjector
    }
  }

  @Deprecated("")
  @Suppress("DeprecatedCallableAddReplaceWith")
  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    // The wrapper is kept across attaches, so a second attach must come from the same activity as
    // the first, or checkState throws.
    val wrapperContext = componentManager
    Preconditions.checkState(
      wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) === activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    )
    ensureComponentContext()
    if (!injected) {
      injected = true
      generatedComponent() as HiltInjectableFragmentGeneratedInjector
    }
  }
}
