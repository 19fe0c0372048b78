/*
 * Reads the current user's profile user name from the authentication repository, or null when the
 * user or profile is missing.
 */
package com.brinefen.tour.screen.statistic

import auth.AuthenticationRepository

class UserNameProvider(
    val authenticationRepository: AuthenticationRepository,
) : () -> String? {
    override fun invoke(): String? {
        val user = authenticationRepository.currentUser() ?: return null
        val profile = user.profile ?: return null
        return profile.userName
    }
}
