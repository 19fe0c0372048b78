/*
 * Package-private checked exception with no message or cause; only its type tells it apart from
 * other exceptions.
 */
package unnamed;

final class StateException extends Exception {
    public StateException() {
    }
}
