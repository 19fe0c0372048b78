/*
 * Subclass of MessageException with default and message-only constructors, adding nothing else.
 */
package unnamed;

public class MessageBase extends MessageException {
    public MessageBase() {
    }

    public MessageBase(String message) {
        super(message);
    }
}
