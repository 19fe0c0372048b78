/*
 * Marker type that pairs a non-null original type with a non-null saveable one and declares no
 * members.
 */
package unnamed

interface StateEntryConverter<Original : Any, Saveable : Any>
