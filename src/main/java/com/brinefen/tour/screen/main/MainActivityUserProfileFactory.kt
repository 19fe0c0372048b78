/*
 * Creates a new UserProfileFragment on every call, typed as Any.
 */
package com.brinefen.tour.screen.main

import com.brinefen.tour.screen.main.userProfile.UserProfileFragment

object MainActivityUserProfileFactory : () -> Any {
    override operator fun invoke() = UserProfileFragment()
}
