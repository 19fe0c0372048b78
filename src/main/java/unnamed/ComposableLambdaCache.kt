package unnamed

/**
 * Caches the composable lambdas created per key, together with the value and id they were created for.
 */
internal class ComposableLambdaCache(
    val composerState: ComposeIconHolder,
    val slotProvider: () -> ItemsSource,
) {
    /**
     * Maps each key to its LambdaCacheEntry.
     */
    val lambdaCache = MultiMap()

    /**
     * Returns the cached lambda for [key] if it was created for the same [id] and [value],
     * otherwise stores a new entry for [key] and returns its lambda.
     */
    fun rememberComposableLambda(key: Any?, value: Any?, id: Int): Function2<Any?, Any?, Any?> {
        // An entry is reused only when both id and value match; otherwise it is replaced and its
        // lambda dropped.
        val entry = lambdaCache[key] as LambdaCacheEntry?
        if (entry != null && entry.id == id && entry.value == value) {
            var result = entry.lambda
            // The lambda is made on first request and stored on the entry, so later calls return
            // the same instance.
            if (result == null) {
                val owner = entry.owner
                result = TrackedLambda(818252804, true) { composer: Any?, changed: Any? ->
                    entry.invokeContent(owner, composer, changed)
                }
                entry.lambda = result
            }
            return result
        }
        val newEntry = LambdaCacheEntry(this, id, key, value)
        lambdaCache[key] = newEntry
        var result = newEntry.lambda
        if (result == null) {
            result = TrackedLambda(818252804, true) { composer: Any?, changed: Any? ->
                newEntry.invokeContent(this, composer, changed)
            }
            newEntry.lambda = result
        }
        return result
    }

    /**
     * Returns the value stored for [key], looking it up in the items source when it is not cached.
     */
    fun getCachedValue(key: Any?): Any? {
        // A null key is never looked up and always yields null.
        if (key != null) {
            val entry = lambdaCache[key] as LambdaCacheEntry?
            if (entry != null) {
                return entry.value
            }
            // Keys not cached fall back to the items source; an index of -1 means not found.
            val slotTable = slotProvider()
            val index = slotTable.indexOf(key)
            if (index != -1) {
                return slotTable.getItem(index)
            }
        }
        return null
    }
}
