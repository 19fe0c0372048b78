/*
 * An empty interface declaring nothing for implementers to provide.
 */
package unnamed;

public interface ForecastApi {
}
