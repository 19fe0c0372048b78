package unnamed

/**
 * Exposes a read-only integer status.
 */
interface StatusHolder {
    val status: Int
}
