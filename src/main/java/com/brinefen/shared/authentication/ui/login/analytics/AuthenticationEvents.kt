/*
 * Two enums hold the string values for authentication analytics: Source for where sign-in was
 * opened and Feature for what asked for it.
 */
package com.brinefen.shared.authentication.ui.login.analytics

import androidx.annotation.Keep

class AuthenticationEvents {

    @Keep
    enum class Source(val raw: String) {
        ActivityDetailHint("activity_detail_hint"),
        Connect("connect"),
        FeatureAnnouncement("feature_announcement"),
        Friends("friends"),
        InAppPurchase("in_app_purchase"),
        LiveTracking("live_tracking"),
        MyBrinefen("my_brinefen"),
        Onboarding("onboarding"),
        PasswordChange("password_change"),
        Rating("rating"),
        Settings("settings"),
        TourDetails("tour_details"),
    }

    @Keep
    enum class Feature(val raw: String) {
        Connect("connect"),
        Friends("friends"),
        LiveTracking("live_tracking"),
        /**
         * None covers the case where no feature triggered authentication.
         */
        None("none"),
        Notifications("notifications"),
        PeakLog("peak_log"),
        Rating("rating"),
        SkiTrip("ski_trip"),
        SnowAlert("snow_alert"),
        YearlyReview("yearly_review"),
    }
}
