// Written from its caller (GeoObjectDetailFragment): the geo object detail's screen, the state its view model
// composes: the title, the type with the height, the description, the tabs (information: the object's type and
// description; activities: its facts and source) in plain Material views.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brinefen.tour.geoObject.ui.GeoObjectDetailViewModel

@Composable
fun BrinefenTheme(content: @Composable () -> Unit) = AppTheme(content)

@Composable
fun GeoObjectDetail(viewModel: GeoObjectDetailViewModel, mapHost: MapHost) {
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(state.title ?: viewModel.getDisplayTitle(), style = MaterialTheme.typography.titleLarge)
        state.subtitle?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
        state.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        TabRow(selectedTabIndex = state.selectedTab.ordinal) {
            GeoObjectTab.entries.forEach { tab ->
                Tab(selected = tab == state.selectedTab, onClick = { state.eventSink(tab) }, text = { Text(tab.name) })
            }
        }
        when (state.selectedTab) {
            GeoObjectTab.Information -> state.mapContent.header.description?.let { Text(it) }
            GeoObjectTab.Activities -> {
                state.informationState.facts.forEach { fact -> Text("${fact.label.text}: ${fact.value.text}") }
                state.informationState.source?.let { Text(it.title.text) }
            }
        }
    }
}
