/*
 * Gives TrackingLevel a second name; both names denote one type.
 */
package unnamed

typealias ExportRequest2 = TrackingLevel
