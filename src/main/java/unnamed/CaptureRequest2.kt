/*
 * Declares a generic interface with no members.
 */
package unnamed

interface CaptureRequest2<T>
