/*
 * Generic interface over T and V that declares no members.
 */
package unnamed

interface Mapper3<T, V>
