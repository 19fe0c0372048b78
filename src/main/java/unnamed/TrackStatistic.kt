/*
 * Another name for MetricValue, so both names denote one and the same type.
 */
package unnamed

typealias TrackStatistic = MetricValue
