/*
 * Hilt base for a bottom sheet fragment that uses the force-update layout. It wraps the host
 * context in a component context, creates a component manager on first use and injects the
 * fragment once when it attaches. Both onAttach overloads run initComponentContext before inject,
 * so the context wrapper exists before the generated component is used. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups made inside the fragment resolve
 * through the component.
 */
package unnamed;

import com.brinefen.tour.R;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.brinefen.tour.config.ui.ForceUpdateFragment;

public abstract class HiltBaseFragment extends BottomSheetFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once from super.getContext() and then kept; nothing in this class clears it.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock;
    /**
     * volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private boolean injected;

    public HiltBaseFragment() {
        super(R.layout.fragment_force_update);
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Does nothing after the first call. The first call also records whether the get-context fix
     * is disabled, read from the host context at that moment.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the unlocked check avoids taking the lock once the manager exists,
     * and the second check inside the lock stops two threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable factory that is called only through componentManager, so it runs at most once
     * per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach the host context is null. Unless the fix is disabled, this returns null
        // rather than a wrapper, and the flag stays false until initComponentContext has run.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The injected flag makes repeated attaches harmless. The cast means any subclass other than
     * ForceUpdateFragment fails here with ClassCastException.
     */
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ConfigComponent) generatedComponent()).injectForceUpdateFragment((ForceUpdateFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment attached again to a different activity fails this check, because the wrapper
        // built for the first activity is kept.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context, so views inflated by this fragment see the
        // component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public GeneratedComponentManager<?> componentManagerAsInterface() {
        return componentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}
