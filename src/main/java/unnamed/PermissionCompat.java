/*
 * Decides whether to show a permission rationale, choosing the call by SDK level. Below API 33 the
 * notification permission always answers false. API 32 and up ask the activity directly, and API
 * 31 asks the PackageManager through reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;

public abstract class PermissionCompat extends androidx.core.content.ContextCompat {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return false;
        }
        if (sdkInt >= 32) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
        // On API 31 the PackageManager method is looked up by reflection; if the lookup or the
        // invocation fails, the activity's own answer is used instead.
        if (sdkInt == 31) {
            boolean booleanValue;
            try {
                PackageManager packageManager = activity.getApplication().getPackageManager();
                Class[] parameterTypes = {String.class};
                booleanValue = (Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", parameterTypes).invoke(packageManager, permission);
            } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                booleanValue = activity.shouldShowRequestPermissionRationale(permission);
            }
            return booleanValue;
        }
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
