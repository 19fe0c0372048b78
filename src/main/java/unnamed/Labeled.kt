package unnamed

/**
 * Both members have defaults, so implementers override only what they provide.
 */
interface Labeled {
    /**
     * Optional description; null unless overridden.
     */
    fun getDescription(): CharSequence? {
        return null
    }

    /**
     * Optional enabled state; null unless overridden.
     */
    val enabled: Boolean?
        get() = null
}
