/*
 * Checked exception that only passes its message on to Exception.
 */
package unnamed;

final class ValidationException extends Exception {
    public ValidationException(String msg) {
        super(msg);
    }
}
