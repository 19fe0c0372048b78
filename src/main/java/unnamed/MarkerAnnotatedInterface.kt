/*
 * Declares an empty interface with no members that carries the ScopedAnnotation marker.
 */
package unnamed

@ScopedAnnotation
interface SettingsStorage
