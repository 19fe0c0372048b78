// Written from its callers (UserProfileFragment injects it; UserProfileClickListener and NavigationEventHandler launch the
// login with it): opens the login flow for a source and feature.
package unnamed

import com.brinefen.shared.authentication.ui.login.AuthenticationArgs

interface AuthenticationNavigationDelegate {
    fun launch(args: AuthenticationArgs)
}
