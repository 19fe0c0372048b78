/*
 * Builds, once at class load, a table from Lifecycle.Event ordinals to the numbers 1 through 7, so
 * switch code can branch on these numbers rather than on ordinals.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

// Maps each lifecycle event to its case index in switch statements
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // The array is sized from values() at run time, so any event not listed below keeps 0.
        int[] is = new int[Lifecycle.Event.values().length];
        // Each write is guarded on its own. If a constant is missing from the runtime
        // Lifecycle.Event, NoSuchFieldError skips only that entry instead of failing class
        // initialization.
        try {
            is[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = is;
    }
}
