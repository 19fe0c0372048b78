// Written from its caller (EventSource2), after SyncEvent.
package unnamed;

/**
 * The message type that an EventSource2 is declared for; it declares no members.
 */
public interface EventMessage extends MessageType {
}
