package com.brinefen.shared.authentication.ui.login

import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents

/** Where the login flow was opened from and for which feature; the analytics events carry both. */
data class AuthenticationArgs(
    val source: AuthenticationEvents.Source,
    val feature: AuthenticationEvents.Feature = AuthenticationEvents.Feature.None,
    val email: String? = null,
)
