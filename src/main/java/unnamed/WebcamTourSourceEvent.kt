/*
 * Makes WebcamTourSourceEvent a second name for WebcamTourSource, with no members of its own.
 */
package unnamed

typealias WebcamTourSourceEvent = WebcamTourSource
