/*
 * Adds no members; its one call, forecast, comes from WeatherForecastCalls.
 */
package unnamed;

public interface WeatherServiceApi extends WeatherForecastCalls {
}
