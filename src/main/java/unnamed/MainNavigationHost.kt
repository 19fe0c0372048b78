package unnamed

import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableStateFlow

/** The activity that owns the main NavController and the navigation waiting to run on it. */
interface MainNavigationHost {
    var navController: NavController
    val pendingNavigation: MutableStateFlow<PendingNavigation?>
    var startupNavigationDelegate: StartupNavigationDelegate
}
