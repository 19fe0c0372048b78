/*
 * Wraps sheet content in a horizontally centred box with a plain, non-focusable tooltip that shows
 * the weather forecast title. The tooltip position and state are remembered across recompositions.
 */
package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * Shared float tween of 300 ms with FastOutSlowInEasing.
 */
val spec = tween<Float>(durationMillis = 300, easing = FastOutSlowInEasing)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetContent(content: @Composable () -> Unit) {
    // The string is resolved in the composable scope, because stringResource has to be read there
    // rather than inside the tooltip lambda.
    val title = stringResource(R.string.tour_weather_forecast)

    // wrapContentWidth lets the box shrink to its content and centres that content horizontally
    // within the space it is given.
    Box(modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally)) {
        TooltipBox(
            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
            tooltip = {
                PlainTooltip {
                    Text(title)
                }
            },
            state = rememberTooltipState(),
            focusable = false,
            content = content
        )
    }
}
