/*
 * Unchecked exception that carries only a message, which is passed straight to RuntimeException.
 */
package unnamed;

public class MessageException2 extends RuntimeException {
    public MessageException2(String message) {
        super(message);
    }
}
