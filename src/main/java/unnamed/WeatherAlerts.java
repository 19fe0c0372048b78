/*
 * Declares no members, so implementers take on no calls or state.
 */
package unnamed;

public interface WeatherAlerts {
}
