package unnamed;

import android.os.Build;

/**
 * Below API 31 this is 0, so OR-ing it into flags leaves them unchanged.
 */
public abstract class PendingIntentFlags {
  // PendingIntent.FLAG_MUTABLE, only defined from API 31 on
  public static final int mutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
