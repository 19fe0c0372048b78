/*
 * Abstract TaskArgument subclass that forwards its sequence and text; FLAG_NONE equals zero.
 */
package unnamed

public abstract class BaseTextSearch(sequence: CharSequence, text: String) : TaskArgument(
    sequence, text
) {
    public companion object {
        public const val FLAG_NONE: Int = 0
    }
}
