/*
 * Unchecked exception that carries only a message, passed straight to RuntimeException.
 */
package unnamed;

public final class UnexpectedStateException extends RuntimeException {
	public UnexpectedStateException(String message) {
		super(message);
	}
}
