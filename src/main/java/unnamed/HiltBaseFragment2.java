/*
 * Dialog fragment base that wires Hilt: it wraps its context, builds the fragment component on
 * first use, and runs injection once, whichever onAttach overload fires. getContext, the layout
 * inflater and the view-model factory all route through the component-aware wrapper.
 */
package unnamed;

import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

/**
 * Base dialog fragment (the upgrade-reason survey's) that lazily creates its component and injects itself on attach.
 */
public abstract class HiltBaseFragment2 extends DialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Created once by initComponentManager from the base context; getContext returns this wrapper
   * instead of the raw context.
   */
  public ContextWrapper componentManager;

  public boolean contextAvailable = false;

  /**
   * Volatile so a thread that sees it non-null in generatedComponent's first check also sees it
   * fully built.
   */
  public volatile FragmentComponentManager component;

  public final Object lock = new Object();

  /**
   * Shared by both onAttach overloads so the injector lookup runs only on the first attach.
   */
  public boolean injected = false;

  public HiltBaseFragment2() {
    // Layout resource id passed to DialogFragment's content-layout constructor.
    super(2131558502);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    initComponentManager();
    if (!injected) {
      injected = true;
      // The cast throws if the component is not a SurveyFragmentInjector, and getClass throws on
      // null; no members are assigned here.
      SurveyFragmentInjector injector = (SurveyFragmentInjector) generatedComponent();
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // Repeated attaches are allowed only when the wrapper's activity is the one now being
    // attached.
    Preconditions.checkState(componentManager == null
            || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initComponentManager();
    if (!injected) {
      injected = true;
      SurveyFragmentInjector injector = (SurveyFragmentInjector) generatedComponent();
      injector.getClass();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and the context fix flag was false;
    // otherwise makes sure the wrapper exists first.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed from the base context at the moment the wrapper is built and not refreshed
      // afterwards.
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = new FragmentComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
