/*
 * Handles package broadcasts. When the intent's data names the watched package, it asks
 * AppDataLoader whether that package is installed and publishes the boolean to the listener.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

public class PackageChangeReceiver(
    val packageName: String,
    val listener: ValueSink,
    val installChecker: AppDataLoader,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val changedPackageName = intent.data?.schemeSpecificPart
        if (changedPackageName == packageName) {
            val isInstalled = installChecker.isPackageInstalled(packageName)
            listener.publish(isInstalled)
        }
    }
}
