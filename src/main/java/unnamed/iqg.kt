/*
 * Extends ef4 with defaults J true, W1 false, l0 false and requires Q0.
 */
package unnamed

public interface iqg : ef4 {
    fun J(): Boolean = true

    fun W1(): Boolean = false

    fun l0(): Boolean = false

    public fun Q0(receiver: uqg)
}
