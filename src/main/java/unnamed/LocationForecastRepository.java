/*
 * Provides forecast data per location. observeForecast builds a stream from the shared state flow,
 * this repository and the location, then maps that stream through ForecastMapper. refresh launches
 * a job for the location in the local scope. The state flow starts out holding an empty map.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LocationForecastRepository implements ForecastRepository {
    public final TrackDataSource remote;
    public final TourScope local;
    public final MutableStateFlow scope;

    public LocationForecastRepository(TrackDataSource remote, TourScope database) {
        this.remote = remote;
        this.local = database;
        this.scope = ValueFlows.create(EmptyMap.INSTANCE);
    }

    /**
     * Example: latitude 47.123 and longitude 11.456 give "47.1211.46", with no separator between
     * the two parts. Locale.US keeps the decimal mark a dot in every locale.
     */
    public static String formatCoordinates(ForecastLocation location) {
        String lat = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(location.getLatitude())}, 1));
        String lng = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(location.getLongitude())}, 1));
        return lat.concat(lng);
    }

    @Override
    public ValueStream observeForecast(ForecastLocation location) {
        return FlowTransforms.apply(
                FlowSources.from(new SheetCombiner(this.scope, this, location, (byte) 7)),
                new ForecastMapper(null, this, (byte) 1));
    }

    @Override
    public void refresh(ForecastLocation location) {
        ActivityCoroutineLambda job = new ActivityCoroutineLambda(this, location, null, (byte) 23);
        CoroutineLauncher.launch(local, null, null, job, 3);
    }
}
