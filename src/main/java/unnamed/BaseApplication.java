/*
 * Supplies the Hilt application component: the manager builds an AppGraph over an
 * ApplicationContextModule of this application on first request, and onCreate requests it once
 * before the platform's onCreate.
 */
package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * Set on the first onCreate so later calls don't request the component again.
     */
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Runs only when the manager first needs the component, not at construction.
            return new AppGraph(new ApplicationContextModule(BaseApplication.this));
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The graph is built before the application's own onCreate runs.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
        }
        super.onCreate();
    }
}
