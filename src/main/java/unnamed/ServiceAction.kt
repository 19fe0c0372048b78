/*
 * ServiceAction is a memberless interface, so it serves purely as a marker type.
 */
package unnamed

interface ServiceAction
