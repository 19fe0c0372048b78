/*
 * Callbacks that receive an Activity at its create, start, stop and destroy stages.
 */
package unnamed

import android.app.Activity

public interface ActivityLifecycleListener {
  public fun onCreate(activity: Activity)

  public fun onStart(activity: Activity)

  public fun onStop(activity: Activity)

  public fun onDestroy(activity: Activity)
}
