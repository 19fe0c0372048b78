package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.widget.FrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The generated Hilt base of the bottom sheet dialogs (the feature announcement, the POI actions), which the tree
 * lacks, written as BaseFragment is: it builds the component manager lazily, wraps the context, and injects once on
 * attach; each subclass injects itself through its own component in injectMembers. Once its dialog shows, the
 * subclass sets up the sheet (setupBottomSheet) on the dialog's bottom sheet.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    private boolean getContextFixDisabled = false;
    private boolean injected = false;

    /** The id the subclass passes selects nothing here. */
    public BaseBottomSheetDialogFragment(byte fragmentId) {
        super();
    }

    private void initComponentContext() {
        // The wrapper and the get-context flag are set together, once.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: componentManager is volatile, so only one manager is built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Both onAttach overloads call this; the flag makes injection run at most once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            injectMembers();
        }
    }

    // Each subclass calls its own component's inject method with itself.
    protected abstract void injectMembers();

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            FrameLayout sheet = getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet != null) {
                setupBottomSheet(sheet);
            }
        }
    }

    /** Sets up the dialog's bottom sheet; nothing by default. */
    public void setupBottomSheet(FrameLayout layout) {
    }
}
