package unnamed

import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Builds the main navigation graph with the start destination of the first start page value. */
class MainNavGraphSetup(private val activity: MainActivity) {

    suspend operator fun invoke() {
            activity.apply {
                // Suspends until the first non-null start page value, so the graph is built from
                // that value.
                val startPage = mainViewModel.startPageState.filterNotNull().first() as StartPage

                val navHost = navController
                val graph = navController.navInflater.inflate(R.navigation.main_graph)
                // The start destination is set on the graph before setGraph hands it to the
                // controller.
                graph.setStartDestination(MainActivity.startPageToMenuItemId(startPage))
                navHost.setGraph(graph, null)
            }
    }
}
