package unnamed;

/**
 * Protobuf-style message contract. Only writeTo declares ProtoException; the other serialization
 * calls declare none.
 */
@KeepAnnotation
public interface ProtoMessage7 extends MessageBase {
  public interface Builder extends MessageBase, Cloneable {
    ProtoMessage7 build();

    ProtoMessage7 buildPartial();

    Builder mergeFrom(ProtoReader protoReader, ExtensionRegistryLite extensionRegistryLite);
  }

  int getSerializedSize();

  Builder toBuilder();

  void writeTo(ProtoWriter protoWriter) throws ProtoException;

  ProtoBytes toByteString();

  ProtoParser getParserForType();
}
