/*
 * Empty interface: no members for an implementer to provide or call.
 */
package unnamed;

public interface WeatherSettings {
}
