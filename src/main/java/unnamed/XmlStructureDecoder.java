/*
 * Decodes one XML value position: an attribute when elementIndex is zero or more, otherwise the
 * element's content according to its output kind. decodeSerializableValue prefers a serializer
 * attached to the node over the one passed in. If decodeInline ran first, it uses an inline node's
 * first child, then hands a new XmlValueDecoder with the same owner, context and index to that
 * serializer. decodeText reads the raw string. beginStructure is not supported here, so structured
 * values must go through decodeSerializableValue.
 */
package unnamed;

import javax.xml.namespace.QName;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import nl.adaptivity.xmlutil.EventType;

public class XmlStructureDecoder extends XmlDecoderBase implements XmlValueSource
{
    /**
     * Set by decodeInline. It makes decodeSerializableValue decode an InlineNode's first child
     * instead of the node itself.
     */
    public boolean inlineDecoded;
    public final XmlWriterHolder owner;
    public final int elementIndex;
    public final DescriptorContext descriptor;
    
    public XmlStructureDecoder(final XmlWriterHolder owner, final XmlElementNode node, final DescriptorContext descriptor, final int elementIndex) {
        super(owner, node);
        this.owner = owner;
        this.descriptor = descriptor;
        this.elementIndex = elementIndex;
    }
    
    @Override
    public StructureDecoder beginStructure(final SerialDescriptor descriptor) {
        throw new AssertionError("This should not happen as decodeSerializableValue should be called first");
    }
    
    // Reads the current value as text; an empty value falls back to the node's default when requested
    @Override
    public final String decodeText(final boolean useDefault) {
        // The node must be an XmlElementNode; the default text is taken only from a DefaultedNode
        // and is otherwise null.
        final XmlDescriptorNode node = (XmlDescriptorNode)this.node;
        DefaultedNode defaultedNode;
        if (node instanceof DefaultedNode) {
            defaultedNode = (DefaultedNode)node;
        }
        else {
            defaultedNode = null;
        }
        String defaultValue;
        if (defaultedNode != null) {
            defaultValue = defaultedNode.defaultValue;
        }
        else {
            defaultValue = null;
        }
        final XmlDescriptorNode elementNode = (XmlElementNode)node;
        final OutputKind outputKind = elementNode.outputKind();
        final XmlWriterHolder holder = this.holder;
        final int elementIndex = this.elementIndex;
        String value;
        // A non-negative index always reads the attribute at that position on the current reader
        // event, whatever the output kind.
        if (elementIndex >= 0) {
            value = ((EventReader)holder.reader).getAttributeValue(elementIndex);
        }
        else {
            // By ordinal: 0 reads a whole element's text, 1 and 4 throw, and 3 reads text
            // directly. Ordinal 2 collects mixed text unless the node preserves space, in which
            // case it reads text directly. Any other ordinal throws NoWhenBranchMatchedException.
            final int ordinal = outputKind.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    throw new IllegalArgumentException("Attribute parsing without a concrete index is unsupported");
                }
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        throw new IllegalArgumentException("Inline classes can not be decoded directly");
                    }
                    value = XmlReading.readText((EventReader)holder.reader);
                }
                else if (!elementNode.preservesSpace()) {
                    // Collects text up to the closing tag. The current event's text is kept if it
                    // is a text event. Events mapped to cases 1 and 2 are skipped. Case 3 is
                    // appended only once some text has already been collected, and cases 4 to 6
                    // are always appended.
                    final EventReader reader = (EventReader)holder.reader;
                    final StringBuilder builder = new StringBuilder();
                    if (reader.getEventType().isTextElement()) {
                        builder.append(reader.getText());
                    }
                    while (true) {
                        final EventType type = reader.next();
                        // The loop stops on END_ELEMENT, leaving the reader positioned on the
                        // closing tag.
                        if (type == EventType.END_ELEMENT) {
                            break;
                        }
                        switch (type == null ? -1 : alm.$SwitchMap$nl$adaptivity$xmlutil$EventType[type.ordinal()]) {
                            case 1:
                            case 2:
                                continue;
                            case 3:
                                if (builder.length() != 0) {
                                    builder.append(reader.getText());
                                }
                                continue;
                            case 4:
                            case 5:
                            case 6:
                                builder.append(reader.getText());
                                continue;
                            default:
                                ErrorTexts.unexpectedValue(type, "Found unexpected child tag with type: ");
                                return null;
                        }
                    }
                    value = builder.toString();
                }
                else {
                    value = XmlReading.readText((EventReader)holder.reader);
                }
            }
            else {
                // Confirms that the reader is on a start tag with the node's namespace and local
                // name before reading that element's text.
                XmlChecks.require((EventReader)holder.reader, EventType.START_ELEMENT, node.getTagName().getNamespaceURI(), node.getTagName().getLocalPart());
                value = XmlReading.readElementText((EventReader)holder.reader);
            }
        }
        // The default replaces the read value only when useDefault is true, the value is empty,
        // and the node supplies a default. For example, an empty attribute on a node whose default
        // is "x" returns "x".
        if (useDefault && value.length() == 0 && defaultValue != null) {
            return defaultValue;
        }
        return value;
    }
    
    /**
     * Returns no name here. Because the class is not final, a subclass can override this to pass a
     * tag name into XmlValueDecoder.
     */
    public QName qualifiedTagName() {
        return null;
    }
    
    @Override
    public final Decoder decodeInline(final SerialDescriptor descriptor) {
        // Returns this same decoder rather than a new one, so the flag is still set when
        // decodeSerializableValue is called next.
        this.inlineDecoded = true;
        return this;
    }
    
    @Override
    public boolean decodeNotNullMark() {
        // A value counts as present unless the owner reports a nil mark or the reader has reached
        // END_DOCUMENT.
        return !this.owner.isNilMarked() && ((EventReader)this.holder.reader).getEventType() != EventType.END_DOCUMENT;
    }
    
    @Override
    public final Object decodeSerializableValue(final ValueDeserializer deserializer) {
        final XmlDescriptorNode node = (XmlDescriptorNode)this.node;
        final XmlElementNode xmlElementNode = (XmlElementNode)node;
        final KSerializer serializer = xmlElementNode.serializer;
        // A serializer attached to the node takes precedence over the deserializer supplied by the
        // caller.
        final ValueDeserializer effectiveDeserializer = serializer != null ? (ValueDeserializer)serializer : deserializer;
        // The first child is used only when decodeInline has run and the node is an InlineNode; in
        // every other case the node itself is used.
        final XmlElementNode child = this.inlineDecoded && node instanceof InlineNode ? ((XmlElementNode)node).getChild(0) : xmlElementNode;
        final int elementIndex = this.elementIndex;
        final QName name = this.qualifiedTagName();
        final XmlWriterHolder owner = this.owner;
        final DescriptorContext descriptor = this.descriptor;
        return effectiveDeserializer.deserialize(new XmlValueDecoder(owner, child, descriptor, elementIndex, name));
    }
}
