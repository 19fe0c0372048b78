/*
 * Aliases GetActivityLabelRequest; ActivityLabelFetcher builds its one-point request under this
 * name.
 */
package unnamed

typealias ActivityLabelRequest = GetActivityLabelRequest
