// Written from its caller (NotificationCenterFragment injects itself through its component).
package unnamed

import com.brinefen.tour.userProfile.ui.notificationCenter.NotificationCenterFragment

interface NotificationCenterFragmentInjector {
    fun inject(fragment: NotificationCenterFragment)
}
