package unnamed;

/**
 * Reads, writes and compares messages of one type.
 *
 * @param <T> the message type
 */
interface WireSchema<T> {
    /**
     * Merges the contents of source into target.
     */
    void mergeFrom(Object target, Object source);

    Object newInstance();

    void writeTo(Object message, InstanceHolder holder) throws OutOfSpaceException;

    boolean isInitialized(Object msg);

    int getSerializedSize(ProtoMessage msg);

    void makeImmutable(Object msg);

    /**
     * Reads only the bytes between position and limit and merges them into msg.
     */
    void mergeFromBytes(Object msg, byte[] data, int position, int limit, ExtensionLookup extensions) throws ProtoParseException;

    boolean messagesEqual(ProtoMessage first, ProtoMessage second);

    int computeHash(MessageView view);
}
