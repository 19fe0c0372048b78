package unnamed;

// Written from its callers (OfflineMapsActivity, HeatmapActivity, ConnectionServiceActivity): Hilt's activity component manager with the saved-state steps a Hilt activity runs after onCreate and onDestroy.

import android.app.Activity;
import androidx.activity.ComponentActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public class HiltComponentManager extends ActivityComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;

    public HiltComponentManager(Activity activity) {
        super(activity);
    }

    /** Called after the activity's super.onCreate: hands the activity's creation extras to the holder. */
    public final void onActivityCreated() {
        if (activity.getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(((ComponentActivity) activity).getDefaultViewModelCreationExtras());
            }
        }
    }

    /** Called after the activity's super.onDestroy. */
    public final void onActivityDestroyed() {
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
