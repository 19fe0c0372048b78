/*
 * Fixed TourInfo snapshot built from a map area, the planning view model's current route mode and
 * a routed path's statistics. The getters return the values set in the constructor.
 */
package unnamed;

import kotlin.time.DurationUnit;

public final class LocationSnapshot implements TourInfo {
    public final double latitude;
    public final double longitude;
    public final long type;
    public final int length;
    public final int height;
    public final int duration;

    public LocationSnapshot(MapArea area, PlanningViewModel viewModel, RoutingPathModel path) {
        latitude = GeometryUtils.toPoint(area).latitude;
        longitude = GeometryUtils.toPoint(area).longitude;
        // Reads the route-mode flow's value once, at construction; later changes to the mode do
        // not reach this snapshot.
        type = OffsetUtils.encodeType((RouteMode) viewModel.routeState.flow.getValue());
        RoutingStatistics stats = path.routingStatistics;
        length = stats.length;
        height = stats.height;
        long rawDuration = stats.duration;
        DurationCompanion durationCompanion = Duration.companion;
        // Converts the raw statistic to seconds and narrows the result to int.
        duration = (int) Duration.convertTo(rawDuration, DurationUnit.SECONDS);
    }

    @Override
    public final int getElevation() {
        // Elevation is the path's height statistic.
        return height;
    }

    @Override
    public final int getDuration() {
        return duration;
    }

    @Override
    public final double getLatitude() {
        return latitude;
    }

    @Override
    public final int getLength() {
        return length;
    }

    @Override
    public final double getLongitude() {
        return longitude;
    }

    @Override
    public final long getType() {
        return type;
    }
}
