/*
 * Subtype of MutableStore with the same key and value types, annotated StoreAnnotation.
 */
package unnamed;

@StoreAnnotation
public interface KeyValueStore<K, V> extends MutableStore<K, V> {}
