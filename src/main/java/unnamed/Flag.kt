/*
 * Functional interface answering one boolean query, so a lambda can implement it.
 */
package unnamed

public fun interface Flag {
    public abstract fun isEnabled(): Boolean
}
