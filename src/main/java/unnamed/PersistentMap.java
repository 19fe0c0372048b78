/*
 * Implements an immutable map from LocalKey to LocalValue over a hash trie: a put returns a new
 * map, or this one when nothing changed, and builders start from the current map. Map lookups
 * accept any object but query the trie only for keys or values of the local types.
 */
package unnamed;

public final class PersistentMap extends ImmutableHashMap implements LocalValueMap {
    /**
     * Shared empty map: the empty trie node with size 0.
     */
    public static final PersistentMap EMPTY = new PersistentMap(HashTrieNode.EMPTY, 0);

    public PersistentMap(HashTrieNode hamtTrie, int i) {
        super(hamtTrie, i);
    }

    @Override
    public final Object getValueFor(LocalKey key) {
        return LocalValueReader.read(this, key);
    }

    @Override
    public final PersistentMap putValue(LocalKey key, LocalValue value) {
        int hashCode = key.hashCode();
        TrieUpdateResult result = node.put(hashCode, 0, key, value);
        // No change in the trie: the map stays as it is
        if (result == null) {
            return this;
        }
        // Size grows only when a new key was added: a new key in a 3-entry map gives 4, replacing
        // an existing key's value keeps 3.
        return new PersistentMap((HashTrieNode) result.node, size + (result.sizeIncreased ? 1 : 0));
    }

    @Override
    public final MapBuilder newBuilder() {
        PersistentMapBuilder builder = new PersistentMapBuilder(this);
        // Both builder methods seed the builder with this map and record it as builtMap.
        builder.builtMap = this;
        return builder;
    }

    @Override
    public final PersistentMapBuilder builder() {
        PersistentMapBuilder builder = new PersistentMapBuilder(this);
        builder.builtMap = this;
        return builder;
    }

    @Override
    public final boolean containsKey(Object key) {
        // Keys of other types can't be in the map, so they return false without touching the trie;
        // get and getOrDefault likewise return null or the given default.
        if (key instanceof LocalKey) {
            return super.containsKey((LocalKey) key);
        }

        return false;
    }

    @Override
    public final boolean containsValue(Object value) {
        if (value instanceof LocalValue) {
            return super.containsValue((LocalValue) value);
        }

        return false;
    }

    @Override
    public final Object get(Object key) {
        if (key instanceof LocalKey) {
            return (LocalValue) super.get((LocalKey) key);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (key instanceof LocalKey) {
            return (LocalValue) super.getOrDefault((LocalKey) key, (LocalValue) defaultValue);
        }

        return defaultValue;
    }
}
