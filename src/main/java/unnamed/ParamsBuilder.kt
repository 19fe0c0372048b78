package unnamed

/** Collects named parameters in the order they are put; build returns them as a map. */
class ParamsBuilder {
    private val params = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        params[key] = value
    }

    fun build(): Map<String, Any?> = params
}
