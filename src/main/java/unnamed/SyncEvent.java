package unnamed;

/**
 * The message type that a SyncListener is declared for; it declares no members.
 */
public interface SyncEvent extends MessageType {
}
