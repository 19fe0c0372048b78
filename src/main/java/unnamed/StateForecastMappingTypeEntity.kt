/*
 * Holds an immutable mountain flag and reference string, compared by value as a data class.
 */
package unnamed

data class StateForecastMappingTypeEntity(
                                          val isMountain: Boolean,
                                          val reference: String)
