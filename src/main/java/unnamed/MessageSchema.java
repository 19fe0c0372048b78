/*
 * Per-message-type operations: checking initialization, making immutable, merging from a byte
 * range or another message, creating instances, and comparing or hashing them.
 */
package unnamed;

interface MessageSchema<T> {
  boolean isInitialized(Object message);

  void makeImmutable(Object message);

  void mergeFrom(
      Object message,
      byte[] data,
      int position,
      int limit,
      DecodeRegisters registers);

  ProtoMessage newInstance();

  boolean equals(ProtoMessage message, ProtoMessage other);

  int hashCode(ProtoMessage message);

  void mergeFrom(Object message, Object other);
}
