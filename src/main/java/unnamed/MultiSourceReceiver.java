/*
 * A single BroadcastReceiver class serves five different listeners. It picks its behaviour in
 * onReceive by the eventType byte set at construction and casts the stored target to the matching
 * type. Case 0 refreshes a setting. Case 1 logs battery transitions and sends the battery
 * percentage into a coroutine. Case 2 drives a constraint tracker's boolean state from charging,
 * battery or storage broadcasts. Case 3 copies the GPS provider's state into the discovery view
 * model, and the default handles measurement broadcasts.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.brinefen.tour.discovery.ui.DiscoveryFragment;

import timber.log.Timber;

public final class MultiSourceReceiver extends BroadcastReceiver {
  /**
   * Selects the branch taken in onReceive; it is final, so one receiver always handles the same
   * kind of event.
   */
  public final byte eventType;
  public final Object target;

  public MultiSourceReceiver(MeasurementHost target) {
    // The single-argument constructor always selects the default measurement branch, since 5 lies
    // outside the cases 0 to 3.
    this.eventType = 5;
    this.target = target;
  }

  /**
   * The target's class must match eventType: 0 BaseSetting, 1 BatteryLevelMonitor, 2
   * ConstraintTracker, 3 DiscoveryFragment, any other value MeasurementHost.
   */
  public MultiSourceReceiver(Object target, byte eventType) {
    this.eventType = eventType;
    this.target = target;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    switch (this.eventType) {
      // The setting is refreshed on any broadcast; the context and intent are not examined.
      case 0:
        ((BaseSetting) this.target).update();
        return;
      case 1:
        context.getClass();
        intent.getClass();
        String action = intent.getAction();
        if (action != null) {
          // The hash only narrows the match and the equals check confirms it, so a different
          // action with a colliding hash is ignored.
          switch (action.hashCode()) {
            case -1980154005:
              if (action.equals("android.intent.action.BATTERY_OKAY")) {
                Timber.Forest.d("Battery went from 'Low' to 'Okay'");
              }
              break;
            case -1538406691:
              if (action.equals("android.intent.action.BATTERY_CHANGED")) {
                // Missing extras default to -1.
                int intExtra = intent.getIntExtra("level", -1);
                int intExtra2 = intent.getIntExtra("scale", -1);
                // The percentage is level times 100 divided by scale, rounded. For example, level
                // 37 with scale 50 gives 74.
                int batteryLevel = MathKt.roundToInt((float) (intExtra * 100) / intExtra2);
                BatteryLevelMonitor monitor = (BatteryLevelMonitor) this.target;
                LifecycleCoroutineScope scope = monitor.scope;
                // With no lifecycle scope the reading is dropped; otherwise a coroutine is
                // launched carrying the monitor and the percentage.
                if (scope != null) {
                  CoroutineLauncher.launch(scope, null, null, new MemoryReportCoroutine(monitor, batteryLevel, null, (byte) 0), 3);
                  return;
                }
                return;
              }
              break;
            case 490310653:
              if (action.equals("android.intent.action.BATTERY_LOW")) {
                Timber.Forest.d("Battery went from 'Okay' to 'Low'");
              }
              break;
          }
        }
        return;
      case 2:
        context.getClass();
        intent.getClass();
        ConstraintTracker tracker = (ConstraintTracker) this.target;
        // The tracker's mode selects which broadcasts it understands: 0 is charging, 1 is
        // battery-not-low and any other value is storage-not-low.
        byte mode = tracker.mode;
        intent.getClass();
        switch (mode) {
          case 0:
            String action2 = intent.getAction();
            if (action2 != null) {
              WorkLogger logger = WorkLogger.get();
              String tag = ChargingTracker.TAG;
              logger.log(tag, "Received ".concat(action2));
              // Power disconnected and DISCHARGING both set false, while power connected and
              // CHARGING set true; any other action is only logged.
              switch (action2.hashCode()) {
                case -1886648615:
                  if (action2.equals("android.intent.action.ACTION_POWER_DISCONNECTED")) {
                    tracker.setState(Boolean.FALSE);
                    break;
                  }
                  break;
                case -54942926:
                  if (action2.equals("android.os.action.DISCHARGING")) {
                    tracker.setState(Boolean.FALSE);
                    break;
                  }
                  break;
                case 948344062:
                  if (action2.equals("android.os.action.CHARGING")) {
                    tracker.setState(Boolean.TRUE);
                    break;
                  }
                  break;
                case 1019184907:
                  if (action2.equals("android.intent.action.ACTION_POWER_CONNECTED")) {
                    tracker.setState(Boolean.TRUE);
                    break;
                  }
                  break;
              }
            }
            break;
          case 1:
            if (intent.getAction() != null) {
              WorkLogger logger = WorkLogger.get();
              String tag = BatteryNotLowTracker.TAG;
              logger.log(tag, "Received " + intent.getAction());
              String action3 = intent.getAction();
              if (action3 != null) {
                // BATTERY_OKAY sets true and BATTERY_LOW sets false; other actions leave the state
                // unchanged.
                switch (action3.hashCode()) {
                  case -1980154005:
                    if (action3.equals("android.intent.action.BATTERY_OKAY")) {
                      tracker.setState(Boolean.TRUE);
                      break;
                    }
                    break;
                  case 490310653:
                    if (action3.equals("android.intent.action.BATTERY_LOW")) {
                      tracker.setState(Boolean.FALSE);
                      break;
                    }
                    break;
                }
              }
            }
            break;
          default:
            if (intent.getAction() != null) {
              WorkLogger logger = WorkLogger.get();
              String tag = StorageNotLowTracker.TAG;
              logger.log(tag, "Received " + intent.getAction());
              String action4 = intent.getAction();
              if (action4 != null) {
                // DEVICE_STORAGE_LOW sets false and DEVICE_STORAGE_OK sets true; any other action
                // is only logged.
                switch (action4.hashCode()) {
                  case -1181163412:
                    if (action4.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                      tracker.setState(Boolean.FALSE);
                      break;
                    }
                    break;
                  case -730838620:
                    if (action4.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                      tracker.setState(Boolean.TRUE);
                      break;
                    }
                    break;
                }
              }
            }
            break;
        }
        return;
      case 3:
        context.getClass();
        intent.getClass();
        // Reads whether the GPS provider is enabled at the moment of the broadcast and reports the
        // inverse as the disabled flag.
        LocationManager systemService = context.getSystemService(LocationManager.class);
        boolean isProviderEnabled = systemService.isProviderEnabled("gps");
        ((DiscoveryFragment) this.target).getViewModel2().setGpsDisabled(!isProviderEnabled);
        return;
      default:
        MeasurementHost host = (MeasurementHost) this.target;
        // The default branch accepts a null intent or a null action, logging an error and
        // returning instead of throwing.
        if (intent == null) {
          // Each use of the host's logger or task runner is preceded by checkInitialized on that
          // component.
          ServiceLogger serviceLogger = host.logger;
          MeasurementHost.checkInitialized(serviceLogger);
          serviceLogger.error.log("App receiver called with null intent");
          return;
        }
        String action5 = intent.getAction();
        if (action5 == null) {
          ServiceLogger serviceLogger = host.logger;
          MeasurementHost.checkInitialized(serviceLogger);
          serviceLogger.error.log("App receiver called with null action");
          return;
        }
        switch (action5.hashCode()) {
          case -1928239649:
            if (action5.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
              ThreadPolicy.enforce();
              // Trigger work is scheduled only when the triggers flag is on. When the flag is off
              // the broadcast is ignored and never reaches the unknown-action log.
              if (host.config.getBoolean((String) null, Flags.TRIGGERS_ENABLED)) {
                ServiceLogger serviceLogger = host.logger;
                MeasurementHost.checkInitialized(serviceLogger);
                serviceLogger.info.log("App receiver notified triggers are available");
                TaskRunner taskRunner = host.taskRunner;
                MeasurementHost.checkInitialized(taskRunner);
                // The trigger work runs through the host's task runner as a ReceiverTask of kind
                // 10.
                taskRunner.execute(new ReceiverTask(host, (byte) 10));
                return;
              }
              return;
            }
            break;
          case 1279883384:
            if (action5.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
              // Batch work likewise requires its own flag and is dropped silently when the flag is
              // off.
              if (host.config.getBoolean((String) null, Flags.BATCHES_ENABLED)) {
                ServiceLogger serviceLogger = host.logger;
                MeasurementHost.checkInitialized(serviceLogger);
                serviceLogger.info.log("[sgtm] App Receiver notified batches are available");
                TaskRunner taskRunner = host.taskRunner;
                MeasurementHost.checkInitialized(taskRunner);
                taskRunner.execute(new ReceiverTask(this, (byte) 11));
                return;
              }
              return;
            }
            break;
        }
        // This is reached only when no known action matched on both hash and equals.
        ServiceLogger unknownActionLogger = host.logger;
        MeasurementHost.checkInitialized(unknownActionLogger);
        unknownActionLogger.error.log("App receiver called with unknown action");
        return;
    }
  }
}
