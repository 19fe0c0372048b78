package unnamed

/** Opens the screen the splash decided on: a feature, a tab item, login, onboarding or the main screen. */
interface StartupNavigationDelegate {
    fun openFeature(feature: SplashFeature?)
    fun finishStartup()
    fun openItem(itemId: Int)
    fun showLogin()
    fun showOnboarding()
    fun showMain()
}
