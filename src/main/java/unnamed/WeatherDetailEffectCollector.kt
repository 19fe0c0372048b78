/*
 * Dispatches one collected effect by variant: a close event calls f() on w28.o(viewModel), and a
 * navigation request calls the fragment's navigationDelegate.navigate().
 */
package unnamed

import com.brinefen.tour.weather.ui.detail.WeatherDetailFragment

internal class WeatherDetailEffectCollector(
    val viewModel: WeatherDetailFragment,
    // 0 handles close events, any other value handles navigation events.
    val variant: Byte,
) {

    /**
     * The cast throws ClassCastException when the effect's type does not match the variant.
     */
    fun invokeSuspend(it: Any?) {
        when (variant.toInt()) {
            0 -> when (it as CloseWeatherDetailEvent) {
                CloseWeatherDetailEvent -> w28.o(viewModel).f()
            }
            else -> when (it as WeatherDetailNavigationEvent) {
                NavigationRequestedEvent -> viewModel.navigationDelegate.navigate()
            }
        }
    }

}
