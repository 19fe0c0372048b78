// Written from their callers (CreateRoutingFragment's and EditRoutingFragment's setContent, with the callbacks they
// pass) and from the view model the screens share (PlanningViewModel.state): the planner's sheet contents.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.brinefen.tour.R
import com.brinefen.tour.routing.ui.RoutingFragment

/** The view model of the planner screen whose view holds this content. */
@Composable
private fun planningViewModel(): PlanningViewModel = FragmentManager.findFragment<RoutingFragment>(LocalView.current).viewModel

/**
 * The planning tab's sheet: the planning's title and close, the fitness levels, the waypoints placed on the map (a row goes to
 * onPointClicked; the picked row's Remove takes its waypoint out), the route's figures, and save; edit once the planning
 * is a saved tour. The routing types, the hint and the calculation's state are RoutingFragment's (its modes' row and
 * header).
 */
@Composable
fun CreateRoutingContent(
    modifier: Modifier,
    onCloseClicked: () -> Unit,
    onEditClicked: () -> Unit,
    onPointClicked: (PlanningWaypoint) -> Unit,
) {
    val viewModel = planningViewModel()
    val state by viewModel.state.collectAsState()
    val savedTour by viewModel.selectedTour.collectAsState()
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(state.title.ifEmpty { stringResource(R.string.routing_title) }, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = onCloseClicked) { Text(stringResource(R.string.routing_close)) }
        }
        val fitness by viewModel.distanceState.collectAsState()
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            RoutingFitnessLevel.entries.forEachIndexed { index, level ->
                FilterChip(fitness == level, onClick = { viewModel.setFitnessLevel(level) }, label = { Text(stringArrayResource(R.array.routing_fitness_levels)[index]) })
            }
        }
        // As the first commit's waypoint row (LocationCards.LocationRow, out) shows it: the row picked in the list
        // carries the action button (its close icon), which takes the waypoint out of the route.
        val picked = viewModel.selectedPoint.value?.id
        state.waypoints.forEachIndexed { index, waypoint ->
            Row(Modifier.fillMaxWidth().clickable { onPointClicked(waypoint) }, verticalAlignment = Alignment.CenterVertically) {
                Text("${index + 1}. ${waypoint.name ?: ""}", Modifier.weight(1f))
                if (waypoint.id == picked) {
                    TextButton(onClick = { viewModel.removeWaypoint(waypoint.id) }) { Text(stringResource(R.string.routing_remove_waypoint)) }
                }
            }
        }
        // The first commit's waypoint sheet hands its list the location search's opener (LocationSearchOpener).
        val planner = FragmentManager.findFragment<RoutingFragment>(LocalView.current)
        TextButton(onClick = { LocationSearchOpener(planner).invoke() }) { Text(stringResource(R.string.location_search_open)) }
        RouteFigures(state.route)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = viewModel::onSaveTourClicked, enabled = state.route.route != null && !state.isLocked) {
                Text(stringResource(R.string.routing_save))
            }
            if (savedTour != null) {
                TextButton(onClick = onEditClicked) { Text(stringResource(R.string.routing_edit)) }
            }
        }
    }
}

/** The route editor's sheet: the tour's title, its waypoints and route figures, save, and the map. */
@Composable
fun EditRoutingContent(openInMap: () -> Unit) {
    val viewModel = planningViewModel()
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(state.title, style = MaterialTheme.typography.titleMedium)
        state.waypoints.forEachIndexed { index, waypoint -> Text("${index + 1}. ${waypoint.name ?: ""}") }
        RouteFigures(state.route)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = viewModel::onSaveTourClicked, enabled = state.route.route != null && !state.isLocked) {
                Text(stringResource(R.string.routing_save))
            }
            TextButton(onClick = openInMap) { Text(stringResource(R.string.routing_show_map)) }
        }
    }
}

/** A route's distance, ascent, descent and duration (the header says while it is calculated). */
@Composable
private fun RouteFigures(planned: PlannedRoute) {
    val route = planned.route
    if (route != null) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.routing_distance, route.length / 1000))
            Text(stringResource(R.string.routing_ascent, route.ascent.toInt()))
            Text(stringResource(R.string.routing_descent, route.descent.toInt()))
            route.duration.toComponents { hours, minutes, _, _ -> Text(stringResource(R.string.routing_duration, hours, minutes)) }
        }
    }
}
