/*
 * ParseFailure subtype built from a message, with an optional cause, both passed straight to the
 * superclass.
 */
package unnamed;

public class DecodeException extends ParseFailure {
    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
