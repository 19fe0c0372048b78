/*
 * Joins KeyValueSource and Transformer over shared key and value types, adding no members.
 */
package unnamed;

@ApiMarker
public interface ObservableMap<K, V> extends KeyValueSource<K, V>, Transformer<K, V> {
}
