/*
 * Encoder that writes one serializable value as XML, following the layout the XmlElementNode
 * describes. Primitive values are turned into strings, and encodeString then writes them as an
 * attribute, as text or CDATA, or as a whole element, depending on the node's output kind.
 * beginStructure passes nested objects to a structure encoder that the shared XmlWriterHolder
 * creates, and encodeSerializableValue gives the node's own serializer priority over the one it is
 * passed. The writer holder supplies the output target, the namespace registry, the policy and the
 * serializers module.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import javax.xml.namespace.QName;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public class XmlEncoder extends SourceNode implements Encoder, XmlTargetProvider {

    /**
     * Shared by every encoder created from this one. It holds the output target, the configuration
     * and the namespace registry.
     */
    public final XmlWriterHolder writer;
    /**
     * Not read by this class itself. It is passed to child encoders and to createStructureEncoder
     * unchanged.
     */
    public final int index;

    /**
     * May be null. When it is set, a whole-element write adds an attribute under this name that
     * carries the type name.
     */
    public final QName parentName;

    public XmlEncoder(XmlWriterHolder writer, XmlElementNode data, int writeAsAttribute, QName actualTagName) {
        super(data);
        Intrinsics.checkNotNullParameter(data, "data");
        this.writer = writer;
        this.index = writeAsAttribute;
        this.parentName = actualTagName;
    }

    @Override
    public Encoder encodeInline(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The inline value is encoded against the node's first child. The writer, index and
        // parentName are kept.
        return new XmlEncoder(this.writer, ((XmlElementNode) this.data).getChild(0), this.index, this.parentName);
    }

    @Override
    public final void encodeBoolean(boolean value) {
        encodeString(String.valueOf(value));
    }

    @Override
    public final void encodeByte(byte value) {
        if (((XmlElementNode) this.data).isCollection()) {
            // When the node reports isCollection, the value is written through the unsigned
            // conversion instead of as a signed number.
            encodeString(UnsignedByte.toUnsignedString(value));
        } else {
            encodeString(String.valueOf((int) value));
        }
    }

    @Override
    public final void encodeShort(short value) {
        if (((XmlElementNode) this.data).isCollection()) {
            encodeString(UnsignedShort.toUnsignedString(value));
        } else {
            encodeString(String.valueOf((int) value));
        }
    }

    @Override
    public final void encodeInt(int value) {
        if (((XmlElementNode) this.data).isCollection()) {
            UnsignedIntCompanion unsignedInt = UnsignedInt.Companion;
            // Masking with 4294967295 reads the bits as unsigned. For example, -1 is written as
            // 4294967295.
            encodeString(Long.toString(value & 4294967295L, 10));
        } else {
            encodeString(String.valueOf(value));
        }
    }

    @Override
    public final void encodeLong(long value) {
        String uLongToString;
        if (((XmlElementNode) this.data).isCollection()) {
            UnsignedLongCompanion unsignedLong = UnsignedLong.Companion;
            if (value == 0) {
                uLongToString = "0";
            } else {
                if (value > 0) {
                    uLongToString = Long.toString(value, 10);
                } else {
                    // negative values are printed as their unsigned 64-bit decimal form
                    char[] cArr = new char[64];
                    long j = 10;
                    long j2 = 63;
                    // Shifting right by one clears the sign bit, and dividing by 5 then gives the
                    // unsigned value divided by 10. For -1 this yields 1844674407370955161, and -1
                    // - 1844674407370955161 * 10 wraps around to 5, the last digit.
                    long j4 = (value >>> 1) / 5;
                    cArr[63] = Character.forDigit((int) (value - (j4 * j)), 10);
                    long j5 = value;
                    value = j4;
                    // Writes the remaining digits from right to left. For -1 the final string is
                    // 18446744073709551615.
                    while (value > 0) {
                        j2--;
                        j5 = value;
                        value /= 10;
                        cArr[(int) j2] = Character.forDigit((int) (j5 - (value * 10)), 10);
                    }
                    // The string starts at the last digit written and runs to the end of the
                    // buffer.
                    uLongToString = new String(cArr, (int) j2, 64 - ((int) j2));
                }
            }
            encodeString(uLongToString);
        } else {
            encodeString(String.valueOf(value));
        }
    }

    @Override
    public final void encodeFloat(float value) {
        encodeString(String.valueOf(value));
    }

    @Override
    public final void encodeDouble(double value) {
        encodeString(String.valueOf(value));
    }

    @Override
    public final void encodeChar(char value) {
        encodeString(String.valueOf(value));
    }

    @Override
    public void encodeString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        XmlDescriptorNode xmlElementNode = (XmlDescriptorNode) this.data;
        // A value equal to the node's serialName writes nothing.
        if (Intrinsics.areEqual(value, ((AnnotatedSerialProperty) xmlElementNode).serialName)) {
            return;
        }
        XmlElementNode elementNode = (XmlElementNode) xmlElementNode;
        // Kinds 1, 2 and 3 are handled here. Kinds 0 and 4 fall through to write a full element.
        // Any other kind writes nothing.
        int ordinal = elementNode.getOutputKind().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // The attribute value comes first and the attribute name second.
                this.writer.writeAttribute(value, xmlElementNode.getTagName());
                return;
            }
            if (ordinal == 2 || ordinal == 3) {
                if (elementNode.isCData()) {
                    ((XmlOutput) this.writer.target).cdsect(value);
                    return;
                } else {
                    ((XmlOutput) this.writer.target).text(value);
                    return;
                }
            }
            if (ordinal != 4) {
                return;
            }
        }
        XmlOutput xmlWriter = (XmlOutput) this.writer.target;
        XmlOutput xmlWriter2 = (XmlOutput) this.writer.target;
        QName tagName = xmlElementNode.getTagName();
        String tagNs = tagName.getNamespaceURI();
        String tagLocalPart = tagName.getLocalPart();
        Intrinsics.checkNotNullExpressionValue(tagLocalPart, "getLocalPart(...)");
        String prefix = tagName.getPrefix();
        // Opens the element with the tag's namespace URI, local part and prefix. The element is
        // closed at the end of this method with the same namespace and local part.
        TourMapper.writeStartTag(xmlWriter, tagNs, tagLocalPart, prefix);
        QName qName = this.parentName;
        if (qName != null) {
            XmlWriterHolder xmlWriterHolder = this.writer;
            // The type name comes from the policy. Registering it ensures its namespace prefix is
            // declared before the prefixed form becomes the attribute value.
            QName name = ViewBinder.typeNameOf((XmlTypeResolver) ((ParserState) xmlWriterHolder.config).policy, elementNode);
            xmlWriterHolder.writeAttribute(QNameUtils.toPrefixedName(xmlWriterHolder.registerNamespace(name, true)), qName);
        }
        // Writes xml:space="preserve" when whitespace is not ignored and the first or last
        // character is whitespace.
        if (!elementNode.ignoresWhitespace() && (CharsKt.isWhitespace(InitialsFormatter.firstChar(value)) || CharsKt.isWhitespace(InitialsFormatter.lastChar(value)))) {
            xmlWriter2.startTagWithPrefix("http://www.w3.org/XML/1998/namespace", "space", "xml", "preserve");
        }
        // Whether the content is written as CDATA or as escaped text depends on the node, the same
        // choice as for text-kind nodes.
        if (elementNode.isCData()) {
            xmlWriter2.cdsect(value);
        } else {
            xmlWriter2.text(value);
        }
        xmlWriter.endTag(tagNs, tagLocalPart);
    }

    @Override
    public final void encodeNull() {
        Object writerState = this.writer.config;
        ((XmlElementNode) this.data).getOutputKind();
    }

    @Override
    public final void encodeEnum(SerialDescriptor enumDescriptor, int index) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        // The enum is written as the element name the policy gives for that constant, so it
        // follows the same output rules as any string.
        encodeString(((XmlTypeResolver) ((ParserState) this.writer.config).policy).getElementName(enumDescriptor, index));
    }

    @Override
    public XmlTagEncoder2 beginStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The structure encoder is created from this encoder's index, node and parentName. Its
        // start tag is written before it is returned, so callers receive an element that is
        // already open.
        XmlTagEncoder2 structureEncoder = this.writer.createStructureEncoder(this.index, (XmlElementNode) this.data, this.parentName);
        structureEncoder.startTag();
        return structureEncoder;
    }

    @Override
    public final CompositeEncoder beginCollection(SerialDescriptor descriptor, int size) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Uses the Encoder interface's default, which begins a structure for the collection. That
        // default reaches beginStructure above.
        return Encoder.super.beginCollection(descriptor, size);
    }

    @Override
    public void encodeSerializableValue(Serializer serializer, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        XmlElementNode elementNode = (XmlElementNode) this.data;
        elementNode.getClass();
        // A serializer stored on the node takes priority over the one the caller passes in.
        KSerializer serializer2 = elementNode.serializer;

        if (serializer2 != null) {
            serializer = (Serializer) serializer2;
        }
        if (Intrinsics.areEqual(serializer, QNameValueSerializer.INSTANCE)) {
            Intrinsics.checkNotNull(value, "null cannot be cast to non-null type javax.xml.namespace.QName");
            QName v = (QName) value;
            // A QName value is first registered without forcing a new prefix, and the registered
            // name is what gets written.
            QNameValueSerializer.INSTANCE.write(this, this.writer.registerNamespace(v, false));
            return;
        }
        serializer.serialize(this, value);
    }

    @Override
    public final void encodeNotNullMark() {
    }

    @Override
    public final XmlOutput getTarget() {
        return (XmlOutput) this.writer.target;
    }

    @Override
    public final SerializersModuleHolder getSerializersModule() {
        // The module object stored on the writer holder is returned by casting it.
        return (PolymorphicSerializersModule) this.writer.serializersModule;
    }
}
