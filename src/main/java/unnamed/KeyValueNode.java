package unnamed;

/**
 * Package-private subtype of LinkedEntry that keeps the same self-typed bound and adds no members.
 */
interface KeyValueNode<K, V, E extends LinkedEntry<K, V, E>> extends LinkedEntry<K, V, E>{
}
