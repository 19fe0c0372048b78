/*
 * Declares a single void method that receives a WeatherDetailFragment for injection.
 */
package unnamed;

import com.brinefen.tour.weather.ui.detail.WeatherDetailFragment;

public interface WeatherDetailFragmentComponent {
    void injectWeatherDetailFragment(WeatherDetailFragment weatherDetailFragment);
}
