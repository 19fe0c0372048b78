package unnamed

interface TimestampProvider {
    fun at(timestamp: Long): TimestampResult
    companion object {
        val baseValue = 0
        /**
         * Always true. Evaluating it only ensures ProviderState was initialised.
         */
        val begin = run {
            // reading the field forces ProviderState to be initialised first
            ProviderState.value
            true
        }
    }
}
