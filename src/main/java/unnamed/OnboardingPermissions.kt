package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** The permissions an onboarding page asks for: location on the maps page, notifications on the share page (API 33+). */
object OnboardingPermissions {
    val tracking = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    fun of(tab: Tab): Array<String> = when (tab) {
        Tab.Maps -> tracking
        Tab.Share -> if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.POST_NOTIFICATIONS) else emptyArray()
        Tab.Touren, Tab.Tracking -> emptyArray()
    }

    /** The permissions of [tab]'s page not granted yet. */
    fun missing(context: Context, tab: Tab): Array<String> =
        of(tab).filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }.toTypedArray()
}
