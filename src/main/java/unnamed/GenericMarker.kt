/*
 * Generic interface declaring no members, so implementing it adds no behavior.
 */
package unnamed

internal interface GenericMarker<T>
