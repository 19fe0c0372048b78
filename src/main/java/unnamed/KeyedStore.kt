/*
 * Generic marker interface over K with no declared members.
 */
package unnamed

interface KeyedStore<K>
