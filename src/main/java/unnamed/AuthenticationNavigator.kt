// Written from the callers of AuthenticationNavigationDelegate (the dashboard, the settings tab's view model, the
// feature announcement, the start's login route): opens the login flow (AuthenticationNavHostFragment, main_graph's
// "authentication") over the main screen, with the source and e-mail the request names.
package unnamed

import androidx.core.os.bundleOf
import com.brinefen.shared.authentication.ui.login.AuthenticationArgs
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.feature.authentication.AuthNavHostArgs
import java.lang.ref.WeakReference

class AuthenticationNavigator : AuthenticationNavigationDelegate {
    /** The main screen the login opens over: each MainActivity's injection sets it (MainActivityComponent). */
    var mainActivity = WeakReference<MainActivity>(null)

    override fun launch(args: AuthenticationArgs) {
        mainActivity.get()?.let { launch(it, args) }
    }

    companion object {
        fun launch(activity: MainActivity, args: AuthenticationArgs) {
            activity.navController.navigate(R.id.authentication, bundleOf("args" to AuthNavHostArgs(args.source, args.email.orEmpty())))
        }
    }
}
