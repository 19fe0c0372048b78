package com.brinefen.shared.authentication.ui.login.analytics

import androidx.annotation.Keep

class AuthenticationEvents {

    @Keep
    enum class Source(val raw: String) {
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
    }
}
