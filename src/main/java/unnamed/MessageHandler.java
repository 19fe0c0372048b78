/*
 * Marker interface typed by a MessageType that adds nothing to BaseMarker.
 */
package unnamed;

public interface MessageHandler<MessageT extends MessageType> extends BaseMarker {}
