// Written from its caller (NotificationCenterFragment dismisses its dialog on DismissPopup and leaves the others): the
// actions the notification centre's view model (NotificationController) asks of its popup.
package com.brinefen.tour.userProfile.ui.notificationCenter

import unnamed.NotificationEffect

sealed interface NotificationCenterPopupAction : NotificationEffect {
    /** The centre closes. */
    data object DismissPopup : NotificationCenterPopupAction
}
