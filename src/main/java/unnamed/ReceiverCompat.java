/*
 * On SDK 33 and above, registers the receiver through the overload that takes flags, passing 2
 * because the inner check is always true in that branch. Below 33 it uses the two-argument
 * overload.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.common.api.internal.zabx;

public abstract class ReceiverCompat extends be {
    public static void registerReceiverCompat(Context context, zabx zabxVar, IntentFilter intentFilter) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            context.registerReceiver(zabxVar, intentFilter, sdkInt >= 33 ? 2 : 0);
            return;
        }
        context.registerReceiver(zabxVar, intentFilter);
    }
}
