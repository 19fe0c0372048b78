// Written from its callers (MyToursOverviewFragment, UserActivityListener, UserActivityOverviewListener, StartupViewModel, CommonUtils).
package unnamed

import android.content.Context
import android.net.ConnectivityManager

object ConnectivityUtils {
    /** True when the active network claims internet access (assumed: InternetConnectivityCheck's rule). */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean =
        InternetConnectivityCheck(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).isOnline()
}
