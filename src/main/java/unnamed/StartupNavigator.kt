// Written from its callers (SplashFragment's routing, MainActivity's injected field); each member follows the older splash screens' routing where the tree shows it.
// Assumed: the onboarding destination's id (the tree names none).
package unnamed

import com.brinefen.shared.authentication.ui.login.AuthenticationArgs
import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents
import androidx.lifecycle.lifecycleScope
import com.brinefen.tour.app.screen.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The launcher's startup navigation: opens on the main activity's nav controller the screen the splash decided on.
 * The activity component hands out one per activity (MainActivityComponent).
 */
class StartupNavigator(private val activity: MainActivity) : StartupNavigationDelegate {

    /** A search start opens the search screen with the search tab's arguments (as MainNavigationHandler does); no feature opens nothing. */
    override fun openFeature(feature: SplashFeature?) {
        if (feature == SplashFeature.Search) {
            activity.navController.navigateSafe(OpenSearchArgs(null), null)
        }
    }

    /**
     * Ends the start on the screen a search link opened (openFeature): the main graph starts at that tab, so the
     * splash leaves the back stack; where no tab opened, it starts at the start page setting's tab (as showMain).
     */
    override fun finishStartup() {
        val current = activity.navController.currentDestination?.id
        activity.mainViewModel.startPageState.value = StartPage.entries.firstOrNull { MainActivity.startPageToMenuItemId(it) == current }
            ?: activity.userSettingsRepository.startPageSetting().state.value
    }

    /**
     * Opens the destination [itemId] over the start page: the main graph is built at the start page first (as showMain),
     * then the item opens on it (assumed: the older splash navigates to the item through a directions class in no
     * file; here the id is taken as a destination or action of the main graph).
     */
    override fun openItem(itemId: Int) {
        activity.mainViewModel.startPageState.value = activity.userSettingsRepository.startPageSetting().state.value
        activity.lifecycleScope.launch {
            mainGraphStands()
            activity.navController.navigateSafe(itemId, null)
        }
    }

    /** Suspends until the main graph (MainNavGraphSetup) has replaced the splash's. */
    private suspend fun mainGraphStands() {
        activity.navController.currentBackStackEntryFlow.first { activity.navController.graph.startDestinationId != R.id.splash }
    }

    /**
     * Asks for the login the start needs, for a link to a user's page (the one case the splash state asks for it).
     */
    override fun showLogin() {
        AuthenticationNavigator.launch(activity, AuthenticationArgs(AuthenticationEvents.Source.Friends))
    }

    /** Opens the onboarding dialog over the splash, which routes on once the onboarding was gone through. */
    override fun showOnboarding() {
        activity.navController.navigateSafe(R.id.onboarding, null)
    }

    /**
     * Opens the start page: hands the start page setting to the main view model, whose value MainNavGraphSetup
     * waits for to build the main graph starting at that page (assumed: the tree shows no other writer of it).
     */
    override fun showMain() {
        activity.mainViewModel.startPageState.value = activity.userSettingsRepository.startPageSetting().state.value
        handOnLaunchLink()
    }

    private var launchLinkHandedOn = false

    /**
     * Hands the launch intent (the main view model's pending intent) on once, as MainActivity hands on a later intent
     * (IntentNavigationJob: DeepLinks.handle, then the navigation request), once the main graph has replaced the
     * splash's: a cold start's tour, tracking or planner link opens its screen over the start page. The splash state
     * routes search and item links itself, and asks for the login a user link needs first.
     */
    private fun handOnLaunchLink() {
        if (launchLinkHandedOn) return
        launchLinkHandedOn = true
        val intent = (activity.mainViewModel.pendingIntent.state.value as? IntentEvent)?.intent ?: return
        activity.lifecycleScope.launch {
            mainGraphStands()
            IntentNavigationJob(activity, intent)(null)
        }
    }
}
