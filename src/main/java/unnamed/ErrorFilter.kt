/*
 * Decides whether an error, paired with a value, is accepted.
 */
package unnamed

public interface ErrorFilter {
    public fun accepts(error: Throwable, value: Any?): Boolean
}
