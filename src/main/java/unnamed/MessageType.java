package unnamed;

/**
 * Bound of the message type that a MessageHandler is declared for; it declares no members.
 */
public interface MessageType {
}
