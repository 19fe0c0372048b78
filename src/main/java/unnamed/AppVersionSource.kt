package unnamed

import android.content.pm.PackageInfo
import kotlinx.coroutines.flow.Flow

/**
 * Written from its caller GrowthBookFeatureStore, which reads only versionName; the element type
 * is assumed to be the app's PackageInfo.
 */
interface AppVersionSource {
    val channel: Flow<PackageInfo?>
}
