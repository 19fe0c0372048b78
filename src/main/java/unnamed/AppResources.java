/*
 * Groups the context, preference store and services, and adds a value that LazyFactory.lazy builds
 * from a DispatchFunction0 bound to this holder.
 */
package unnamed;

import android.content.Context;

public final class AppResources {
    public final Context context;
    public final AppServices repository;
    public final PreferenceStore preferences;
    public final LazyHolder lazyValue;

    public AppResources(Context context, PreferenceStore preferences, AppServices repository) {
        // Throws NullPointerException when preferences is null, before any field is assigned.
        preferences.getClass();
        this.context = context;
        this.preferences = preferences;
        this.repository = repository;
        this.lazyValue = LazyFactory.lazy(new DispatchFunction0(this, (byte) 22));
    }
}
