package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Hilt injection base for TourNearbyUserPhotosFragment.
 */
public abstract class HiltFragmentBase2<T> extends PhotoItemFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Lazily created wrapper around the host context; once set it is returned by getContext and
     * checked against the activity on later attaches.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentHolder;
    /**
     * Holds whether FragmentGetContextFix is disabled for the context. When it is true, getContext
     * keeps returning the wrapper even after the fragment has no context.
     */
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Ensures the component lookup on attach happens at most once per instance, whichever onAttach
     * overload runs first.
     */
    public boolean injectedFlag = false;

    /**
     * Builds the wrapper only on the first call, so later calls, including those from getContext,
     * reuse the same wrapper and fix flag.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context contextSuper = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(contextSuper, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix not disabled, null is returned, as for a detached
        // fragment.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper layoutInflaterContextWrapper = this.componentManager;
        // The check lets a first attach through. A reattach is allowed only when the existing
        // wrapper resolves to the same activity; otherwise the check fails with the given message.
        Preconditions.checkState(layoutInflaterContextWrapper == null || FragmentComponentManager.findActivity(layoutInflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        PhotosComponent component = (PhotosComponent) generatedComponent();
        component.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a Hilt context wrapper around the inflater instead of the bare host
        // context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        PhotosComponent component = (PhotosComponent) generatedComponent();
        component.getClass();
    }
}
