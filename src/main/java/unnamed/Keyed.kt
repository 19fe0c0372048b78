/*
 * Generic marker interface over a KeyedItem type that declares no members.
 */
package unnamed

interface Keyed<T : KeyedItem>
