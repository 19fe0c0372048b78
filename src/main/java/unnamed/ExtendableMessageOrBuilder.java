/*
 * Marker interface with two type parameters that adds no members to ValueSource.
 */
package unnamed;

public interface ExtendableMessageOrBuilder<MessageType, BuilderType> extends ValueSource {
}
