/*
 * Marks a key-value source as a cache without adding any members.
 */
package unnamed

interface KeyValueCache<Key, Value> : KeyValueSource<Key, Value>
