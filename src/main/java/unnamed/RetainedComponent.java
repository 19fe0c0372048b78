/*
 * Activity-retained Hilt component that holds the app graph and the saved-state holder, supplies
 * one retained lifecycle, and hands out builders for the activity component. Creation runs
 * Builder(appGraph), then savedStateHandleHolder(...), then build(); activity components then come
 * from activityComponentBuilder(), activity(...), build(). Each builder keeps what it is given in
 * plain fields until build, so the setter must run before build: build passes the field as it
 * stands, which is null if the setter was never called. Activity builders carry this component
 * along, so every activity component made from one retained component gets the same instance.
 */
package unnamed;

// Written from its callers (ActivityComponent's constructor, Hilt's ActivityRetainedComponentManager): the activity-retained component that AppGraph's retained builder makes; it builds the activity component.

import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class RetainedComponent implements GeneratedComponent, ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppGraph appComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    // One lifecycle per retained component; Hilt's retained view model clears it.
    public final Provider lifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    public RetainedComponent(AppGraph appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // DoubleCheck caches the factory's first result, so every call returns the same lifecycle
        // object for this component.
        return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call makes a new builder; only its activity differs, while the app graph and this
        // component are shared.
        return new ActivityBuilder(appComponent, this);
    }

    /** AppGraph's retained component builder: takes the saved-state holder, then builds. */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        public final AppGraph appComponent;
        public SavedStateHandleHolder savedStateHandleHolder;

        public Builder(AppGraph appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Returning this lets the setter and build be chained.
            return this;
        }

        @Override
        public final ActivityRetainedComponent build() {
            // The holder goes in as last set; no check is made here.
            return new RetainedComponent(appComponent, savedStateHandleHolder);
        }
    }

    /** Takes the activity, then builds the activity component for it. */
    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public final AppGraph appComponent;
        public final RetainedComponent module;
        public Activity activity;

        public ActivityBuilder(AppGraph appComponent, RetainedComponent module) {
            this.appComponent = appComponent;
            this.module = module;
        }

        @Override
        public final ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            // Returning this lets activity(...) and build() be chained.
            return this;
        }

        @Override
        public final dagger.hilt.android.components.ActivityComponent build() {
            // The activity component receives the app graph, this retained component and the
            // activity as last set.
            return new MainActivityComponent(appComponent, module, activity);
        }
    }
}
