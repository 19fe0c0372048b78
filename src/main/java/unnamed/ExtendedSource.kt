/*
 * Declares ExtendedSource as an AnalyticsTracker subtype that adds no members of its own.
 */
package unnamed

interface ExtendedSource : AnalyticsTracker
