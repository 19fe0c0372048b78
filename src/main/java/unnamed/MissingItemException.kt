/*
 * NoSuchElementException subtype whose only state is the message passed to its parent.
 */
package unnamed

public class MissingItemException(
    message: String,
) : NoSuchElementException(message)
