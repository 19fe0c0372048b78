/*
 * Context wrapper tied to a fragment's lifecycle that hands out a layout inflater cloned into
 * itself, so views inflated through it receive this wrapper as their context. Both constructors
 * register a LifecycleHook built on this wrapper as an observer of the fragment's lifecycle. One
 * starts from an existing inflater; the other starts from a plain context and fetches the base
 * inflater lazily from the base context. The clone is stored in cachedInflater and reused while
 * that field is non-null.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class LayoutInflaterContextWrapper extends ContextWrapper {

    public LayoutInflater cachedInflater;
    public LayoutInflater baseInflater;

    public LayoutInflaterContextWrapper(LayoutInflater layoutInflater, Fragment fragment) {
        super(layoutInflater.getContext());
        LifecycleHook hook = new LifecycleHook(this, (byte) 7);
        this.baseInflater = layoutInflater;
        // Throws if the fragment is null, before any observer is registered.
        fragment.getClass();
        fragment.getLifecycle().addObserver(hook);
    }

    // Hands out a clone of the inflater bound to this context, so inflated views see this wrapper.
    @Override
    public final Object getSystemService(String str) {
        // Every service other than the layout inflater is answered by the base context.
        if (!"layout_inflater".equals(str)) {
            return getBaseContext().getSystemService(str);
        }
        LayoutInflater layoutInflater = this.cachedInflater;
        if (layoutInflater == null) {
            LayoutInflater layoutInflater2 = this.baseInflater;
            // When baseInflater is null, as the Context constructor leaves it, the base context's
            // inflater is fetched and kept for later clones.
            if (layoutInflater2 == null) {
                layoutInflater2 = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
                this.baseInflater = layoutInflater2;
            }
            layoutInflater = layoutInflater2.cloneInContext(this);
            this.cachedInflater = layoutInflater;
        }
        return layoutInflater;
    }

    public LayoutInflaterContextWrapper(Context context, Fragment fragment) {
        super(context);
        LifecycleHook hook = new LifecycleHook(this, (byte) 7);
        this.baseInflater = null;
        fragment.getClass();
        fragment.getLifecycle().addObserver(hook);
    }
}
