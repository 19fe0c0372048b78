/*
 * Encoder for the child element at one index of the delegate's node. Structured values open a tag
 * through the writer holder and get a structure encoder, while strings and nested serializable
 * values are handed back to the delegate together with this index.
 */
package unnamed;

import javax.xml.namespace.QName;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public final class XmlTagEncoder extends XmlEncoder {
   public final XmlWriterHolder writerHolder;
   public final XmlTagEncoder2 delegate;
   public final int index2;

   public XmlTagEncoder(XmlWriterHolder writer, XmlTagEncoder2 delegate, int index) {
      // The child at index becomes this encoder's node; the delegate's node must be an
      // XmlElementNode, or the cast throws.
      super(writer, ((XmlElementNode) delegate.descriptorNode).getChild(index), index, null);
      this.writerHolder = writer;
      this.delegate = delegate;
      this.index2 = index;
   }

   @Override
   public final XmlTagEncoder2 beginStructure(SerialDescriptor descriptor) {
      XmlElementNode node = (XmlElementNode) this.node;
      int index = this.index;
      QName parentName = this.parentName;
      XmlWriterHolder writer = this.writerHolder;
      XmlTagEncoder2 next = writer.openTag(index, node, parentName);
      return new XmlStructureEncoder(writer, next);
   }

   @Override
   public final Encoder encodeInline(SerialDescriptor descriptor) {
      // Inline values are encoded through this same encoder, so they share its node and index.
      return this;
   }

   @Override
   public final void encodeSerializableValue(Serializer serializer, Object value) {
      // Both value paths pass the node's first child, not the node itself, together with the
      // stored index.
      XmlElementNode child = ((XmlElementNode) this.node).getChild(0);
      this.delegate.encodeSerializable(child, this.index2, serializer, value);
   }

   @Override
   public final void encodeString(String value) {
      XmlElementNode child = ((XmlElementNode) this.node).getChild(0);
      this.delegate.encodeStringValue(child, this.index2, value);
   }
}
