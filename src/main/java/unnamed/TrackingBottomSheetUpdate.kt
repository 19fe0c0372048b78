/*
 * Computes the tracking bottom sheet height in pixels from the sheet content and the optional
 * weather info, then hands it to the tracking fragment.
 */
package unnamed

import com.brinefen.tour.tracking.ui.TrackingFragment
import kotlinx.coroutines.CoroutineScope

class TrackingBottomSheetUpdate(
    val coroutineScope: CoroutineScope?,
    val topInset: Int,
    val baseHeight: Int,
    val gap: Int,
    val bottomInset: Int,
    val trackingFragment: TrackingFragment
) {

    operator fun invoke(it: Pair<SheetContent, WeatherInfo?>) {
        val (permissionState, weatherInfoState) = it
        // Difficulty height (Medium when no weather info) plus 20 for more than one item, else 8,
        // plus 16, rounded to pixels; missing info or items count as one item, so no weather gives
        // height plus 24.
        val weatherInfoHeight = Dimens2.roundToPx(
            SheetMetrics.heightOf(weatherInfoState?.difficulty ?: Difficulty.Medium)
                    + (if ((weatherInfoState?.items?.size ?: 1) > 1) 20f else 8f)
                    + 16f
        )
        // Every content starts from topInset plus baseHeight; the control variants add the gap,
        // and bottomInset only when expanded.
        val sheetHeightPx = topInset + baseHeight + when (permissionState) {
            SheetContentNone -> 0
            is SheetContentControls -> {
                gap + if (permissionState.expanded) bottomInset else 0
            }

            is SheetContentControlsAndWeather ->
                gap + (if (permissionState.expanded) bottomInset else 0) + weatherInfoHeight

            // Weather alone adds its height without the gap.
            SheetContentWeather -> weatherInfoHeight
        }

        trackingFragment.bottomSheet(BottomSheetHeight(sheetHeightPx))
    }
}
