// Written from its caller (WebcamDetailFragment; no file holds the screen): the webcam's name, picture, type, height,
// viewing direction, copyright and description in plain Material 3, with the archive action where the webcam keeps
// one. The model's effects (its navigator's) are carried out as the tree's ScreenEffectCollector (mode 7) does: close
// goes back, the archive opens the webcam's archive, another webcam its detail.
package com.brinefen.tour.tour.ui.detail.webcams.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import coil3.compose.AsyncImage
import com.brinefen.tour.R
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventWebcam
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.CloseWebcamDetail
import unnamed.OpenOtherWebcam
import unnamed.OpenWebcamArchive
import unnamed.PoiSuggestionState
import unnamed.webcamNavigationDelegate

@Composable
fun WebcamDetailScreen(fragment: WebcamDetailFragment) {
    val viewModel = fragment.viewModel
    LaunchedEffect(viewModel) {
        viewModel.screenEffectFlow.collect { effect ->
            when (effect) {
                CloseWebcamDetail -> fragment.findNavController().popBackStack()
                OpenWebcamArchive -> fragment.webcamNavigationDelegate.openArchive(fragment.webcamIdLazy.value)
                is OpenOtherWebcam -> fragment.webcamNavigationDelegate.openWebcam(effect.webcam, UsageTrackingEventWebcam.Source.Webcam)
            }
        }
    }
    val state = viewModel.state.collectAsState().value as PoiSuggestionState? ?: return
    val data = state.data ?: return
    val scope = rememberCoroutineScope()
    Column(Modifier.padding(16.dp)) {
        Text(data.title, style = MaterialTheme.typography.headlineSmall)
        state.image?.let { image ->
            AsyncImage(
                image.url, data.title, Modifier.fillMaxWidth().height(200.dp),
                placeholder = ColorPainter(Color.Gray), error = ColorPainter(Color.Gray),
            )
        }
        Text(listOfNotNull(data.typeName, data.elevation, data.direction, data.region).joinToString(" · "))
        data.copyright?.let { Text(it) }
        if (data.description.isNotEmpty()) Text(data.description)
        if (data.hasArchive) {
            TextButton(onClick = { scope.launch { viewModel.sendEvent(OpenWebcamArchive) } }) { Text(stringResource(R.string.webcam_archive)) }
        }
    }
}

/** The effects the detail's screen carries out (its navigator's). */
val WebcamDetailViewModel.screenEffectFlow: SharedFlow<Any?> get() = navigator.screenEffects

/** Logs each of the webcam detail's effects that opens another screen as an analytics event named for it. */
fun AnalyticsTracker.trackEventNavigationEffects(effect: Any?) {
    val name = when (effect) {
        OpenWebcamArchive -> "webcam_archive_open"
        is OpenOtherWebcam -> "webcam_other_open"
        else -> return
    }
    logEvent2(name, emptyMap<String, Any>())
}
