/*
 * Pairs a weather text entity with its optional state entity.
 */
package unnamed

data class WeatherTextWithState(
    val weatherTextEntity: WeatherTextEntity,
    val stateEntity: StateEntity?
)
