package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Maps each Lifecycle.Event ordinal to a case number from 1 to 4. Ordinals not listed stay 0.
 */
public abstract class StartStopEventSwitchMap {
   public static final int[] $SwitchMap$unnamed$LifecycleEvent;

   static {
      // Sized from values(), so every ordinal is a valid index.
      int[] mapping = new int[Lifecycle.Event.values().length];
      // A constant missing at runtime is skipped
      try {
         mapping[Lifecycle.Event.ON_START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$LifecycleEvent = mapping;
   }
}
