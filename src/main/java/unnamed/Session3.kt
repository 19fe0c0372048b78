package unnamed

/**
 * What a handled deep link leads to: the navigation steps that [MainNavigator] carries out.
 */
interface Session3 {
    fun launchActivityCoroutine()
    fun navigateToDashboard()
    fun navigateToDefault()
    fun navigateToMap()
    fun navigateToStatistics()
    fun navigateToYear(i: Int)
    fun requestLocationPermission()
    fun showHelp()
}
