package unnamed

/**
 * Receives a boolean value.
 */
fun interface BooleanCallback {
    /**
     * A single abstract method, so a Kotlin lambda can implement this.
     */
    fun setEnabled(enabled: Boolean)
}
