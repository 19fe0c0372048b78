package unnamed;

/**
 * Fixes the message type to EventMessage and adds no members.
 */
public interface EventSource2 extends MessageHandler<EventMessage> {
}
