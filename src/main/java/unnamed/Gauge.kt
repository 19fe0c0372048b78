/*
 * An abstract base whose subclasses carry a Long key fixed at construction.
 */
package unnamed

abstract class Gauge(val key: Long)
