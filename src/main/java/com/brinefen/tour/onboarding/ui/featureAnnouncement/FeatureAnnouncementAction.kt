// Written from its callers: FeatureAnnouncementViewModel emits these on its button and close clicks, and
// FeatureAnnouncementBottomSheetFragment follows them.
package com.brinefen.tour.onboarding.ui.featureAnnouncement

sealed interface FeatureAnnouncementAction {
    data object Close : FeatureAnnouncementAction

    data object NavigateToPeakFinder : FeatureAnnouncementAction
}
