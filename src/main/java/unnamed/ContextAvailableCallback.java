package unnamed;

// Written from its callers (OfflineMapsActivity mode 6, HeatmapActivity mode 5, ConnectionServiceActivity mode 1): the Hilt inject step run once the activity's context is available.

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final GeneratedComponentManager<?> activity;
    public final byte mode;
    public boolean injected;

    public ContextAvailableCallback(GeneratedComponentManager<?> activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Injects at most once. The activities have no injected members, so injecting builds
        // their component.
        if (!injected) {
            injected = true;
            activity.generatedComponent();
        }
    }
}
