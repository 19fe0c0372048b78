/*
 * Marker interface that declares no members, so implementers share only the type.
 */
package unnamed

interface PlaybackProgress
