/*
 * Shows a 3D map section: the card's body switches on the state's destination, rendering a centred
 * text placeholder for OpenHome or an embedded view from createThreeDMapWebView for OpenThreeDMap.
 * One onNavigate callback reaches both the header click and the view factory, so either can
 * request a destination. A suspend helper resolves a redirect on the IO dispatcher.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.brinefen.tour.common.ui.navigation.ThreeDMapIdentifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

@Composable
fun ThreeDMapContent(state: ThreeDMapState, onNavigate: (ThreeDMapDestination) -> Unit) {
    // Binding the destination to s lets the OpenThreeDMap branch read its identifier through a
    // smart cast.
    when (val s = state.destination) {
        ThreeDMapDestination.OpenHome -> ThreeDMapIcon()
        is ThreeDMapDestination.OpenThreeDMap -> ThreeDMapView(s.identifier, onNavigate)
    }
}

@Composable
fun ThreeDMapButton(
    state: ThreeDMapState, onNavigate: (ThreeDMapDestination) -> Unit, modifier: Modifier = Modifier
) {
    SectionCard(
        title = stringResource(2132019408),
        onClick = { onNavigate(ThreeDMapDestination.OpenHome) },
        modifier = modifier,
    ) {
        ThreeDMapContent(state, onNavigate)
    }
}

@Composable
fun ThreeDMapIcon() {
    Box(
        modifier = Modifier.padding(16.dp).fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(2132018066),
            textAlign = TextAlign.Center,
            style = TextDefaults.styles.body,
        )
    }
}

@Composable
fun ThreeDMapLabel() {
    // Border and text share one colour, chosen by the system dark-theme setting.
    val color = (if (isSystemInDarkTheme()) ThreeDBadgeColor.Dark else ThreeDBadgeColor.Light).color
    Box(
        modifier = Modifier.border(3.dp, color, RoundedCornerShape(12.dp)).size(48.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            "3D",
            color = color,
            fontWeight = qy6.i,
            style = TextDefaults.styles.label,
        )
    }
}

@Composable
fun ThreeDMapView(identifier: ThreeDMapIdentifier, onNavigate: (ThreeDMapDestination) -> Unit) {
    // The scope follows this composable's lifetime, so coroutines launched in it are cancelled
    // when the view leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // factory runs only when the view is first created, so the identifier and callback it captures
    // stay those of that first composition.
    AndroidView(
        factory = { context -> createThreeDMapWebView(context, identifier, coroutineScope, onNavigate) },
        modifier = Modifier.fillMaxWidth(),
    )
}

// Runs the lookup on the IO dispatcher; any failure other than cancellation ends up in the returned result.
suspend fun fetchThreeDMapUrl(id: String, href: String): Result<String> = runCatching {
    withContext(Dispatchers.IO) {
        resolveThreeDMapRedirect(href, id)
    }
}.onFailure { if (it is CancellationException) throw it }
