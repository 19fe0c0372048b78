/*
 * Shows a bottom-sheet dialog whose Compose content comes from HintSheetContent and reports a
 * cancel through userSettingsRepository.trackCancel. Injection is done by hand: on attach the
 * fragment wraps its context with FragmentComponentManager, builds one component lazily and
 * injects itself once. getContext and onGetLayoutInflater then hand out the wrapped context, so
 * views and view models use it.
 */
package com.brinefen.tour.search.ui

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposeViews
import unnamed.HintSheetContent
import unnamed.HintSheetInjector
import unnamed.InjectedService
import unnamed.UserSettingsRepository
import dagger.hilt.internal.Preconditions

@AndroidEntryPoint
public class TopToursHintBottomSheet : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {
  var componentContext: ContextWrapper? = null

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager published by
   * another thread.
   */
  @Volatile
  var componentManager: FragmentComponentManager? = null

  lateinit var userSettingsRepository: UserSettingsRepository

  lateinit var startupNavigationDelegate: InjectedService

  var disableGetContextFix: Boolean = false

  val componentManagerLock: Any = Any()

  var injected: Boolean = false

  /**
   * Builds the wrapper only once; later calls leave componentContext and disableGetContextFix as
   * they were first set.
   */
  fun initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  override fun generatedComponent(): Any {
    // Double-checked locking ensures only one FragmentComponentManager is created even when threads
    // race here.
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
   * Returns null while the fragment has no host context, unless the fix flag is disabled;
   * otherwise callers get the wrapper built by FragmentComponentManager rather than the host
   * context.
   */
  override fun getContext(): Context? {
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initializeComponentContext()
    return componentContext
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  @Deprecated("Deprecated in Java")
  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val context = componentContext
    // An existing wrapper must belong to the same activity; attaching to a different activity
    // fails the check with IllegalStateException.
    Preconditions.checkState(
      context == null || FragmentComponentManager.findActivity(context) === activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
    )
    initializeComponentContext()
    // During one attach both onAttach overloads can run, so the injected flag keeps inject from
    // running twice.
    if (!injected) {
      injected = true
      (generatedComponent() as HintSheetInjector).inject(this)
    }
  }

  public override fun onCancel(dialog: DialogInterface) {
    // Runs only when the dialog is cancelled, such as by back press or a tap outside, not on every
    // dismissal.
    userSettingsRepository.trackCancel()
  }

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? = ComposeViews.createView(this, composableLambdaInstance(-1429839342, true, HintSheetContent(this, 0.toByte())))

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(savedInstanceState)
    // Cloning the inflater with the wrapped context makes inflated views see the same component
    // context that getContext returns.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    initializeComponentContext()
    if (!injected) {
      injected = true
      (generatedComponent() as HintSheetInjector).inject(this)
    }
  }
}
