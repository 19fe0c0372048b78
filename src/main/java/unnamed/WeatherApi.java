/*
 * Adds no members; its one call, radarFrames, comes from RadarFrameCalls.
 */
package unnamed;

public interface WeatherApi extends RadarFrameCalls {
}
