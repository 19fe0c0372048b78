// Written from its caller (WebcamArchiveScreen, the archive fragment's content; no file holds it): the webcam's name and
// the last 30 days of its archive, a day's picture and date each, in plain Material 3. The model comes from the
// fragment's injected factory for the fragment's webcam; a tap on a day goes through the model (Loaded, answered with
// ActionLoad) to the screen's opening of that day (WebcamArchiveScreen's other case).
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.brinefen.tour.tour.ui.detail.webcams.archive.WebcamArchiveFragment

@Composable
internal fun WebcamArchiveContent(fragment: WebcamArchiveFragment) {
    val viewModel = viewModel(fragment) { fragment.viewModelFactory.create(fragment.archiveLazy.value) }
    LaunchedEffect(viewModel) {
        viewModel.actions.collect { action ->
            when (action) {
                is WebcamArchiveAction.ActionLoad -> WebcamArchiveScreen(fragment, 1).invoke(action.webcamId, SerializableLocalDate(action.date))
            }
        }
    }
    val state = viewModel.state.collectAsState().value
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(state.title, style = MaterialTheme.typography.headlineSmall)
        state.items.forEach { item ->
            Row(Modifier.clickable { viewModel.sendEvent(WebcamArchiveEvent.Loaded(item)) }.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(item.imageUrl, item.dateString, Modifier.size(64.dp), placeholder = ColorPainter(Color.Gray), error = ColorPainter(Color.Gray))
                Text(item.dateString, Modifier.padding(start = 12.dp))
            }
        }
    }
}

/** The archive's title (the webcam's name) and its days, newest first. */
data class WebcamArchiveState(val title: String, val items: List<ArchiveItem>) {
    data class ArchiveItem(val webcamId: Long, val date: java.time.LocalDate, val dateString: String, val imageUrl: String)
}

/** What the archive's model asks its screen to do: open a day. */
sealed interface WebcamArchiveAction {
    data class ActionLoad(val webcamId: Long, val date: java.time.LocalDate) : WebcamArchiveAction
}

/** What the archive's screen tells its model: a day was chosen. */
sealed interface WebcamArchiveEvent {
    data class Loaded(val state: WebcamArchiveState.ArchiveItem) : WebcamArchiveEvent
}
