/*
 * Encodes a list into a single attribute value. Each element's string is appended to buffer, with
 * the first delimiter placed between elements. endStructure writes the joined text under the
 * list's tag name at elementIndex. The constructor walks down through inline children and throws
 * unless the first non-inline child is an attribute or text kind. Nested serializable elements are
 * first turned into a string by a StringValueEncoder and then added like plain strings.
 */
package unnamed;

import javax.xml.namespace.QName;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Joins the encoded list elements into one delimited string value.
public final class XmlListEncoder extends XmlTagEncoder2 {
  public final XmlWriterHolder parentEncoder;
  public final StringBuilder buffer;
  public final int elementIndex;
  public final String separator;


  public XmlListEncoder(XmlWriterHolder xmlEncoder, ListElementNode elementNode, int elementIndex) {
    super(xmlEncoder, elementNode, null, true);
    this.parentEncoder = xmlEncoder;
    this.elementIndex = elementIndex;
    this.buffer = new StringBuilder();
    this.separator = (String) ArrayContains.first(elementNode.delimiters);
    XmlElementNode nonInlineChild = elementNode;
    // The walk always follows child 0 and skips any number of Inline levels. Any kind other than
    // Attribute or Text stops it with an exception.
    while (true) {
      nonInlineChild = nonInlineChild.getChild(0);
      var nonInlineChildKind = nonInlineChild.getKind();
      if (nonInlineChildKind != ElementKind.Inline) {
        if (nonInlineChildKind == ElementKind.Attribute || nonInlineChildKind == ElementKind.Text) {
          break;
        }
        AlignmentBias.throwIllegalArgumentMessage(
            "An xml list stored in an attribute must store atomics, not structs");
        throw null;
      }
    }
  }

  @Override
  public final void deferWrite(int elementIndex, Function1 writeToParent) {
    writeToParent.invoke(this);
  }

  @Override
  public final void encodeSerializable(XmlElementNode xmlDescriptor, int index, Serializer serializer, Object value) {
    var serializersModule = (PolymorphicSerializersModule) ((ViewTracker) this.tracker).secondary;
    // The child encoder shares the parent writer and serializers module. Its output is added under
    // the same index, so the separator rule applies to it as well.
    var childEncoder = new StringValueEncoder(parentEncoder, serializersModule, xmlDescriptor);
    childEncoder.encodeSerializableValue(serializer, value);
    this.encodeStringValue(xmlDescriptor, index, childEncoder.output.toString());
  }

  @Override
  public final void encodeStringValue(XmlElementNode xmlDescriptor, int index, String value) {
    // The separator goes only between values. ["a","b"] with " " gives "a b". An empty first value
    // is still followed by the separator, so ["","x"] gives " x".
    if (index > 0) {
      buffer.append(separator);
    }
    buffer.append(value);
  }

  @Override
  public final void startTag() {}

  @Override
  public final void endStructure(SerialDescriptor descriptor) {
    descriptor.getClass();
    QName tagName = ((ListElementNode) elementNode).getTagName();
    var joinedList = buffer.toString();
    writeAttribute(elementIndex, tagName, joinedList);
  }
}
