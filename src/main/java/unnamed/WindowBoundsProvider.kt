/*
 * Supplies an activity's window bounds as a Rect; DEFAULT exposes TagHolder.INSTANCE.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect

public interface WindowBoundsProvider {
  public fun getBounds(activity: Activity): Rect

  public companion object {
    @JvmField
    public val DEFAULT: TagHolder = TagHolder.INSTANCE
  }
}
