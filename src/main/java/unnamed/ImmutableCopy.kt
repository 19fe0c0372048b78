package unnamed

/** A read-only copy of [map] that later changes to [map] do not reach. */
internal fun <K, V> immutableCopyOf(map: Map<K, V>): Map<K, V> =
    if (map.isEmpty()) emptyMap() else java.util.Collections.unmodifiableMap(LinkedHashMap(map))
