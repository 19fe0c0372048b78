/*
 * Generic interface over a key type and two value types, declaring no members.
 */
package unnamed;

public interface TripleValueMap<K, V1, V2> {
}
