// Written from its callers (SplashFragment's routing, MainActivity's injected field); each member follows the older splash screens' routing where the tree shows it.
package unnamed

import com.brinefen.tour.app.screen.main.MainActivity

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

    /** The startup routine the older splash launches in the activity's scope; its body is in no file of the tree. */
    override fun finishStartup() {
        throw NotImplementedError("startup routine not in the tree")
    }

    /** Opens the destination [itemId] (assumed: the older splash navigates to the item through a directions class in no file; here the id is taken as a destination or action of the main graph). */
    override fun openItem(itemId: Int) {
        activity.navController.navigateSafe(itemId, null)
    }

    /** The login screen has no destination in the tree. */
    override fun showLogin() {
        throw NotImplementedError("login destination not in the tree")
    }

    /** The main version's onboarding destination is in no file of the tree (the older graph's openOnboarding has no id here). */
    override fun showOnboarding() {
        throw NotImplementedError("onboarding destination not in the tree")
    }

    /**
     * Opens the start page: hands the start page setting to the main view model, whose value MainNavGraphSetup
     * waits for to build the main graph starting at that page (assumed: the tree shows no other writer of it).
     */
    override fun showMain() {
        activity.mainViewModel.startPageState.value = activity.userSettingsRepository.startPageSetting().state.value
    }
}
