/*
 * Unchecked exception that carries only a message, which is passed straight to RuntimeException.
 */
package unnamed;

public class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String message) {
        super(message);
    }
}
