/*
 * Adds Hilt dependency injection to a BaseComposeDialogFragment subclass. The fragment's context
 * is wrapped once by FragmentComponentManager, cached, and returned from getContext. Layout
 * inflaters get their own wrapper bound to this fragment. generatedComponent builds one
 * FragmentComponentManager per instance under a lock. Both onAttach overloads set up the context
 * and then fetch the component, at most once per instance.
 */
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
 * Base class that the photo fragments (GeoObjectPhotosFragment, PoiPhotosFragment, ContwisePoiPhotosFragment) extend.
 */
public abstract class HiltFragmentBase extends BaseComposeDialogFragment implements GeneratedComponentManager<Object> {

    /**
     * Created on the first initContext call that finds it null, then reused; it is never rebuilt.
     */
    public ContextWrapper context;
    /**
     * Declared volatile so the unlocked null check in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock;
    /**
     * Set on the first attach, so the component is fetched once even if onAttach runs again or
     * both overloads run.
     */
    public boolean injected;
    /**
     * Holds the FragmentGetContextFix result from initContext; when true, getContext skips its
     * early null return.
     */
    public boolean contextReady = false;

    public HiltFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initContext() {
        if (context == null) {
            Context ctx = super.getContext();
            context = FragmentComponentManager.createContextWrapper(ctx, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so null is returned unless an earlier
        // initContext set contextReady.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the cached wrapper resolves to a different activity,
        // because the wrapper is never replaced once set.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if the component does not implement
            // PhotosFragmentInjector.
            PhotosFragmentInjector injector = (PhotosFragmentInjector) generatedComponent();
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper bound to this fragment, so views inflated through it resolve
        // against the fragment's component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            PhotosFragmentInjector injector = (PhotosFragmentInjector) generatedComponent();
            injector.getClass();
        }
    }

}
