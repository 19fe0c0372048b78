/*
 * Decides once, at construction, whether data collection is on by default. It checks a stored
 * preference first, then the app's manifest meta-data, and falls back to true. The result and the
 * given CollectionInfo are kept in final fields.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class DataCollectionConfig {
    public final CollectionInfo collectionInfo;
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String str, CollectionInfo collectionInfo) {
        // Device-protected storage lets the preference be read before the user unlocks the device.
        // The preferences file name ends with str, so each str value keeps its own setting.
        Context createDeviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
        SharedPreferences sharedPreferences = createDeviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(str), 0);
        this.collectionInfo = collectionInfo;
        boolean enabled = true;
        // A stored value wins over the manifest, even when it is false.
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = createDeviceProtectedStorageContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not
                    // filled in and the manifest key could never be found.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(createDeviceProtectedStorageContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Keep the default when the package info is unavailable.
            }
        }
        // With neither source present, or with the package not found, enabled stays true.
        this.dataCollectionEnabled = enabled;
    }
}
