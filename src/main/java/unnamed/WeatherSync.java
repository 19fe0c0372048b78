/*
 * Empty interface; implementers gain no methods, fields or required behavior.
 */
package unnamed;

public interface WeatherSync {
}
