package unnamed;

/**
 * Fixes the message type to Event and adds no members.
 */
public interface EventSource2 extends MessageHandler<Event> {
}
